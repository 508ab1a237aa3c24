/*
 * Realm-stored copy of a networking NewsItem, holding one news entry with its source details,
 * video flag and breaking flag; Mapper.from builds it field by field from the network model.
 */
package today.akhbarna.news.cache.entities

import io.realm.RealmObject
import today.akhbarna.news.networking.models.NewsItem

open class NewsItemDataModel(
        var id: String = "",
        var templateType: Int = 0,
        var title: String = "",
        var date: String? = null,
        var imageUrl: String? = null,
        var url: String? = null,
        var sourceId: Int = 0,
        var sourceTitle: String = "",
        var sourceImageUrl: String = "",
        var datets: Long = 0,
        var timeRef: Long = 0,
        var hasVideo: Int = 0,
        var relatedVideos: String? = null,
        var rImages: String? = null,
        var isBreaking: Boolean = false) : RealmObject() {
    object Mapper {

        /**
         * Copies each NewsItem field except datets, which stays at its default of 0; isBreaking
         * becomes true only when the source value equals 1, so 0, 2 or -1 all give false.
         */
        fun from(form: NewsItem): NewsItemDataModel =
                NewsItemDataModel(
                        id = form.id,
                        templateType = form.templateType,
                        title = form.title,
                        date = form.date,
                        imageUrl = form.imageUrl,
                        url = form.url,
                        sourceId = form.sourceId,
                        sourceTitle = form.sourceTitle,
                        sourceImageUrl = form.sourceImageUrl,
                        timeRef = form.timeRef,
                        hasVideo = form.hasVideo,
                        relatedVideos = form.relatedVideos,
                        rImages = form.rImages,
                        isBreaking = form.isBreaking == 1
                )

    }
}
