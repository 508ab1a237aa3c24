/*
 * Wraps each kind of display model as one sealed list item with a string id. News and channel
 * items take their id from the model, trending lists join a prefix with the model's identifier,
 * and each other kind uses one fixed string.
 */
package today.akhbarna.news.adapters

import today.akhbarna.news.ui.models.BannerAdDisplayModel
import today.akhbarna.news.ui.models.ChannelDisplayModel
import today.akhbarna.news.ui.models.NewsItemDisplayModel
import today.akhbarna.news.ui.models.SectionListDisplayModel
import today.akhbarna.news.ui.models.SourceListDisplayModel
import today.akhbarna.news.ui.models.TopTrendingDisplayModel

sealed class DataItem {
    abstract val id: String  // common property that all types share
    
    data class NewsItem(val newsItem: NewsItemDisplayModel) : DataItem() {
        override val id = newsItem.id
    }

    data class LiveChannel(val channel: ChannelDisplayModel) : DataItem(){
        override val id = channel.feedId.toString()
    }
    
    data class SectionList(val sections: SectionListDisplayModel) : DataItem() {
        /**
         * Every SectionList gets this same id, so two of them cannot be told apart by id.
         */
        override val id = "sections_list"
    }

    data class SuggestedSources(val sources: SourceListDisplayModel) : DataItem() {
        override val id = "suggestedSources"
    }

    data class AdBannerUnit(val bannerAd: BannerAdDisplayModel) : DataItem() {
        override val id = "bannerAdID";
    }

    data class TopTrendingList(val topTrending: TopTrendingDisplayModel) : DataItem(){
        override val id = "top_trending_list_${topTrending.getUniqueIdentifier()}"
    }
}
