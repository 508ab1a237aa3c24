/*
 * Wraps a titled list of news items as one non-sortable section entry, keyed by trending_id so
 * each trending section keeps a distinct identifier.
 */
package today.akhbarna.news.ui.models

import today.akhbarna.news.common.enums.ItemViewTypes

data class TopTrendingDisplayModel (val dataList : List<NewsItemDisplayModel>, val lastUpdated : Long, val title : String, val trending_id : String )  : IDisplayableModel {

    override fun getUniqueIdentifier(): String {
        // For example, trending_id "a1" gives "trending_list_a1".
        return "trending_list_${trending_id}"
    }

    override fun getItemViewType(): ItemViewTypes {
        return ItemViewTypes.TopTrendingSection
    }

    override fun isSortable(): Boolean {
        return false
    }

    fun getTopTrendingTitle() = title

}
