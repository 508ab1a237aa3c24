/*
 * Key-value string pair; Moshi reads value from the JSON field named val.
 */
package today.akhbarna.news.networking.models

import com.squareup.moshi.Json

data class Dic(val key: String, @Json(name = "val") var value: String)
