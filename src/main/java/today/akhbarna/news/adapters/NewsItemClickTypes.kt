/*
 * Kinds of click on a news item, each tied to an int id.
 */
package today.akhbarna.news.adapters

public enum class NewsItemClickTypes(val id: Int) {
    NewsItemClick(1),
    SourceProfileClick(2),
    Share(3);

    companion object {
        val values = values()

        /**
         * Null for an unknown id.
         */
        fun getByValue(id: Int): NewsItemClickTypes? {
            for (type in values) if (type.id == id) return type
            return null
        }
    }
}
