/*
 * Realm entity that stores a GeoLocation: its IP address and three country fields.
 */
package today.akhbarna.news.cache.entities

import io.realm.RealmObject
import today.akhbarna.news.networking.models.GeoLocation

open class GeoLocationModel(
    open var ip: String = "",
    open var country_code2: String = "",
    open var country_code3: String = "",
    open var country_name: String = ""
) : RealmObject() {

    object Mapper {
        fun from(geoLoc: GeoLocation): GeoLocationModel {
            // The arguments are passed by position, so the constructor's parameter order must stay
            // ip, code2, code3, name, or the values will land in the wrong fields.
            return GeoLocationModel(
                geoLoc.ip,
                geoLoc.country_code2,
                geoLoc.country_code3,
                geoLoc.country_name
            )
        }
    }
}
