/*
 * Holds intro-screen state that outlives the fragment's view. The fragment treats any currentState
 * other than "intro2Layer" as the first layer. sectionsList is filled when the base class delivers
 * sections through handleSections.
 */
package today.akhbarna.news.ui.quicksetup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import today.akhbarna.news.AkhbarnaApp
import today.akhbarna.news.cache.entities.BasicSectionsDataModel

class SetupIntroViewModel(override val application: AkhbarnaApp) : SetupViewModelBase(application) {

    var currentState = "intro1Layout"

    private val _sectionsList = MutableLiveData<List<IntroSectionData>>()

    val sectionsList: LiveData<List<IntroSectionData>>
        get() = _sectionsList

    /**
     * Keeps sections flagged isMainSection == 1, and each one's description becomes the carousel
     * title. If none match, the list is empty and the carousel stays unbound. Assigning value must
     * happen on the main thread.
     */
    override fun handleSections(sectionsDataModel: BasicSectionsDataModel) {
        // get main sections
        _sectionsList.value = sectionsDataModel.sections
            .filter { it.isMainSection == 1 }
            .map { item ->
                IntroSectionData(getSectionDrawableResource(item.sectionId), item.sectionDesc, getSectionDrawableColors(item.sectionId))
            }
    }
}
