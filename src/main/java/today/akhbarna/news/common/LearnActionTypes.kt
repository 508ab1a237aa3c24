/*
 * Tracked action kinds; rawValue is the integer sent as the action type.
 */
package today.akhbarna.news.common

enum class LearnActionTypes(val rawValue: Int) {
    READ(1),
    SHARE(5),
    PN_OPENED(6),
    DL_OPENED(7)

}
