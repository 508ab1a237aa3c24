/*
 * Wraps the three kinds of profile row in one sealed type, whose string id lets the diff callback
 * match rows across updates.
 */
package today.akhbarna.news.adapters

import com.google.android.gms.ads.AdView

import today.akhbarna.news.ui.models.NewsItemDisplayModel

sealed class SourceProfileDataItem {
    abstract val id: String

    data class NewsItem(val item: NewsItemDisplayModel) : SourceProfileDataItem() {
        override val id: String = item.id
    }

    data class SourceHeader(val item: SourceHeaderDataModel) : SourceProfileDataItem() {
        override val id: String = item.sourceId
    }

    data class AdViewBanner(val adView: AdView) :
        SourceProfileDataItem() {
        /**
         * Every banner returns this same id, so DiffUtil treats any two banners as one item.
         */
        override val id: String
            get() = "Banner_Ad"

    }
}
