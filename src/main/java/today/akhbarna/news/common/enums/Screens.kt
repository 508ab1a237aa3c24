/*
 * Assigns numeric ids to three screens; the ids skip 3 and 4.
 */
package today.akhbarna.news.common.enums

enum class Screens (val id: Int) {
    HomeScreen(1),
    Sources(2),
    Sections(5);
}
