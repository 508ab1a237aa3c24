/*
 * Private string constants, visible only inside this file.
 */
package today.akhbarna.news.ui.shared

private const val DATA = "data"

private const val PRESENTATION_TYPE = "Presentation_type"
private const val TITLE = "title"
