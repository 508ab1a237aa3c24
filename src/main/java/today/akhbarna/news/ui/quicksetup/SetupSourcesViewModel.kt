/*
 * Turns the sources data into one flat list of section headers, each followed by its sources, for
 * the setup screen, and tracks which sources are selected. handleSources overrides the base class
 * hook: it builds and publishes the list. selectedSourcesList reads the selected ids back from
 * that same list. updateSelectedSources flips flags on its items in place.
 */
package today.akhbarna.news.ui.quicksetup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import today.akhbarna.news.AkhbarnaApp
import today.akhbarna.news.cache.entities.SectionDataModel
import today.akhbarna.news.cache.entities.SourceDataModel
import today.akhbarna.news.cache.entities.SourcesDataModel

class SetupSourcesViewModel(
    override val application: AkhbarnaApp,
    private val selectedSections: IntArray?
) : SetupViewModelBase(application) {

    private val _sourcesList = MutableLiveData<List<Any>>()

    override fun handleSources(sourcesData: SourcesDataModel) {
        val data = mutableListOf<Any>()

        selectedSections?.let {
            // Keeps a section only if its id was chosen and at least one of its categories has a
            // source with reputation 1.
            val selectedSections = sourcesData.sections.filter { section ->
                it.contains(section.sectionId) &&
                        section.categories.any { category ->
                            category.sources.any { source -> source.reputation == 1 }
                        }
            }
            // Boolean sort puts false first, so sections that are not main come before main ones,
            // in their original order. For example, A (main) and B (not main) become B, A.
            val sortedSections = selectedSections.sortedBy { s -> s.isMainSection }
            sortedSections.forEach {
                data.add(it)
                val subSectionsList = mutableListOf<SourceDataModel>()
                it.categories.forEach { subSection ->
                    subSectionsList.addAll(subSection.sources)
                }
                val filteredSources = subSectionsList.filter { s -> s.reputation == 1 }
                // Every listed source starts selected, so by default the user follows all of them.
                filteredSources.forEach { it.selected = true }
                data.addAll(filteredSources)
            }
            // Published only when selectedSections is non-null; otherwise the list stays empty of
            // value and selectedSourcesList stays null.
            _sourcesList.value = data
        }
    }


    val selectedSourcesList: IntArray?
        get() {
            return _sourcesList.value?.let { sources ->
                sources.filterIsInstance<SourceDataModel>()
                    .filter { it.selected }.map { it.sourceId }.toIntArray()
            }
        }

    val sourcesList: LiveData<List<Any>>
        get() = _sourcesList


    fun updateSelectedSources(source: SourceDataModel) {
        // Read before the loop, because source may itself be a list item whose flag the loop
        // flips. Every item sharing the id gets the same new value.
        val isSelected = source.selected
        _sourcesList.value?.let {
            it.forEach { listItem ->
                (listItem as? SourceDataModel)?.let { item ->
                    if (item.sourceId == source.sourceId) {
                        item.selected = !isSelected
                    }
                }
            }
        }
    }
}
