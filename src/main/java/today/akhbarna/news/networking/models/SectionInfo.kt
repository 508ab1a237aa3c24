/*
 * Same fields as Section minus categories, with every field non-null.
 */
package today.akhbarna.news.networking.models

data class SectionInfo (
        val sectionId: Int,
        val sectionDesc: String,
        val isMainSection: Int,
        val sectionName: String,
        val countryCode: String
)
