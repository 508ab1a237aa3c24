/*
 * Numbered click kinds; getByValue returns the constant for an id, or null for ids other than 1
 * and 2.
 */
package today.akhbarna.news.adapters

enum class UserSourceClickTypes(val id:Int) {
    NavigateSection(1),
    NavigateSource(2)
    ;
    companion object
    {
        private val map = UserSourceClickTypes.values().associateBy(UserSourceClickTypes::id)
        fun getByValue(value:Int) = map[value]
    }
}
