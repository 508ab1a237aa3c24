/*
 * Section record holding a Category list; sectionDesc and countryCode may be null.
 */
package today.akhbarna.news.networking.models

data class Section (
        val sectionId: Int,
        val sectionName: String,
        val isMainSection: Int,
        val sectionDesc: String?,
        val countryCode: String?,
        val categories: List<Category>
)
