/*
 * Realm-stored snapshot of the app's main configuration, keyed by apiUrl. ModelMapper.from builds
 * it from a network MainConfigs: it copies the version and last-update values, computes an expiry
 * time, and converts each global config, screen and vocs entry through its own entity mapper into
 * the model's lists.
 */
package today.akhbarna.news.cache.entities

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import today.akhbarna.news.networking.models.MainConfigs

open class MainConfigsDataModel(
    @PrimaryKey var apiUrl: String = "",
    var dueTo: Long = 0L,
    var lastUpdated: Long = 0L,
    var version: Double = 0.0,
    var screens: RealmList<ScreenDataModel> = RealmList<ScreenDataModel>(),
    var globalConfigs: RealmList<DicEntity> = RealmList<DicEntity>(),
    var vocs: RealmList<VocsEntity> = RealmList<VocsEntity>()
) : RealmObject() {

    object ModelMapper {
        fun from(form: MainConfigs): MainConfigsDataModel = MainConfigsDataModel().apply {
            // Expiry is in epoch seconds: the current time in milliseconds is divided by 1000 and
            // TTL is added, so a time of 5000 s with a TTL of 600 gives 5600.
            dueTo = System.currentTimeMillis()/1000 + form.TTL
            lastUpdated = form.lastUpdate
            version = form.version
            globalConfigs.addAll(form.globalConfigs.asSequence().map {
                DicEntity.Mapper.from(it)
            }.asIterable())
            screens.addAll(form.screens.asSequence().map {
                ScreenDataModel.Mapper.from(it)
            }.asIterable())
            vocs.addAll(form.vocs.asSequence().map {
                VocsEntity.Mapper.from(it)
            }.asIterable())
        }
    }
}
