/*
 * Holds an IP string, two country codes and a country name.
 */
package today.akhbarna.news.networking.models

data class GeoLocation (
    val ip: String,
    val country_code2: String,
    val country_code3: String,
    val country_name: String
)
