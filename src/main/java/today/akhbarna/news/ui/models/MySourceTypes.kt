/*
 * Kinds of source list entries, each with a fixed integer value.
 */
package today.akhbarna.news.ui.models

enum class MySourceTypes(val value: Int) {
	Source(1),
	Section(2),
	Header(3),
}
