/*
 * Names two kinds of section view holder: sources and setup.
 */
package today.akhbarna.news.adapters

enum class SectionsViewHolderTypes {
    SourcesSection,
    SetupSection
}
