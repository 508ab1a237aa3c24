package today.akhbarna.news.common

/**
 * Links this device to the signed-in user.
 */
data class RequestBodyRegisterDeviceToUser(
    val userId: String,
    val deviceId: String
)
