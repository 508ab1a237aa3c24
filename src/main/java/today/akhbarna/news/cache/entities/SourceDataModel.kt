/*
 * Caches a news source as a Realm object, built from a network Source by Mapper.from; its
 * categories list is filled by Realm from every CategoryDataModel whose sources list holds this
 * object.
 */
package today.akhbarna.news.cache.entities

import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.LinkingObjects
import today.akhbarna.news.networking.models.Source

open class SourceDataModel(
    var sourceId: Int = 0,
    var sourceName: String = "",
    var shortName: String? = "",
    var sourceDescription: String = "",
    var logoImageUrl: String? = "",
    var profileImageUrl: String = "",
    var sourceUrl: String? = "",
    var twitterId: Long = 0,
    var followers: Int = 0,
    var selected: Boolean = false,
    var credibility: String? = "",
    var reputation: Int = 0,
    var notificationEnabled: Int = 0
) : RealmObject() {
    // Backlink to the categories that contain this source
    @LinkingObjects("sources")
    val categories: RealmResults<CategoryDataModel>? = null

    object Mapper {
        /**
         * Turns the int selected flag into a Boolean that is true only for 1, so 0 or 2 both give
         * false; a null description or profile image is stored as an empty string because those
         * fields are non-null, while shortName, logoImageUrl, sourceUrl and credibility pass a
         * null through as is.
         */
        fun from(form: Source): SourceDataModel {
            return SourceDataModel(
                sourceId = form.sourceId,
                sourceName = form.sourceName,
                shortName = form.shortName,
                sourceDescription = form.sourceDescription ?: "",
                logoImageUrl = form.logoImageUrl,
                profileImageUrl = form.profileImageUrl ?: "",
                sourceUrl = form.sourceUrl,
                twitterId = form.twitterId,
                followers = form.followers,
                selected = form.selected == 1,
                credibility = form.credibility,
                reputation = form.reputation,
                notificationEnabled = form.notificationEnabled
            )
        }
    }
}
