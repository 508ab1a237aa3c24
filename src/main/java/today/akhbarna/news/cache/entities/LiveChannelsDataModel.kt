/*
 * Realm entity that caches a LiveChannels response, keyed by the API URL. Its Mapper stores the
 * given URL, the update time, a computed expiry and each channel converted to a
 * ChannelItemDataModel.
 */
package today.akhbarna.news.cache.entities

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import today.akhbarna.news.networking.models.LiveChannels

open class LiveChannelsDataModel(
    @PrimaryKey open var apiUrl: String = "",
    open var dueTo: Long = 0,
    open var lastUpdate: Long = 0,
    open var dataList: RealmList<ChannelItemDataModel> = RealmList()
) : RealmObject() {

    object Mapper {
        fun from(form: LiveChannels, url: String): LiveChannelsDataModel {
            val item =
                LiveChannelsDataModel(lastUpdate = form.lastUpdate)
            // The key comes from the caller rather than the response, so each URL maps to its own
            // cached row.
            item.apiUrl = url
            // The expiry is epoch seconds plus TTL. For example, 1,700,000,000 + 120 =
            // 1,700,000,120.
            item.dueTo = System.currentTimeMillis() / 1000 + form.TTL
            item.dataList.addAll(form.data.map {
                ChannelItemDataModel.Mapper.from(it)
            })
            return item
        }
    }
}
