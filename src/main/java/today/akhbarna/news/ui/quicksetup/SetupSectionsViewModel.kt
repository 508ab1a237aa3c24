/*
 * Turns loaded sources data into the list of main sections for the setup screen and tracks which
 * ones the user picked. A country section, matched from the first stored geolocation, is kept
 * separately and placed first in the selection handed to the next step.
 */
package today.akhbarna.news.ui.quicksetup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import today.akhbarna.news.AkhbarnaApp
import today.akhbarna.news.cache.entities.GeoLocationModel
import today.akhbarna.news.cache.entities.SectionDataModel
import today.akhbarna.news.cache.entities.SourcesDataModel
import today.akhbarna.news.cache.repo.RealmRepository
import today.akhbarna.news.ui.models.SectionModel

class SetupSectionsViewModel(application:AkhbarnaApp):SetupViewModelBase(application) {

    override val application = application
    private var _countrySection: SectionDataModel? = null
    private val geoLocRepo = RealmRepository<GeoLocationModel>(this.realm)
    private val _sectionsList = MutableLiveData<List<SectionModel>>()
    private val _sourcesList = MutableLiveData<List<Any>>()

    override fun handleSources(sourcesData: SourcesDataModel) {
        // With no stored geolocation the previous country section is kept; with one but no
        // matching countryCode it becomes null.
        geoLocRepo.getFirst(GeoLocationModel::class.java)?.let {
            _countrySection = sourcesData.sections.find { ele -> ele.countryCode == it.country_code2 }
        }
        _sectionsList.value = sourcesData.sections.filter{
            it.isMainSection == 1
        }.map {
            SectionModel(it.sectionId,it.sectionName,it.sectionDesc,it.selected)
        }
    }

    fun getSelectedSection():List<Int>{
        val selectedIds = ArrayList<Int>()
        // Example: country section 7 and selected main sections 2 and 5 give [7, 2, 5].
        _countrySection?.let {
            selectedIds.add(0,it.sectionId)
        }
        _sectionsList.value?.filter{ele -> ele.selected}.let {
            if (it != null) {
                selectedIds.addAll(it.map {ele -> ele.sectionId})
            }
        }
        return selectedIds
    }

    fun setSelectedSection(sectionModel:SectionModel){
        // The flag is changed in place without posting a new value, so observers are not notified;
        // it becomes the inverse of the passed model's flag.
        _sectionsList.value?.forEach {
            if(it.sectionId == sectionModel.sectionId)
                it.selected = !sectionModel.selected
        }
    }

    fun getSectionsList():LiveData<List<SectionModel>> = _sectionsList

    fun getSourcesList():LiveData<List<Any>> = _sourcesList

}
