/*
 * Realm-stored copy of one news article's details, keyed by id. Mapper.from builds it from the
 * network NewsDetails. It copies the scalar fields and replaces a null image URL and a null
 * favorite flag with defaults. It maps each related item through NewsItemDataModel.Mapper, and
 * keeps the raw social embed alongside an HTML-wrapped version.
 */
package today.akhbarna.news.cache.entities

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import today.akhbarna.news.networking.models.NewsDetails

open class NewsDetailsDataModel(
    @PrimaryKey var id: String = "",
    var body: String = "",
    @Suppress("PropertyName")
    var rVideo: String = "",
    var sourceId: Int = 0,
    var sourceTitle: String = "",
    var sourceImageUrl: String = "",
    var title: String = "",
    var date: String = "",
    var imageUrl: String = "",
    var url: String = "",
    var datets: Long = 0L,
    @Suppress("PropertyName")
    var rImages: String = "",
    var imagesCaptions: String = "",
    var isFavorite: Int = 0,
    var related: RealmList<NewsItemDataModel> = RealmList(),
    var socialMediaCards: String? = null,
    @Suppress("PropertyName")
    var SocialMediaEmbeddedCard: String? = null
) : RealmObject() {

    object Mapper {
        fun from(form: NewsDetails): NewsDetailsDataModel = NewsDetailsDataModel().apply {
            id = form.id
            body = form.body
            rVideo = form.rVideo
            sourceId = form.sourceId
            sourceTitle = form.sourceTitle
            sourceImageUrl = form.sourceImageUrl
            title = form.title
            date = form.date
            // A null image URL is stored as an empty string, because the Realm field is non-null.
            imageUrl = form.imageUrl ?: ""
            url = form.url
            datets = form.timeRef
            rImages = form.rImages
            imagesCaptions = form.imagesCaptions
            // A missing favorite flag is stored as 0.
            isFavorite = form.isFavorite ?: 0
            // Related items are converted one by one, keeping their order, and appended to the new
            // empty list.
            related.addAll(form.related.asSequence().map {
                NewsItemDataModel.Mapper.from(it)
            }.asIterable())
            socialMediaCards = form.socialMFrames
            // Wraps the embedded social card with the viewport meta tag and the provider's widget script
            SocialMediaEmbeddedCard = form.socialMFrames?.run {
                // Twitter is tested first, so markup containing both "twitter" and
                // "instagram-media" gets the Twitter script. Markup matching neither gives null,
                // and a null socialMFrames also leaves the field null through the safe call.
                when {
                    contains("twitter") -> {
                        StringBuilder(
                            " <meta name=\"viewport\" content=\"initial-scale=1.0\"/>"
                        )
                            .append(this)
                            .append("<script async src=\"https://platform.twitter.com/widgets.js\" charset=\"utf-8\"></script>")
                            .toString()
                    }
                    contains("instagram-media") -> {
                        StringBuilder(
                            "<meta name=\"viewport\" content=\"initial-scale=1.0\"/>"
                        )
                            .append(this)
                            .append("<script async src=\"https://www.instagram.com/embed.js\" charset=\"utf-8\"></script>")
                            .toString()
                    }
                    else -> null
                }
            }
        }
    }
}
