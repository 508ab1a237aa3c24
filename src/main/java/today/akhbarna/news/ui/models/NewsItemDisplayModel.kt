/*
 * Builds the list-row model for a news item and tells mixed-type lists its view type, its
 * identifier and that it can be sorted. Mapper turns either a cached entity or a network item into
 * this model. Both overloads copy the same fields in the same order and differ only in how the
 * breaking flag is read.
 */
package today.akhbarna.news.ui.models

import today.akhbarna.news.cache.entities.NewsItemDataModel
import today.akhbarna.news.common.enums.ItemViewTypes
import today.akhbarna.news.networking.models.NewsItem

/**
 * Display model for news items.
 *
 * Implements [IDisplayableModel] so it can be added to lists that
 * hold different view types.
 */
data class NewsItemDisplayModel(
    val id: String,
    val title: String,
    val date: String?,
    val imageUrl: String?,
    val url: String?,

    val sourceId: Int,
    val sourceTitle: String,
    val sourceImageUrl: String,

    val timeRef: Long,
    val hasVideo: Int,
    val relatedVideos: String?,
    val rImages: String?,

    val isBreakingNews: Boolean = false
) : IDisplayableModel {

    override fun getItemViewType() = ItemViewTypes.NewsItemView

    /**
     * The identifier is the title, not id, so two items with equal titles report the same
     * identifier.
     */
    override fun getUniqueIdentifier() = title

    override fun isSortable() = true

    object Mapper {
        /**
         * Arguments are positional, so their order must match the constructor; swapping two
         * same-typed fields such as id and title would still compile. The entity's isBreaking is
         * passed through unchanged.
         */
        fun from(form: NewsItemDataModel): NewsItemDisplayModel {
            return NewsItemDisplayModel(
                form.id,
                form.title,
                form.date,
                form.imageUrl,
                form.url,

                form.sourceId,
                form.sourceTitle,
                form.sourceImageUrl,

                form.timeRef,
                form.hasVideo,
                form.relatedVideos,
                form.rImages,
                form.isBreaking
            )
        }

        /**
         * Here the breaking flag is numeric: only exactly 1 becomes true, and any other value
         * becomes false.
         */
        fun from(form: NewsItem): NewsItemDisplayModel {
            return NewsItemDisplayModel(
                form.id,
                form.title,
                form.date,
                form.imageUrl,
                form.url,

                form.sourceId,
                form.sourceTitle,
                form.sourceImageUrl,

                form.timeRef,
                form.hasVideo,
                form.relatedVideos,
                form.rImages,
                form.isBreaking == 1
            )
        }
    }
}
