/*
 * Stores a channel entry as a Realm record: display data, video id or stream URL, ordering, player
 * type and an optional feed id, copied one to one from the network ChannelItem.
 */
package today.akhbarna.news.cache.entities

import io.realm.RealmObject

import today.akhbarna.news.networking.models.ChannelItem

open class ChannelItemDataModel(
    var id: Int = 0,
    var name: String = "",
    var logo: String = "",
    var thumbnail: String = "",
    var desc: String = "",
    var youtubeID: String = "",
    var streamUrl: String = "",
    var displayOrder: Int = 0,
    var playerType: Int = 0,
    var feedId: Int? = null
) : RealmObject() {
    object Mapper {
        fun from(form: ChannelItem): ChannelItemDataModel {
            // The arguments are positional, so their order must match the constructor; snake_case
            // network fields feed the camelCase ones, and a null feed_id stays null.
            return ChannelItemDataModel(
                form.id,
                form.name,
                form.logo,
                form.thumbnail,
                form.desc,
                form.youtube_id,
                form.stream_url,
                form.display_order,
                form.player_type,
                form.feed_id
            )
        }
    }
}
