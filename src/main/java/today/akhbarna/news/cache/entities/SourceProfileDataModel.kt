/*
 * Caches one page of a source's profile as a Realm object keyed by apiUrl, with an expiry time in
 * seconds and the page's news items. Mapper.from copies a network SourceProfile, sets the expiry
 * from the current clock and converts each news item; apiUrl and selected are not assigned there.
 */
package today.akhbarna.news.cache.entities

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import today.akhbarna.news.networking.models.SourceProfile

open class SourceProfileDataModel(
    @PrimaryKey var apiUrl: String = "",
    var dueTo: Long = 0,
    var lastUpdate: Long = 0,
    var pageCount: Int = 0,
    var currentPage: Int = 0,
    var sourceId: Int = 0,
    var sourceTitle: String = "",
    var sourceDescription: String = "",
    var sourceImageUrl: String = "",
    var sourceProfileUrl: String = "",
    var siteUrl: String = "",
    var followers: Int = 0,
    var data: RealmList<NewsItemDataModel> = RealmList(),
    var selected: Boolean = false
) : RealmObject() {
    object Mapper {
        fun from(form: SourceProfile): SourceProfileDataModel {
            // Example: at 1,700,000,000,750 ms with a TTL of 3600, dueTo is 1,700,000,000 + 3600 =
            // 1,700,003,600, since integer division drops the milliseconds.
            val profile = SourceProfileDataModel(
                currentPage = form.currentPage,
                // expiry time in seconds: now plus the profile's TTL
                dueTo = System.currentTimeMillis() / 1000 + form.TTL,
                lastUpdate = form.lastUpdate,
                pageCount = form.pageCount,
                sourceId = form.sourceId,
                sourceTitle = form.sourceTitle,
                sourceDescription = form.sourceDescription ?: "",
                sourceImageUrl = form.sourceImageUrl ?: "",
                sourceProfileUrl = form.sourceProfileUrl ?: "",
                siteUrl = form.siteUrl ?: "",
                followers = form.followers
            )
            // Items are appended in the order of form.data, and an empty list leaves data empty.
            form.data.forEach {
                profile.data.add(NewsItemDataModel.Mapper.from(it))
            }
            return profile
        }
    }
}
