/*
 * Wraps the three kinds of rows the details list shows in one sealed type. Each row gets a string
 * id that the diff callback uses to match rows across updates.
 */
package today.akhbarna.news.adapters

import com.google.android.gms.ads.AdView

import today.akhbarna.news.cache.entities.NewsDetailsDataModel
import today.akhbarna.news.cache.entities.NewsItemDataModel

sealed class NewsDetailsDataItem {
    data class NewsItem(val newsItem: NewsItemDataModel) : NewsDetailsDataItem() {
        override val id = newsItem.id
    }

    data class AdViewBanner(val adView: AdView) : NewsDetailsDataItem() {
        /**
         * Every banner shares this constant id, so DiffUtil treats any two banners as the same row
         * and then compares their AdView instances.
         */
        override val id = "Banner_Ad"
    }

    data class NewsDetails(val newsDetailsEntity: NewsDetailsDataModel) : NewsDetailsDataItem() {
        override val id = newsDetailsEntity.id
    }

    abstract val id: String
}
