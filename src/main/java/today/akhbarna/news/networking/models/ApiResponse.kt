/*
 * Pairs a success flag with an error text that may be null.
 */
package today.akhbarna.news.networking.models

data class ApiResponse(val success: Boolean, val error: String?)
