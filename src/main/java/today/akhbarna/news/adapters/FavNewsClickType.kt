/*
 * Click kinds for favourite news rows, each carrying an integer id; getClickTypeByValue scans them
 * in order and returns null for an unknown id.
 */
package today.akhbarna.news.adapters

enum class FavNewsClickType(val id: Int) {
    SiteNavigation(0x1),
    FollowSource(0x2);

    companion object {
        val values = values()

        fun getClickTypeByValue(id: Int): FavNewsClickType? {
            for (type in values) {
                if (type.id == id) {
                    return type;
                }
            }
            return null;
        }
    }
}
