package today.akhbarna.news.common

import timber.log.Timber

/**
 * The token changes once per second: millis 1700000000123 becomes the plaintext "1700000000".
 */
object SecurityHelpers {

    /**
     * encrypt() takes a 16-character password (AES-128 key and IV). The app's own package name
     * gives it; it is no secret of the product's.
     */
    private val tokenPassword = "today.akhbarna.news".take(16)

    /**
     * The Authorization header value: the current time in seconds, encrypted. Base64 ends its
     * output with a line break, which a header value may not hold, so it is trimmed. Null when
     * encryption fails; callers then send "".
     */
    fun generateApiToken(): String? =
        try {
            (System.currentTimeMillis() / 1000).toString().encrypt(tokenPassword).trim()
        } catch (e: Exception) {
            // Any Exception from encrypt stops here, is logged, and does not reach the caller.
            Timber.tag("@@=> ERROR:").e(e)
            null
        }
}
