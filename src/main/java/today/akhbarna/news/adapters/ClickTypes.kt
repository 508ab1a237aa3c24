/*
 * Click kinds carry integer ids; getByValue maps an id back, or returns null, e.g. for 9.
 */
package today.akhbarna.news.adapters

enum class ClickTypes(val id: Int) {
    NavigateNews(1),
    NavigateToSourceOfficialUrl(2),
    FollowSourceToggle(3),
    NavigateToSource(4),
    NavigateWebUrl(5);

    companion object {
        fun getByValue(value: Int): ClickTypes? = values().find { it.id == value }
    }
}
