/*
 * Holds one intro section's image, name and pair of drawable colors.
 */
package today.akhbarna.news.ui.quicksetup

data class IntroSectionData(
    val sectionImage: Int,
    val sectionName: String,
    val sectionDrawableColors: Pair<Int, Int>
)
