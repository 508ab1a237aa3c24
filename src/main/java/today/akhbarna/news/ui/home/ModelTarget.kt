/*
 * Names the targets passed through HomeViewModelFactory to HomeViewModel.
 */
package today.akhbarna.news.ui.home

enum class ModelTarget {
    HomeScreen,
    SectionsScreen,
    Search,
    SectionNews
}
