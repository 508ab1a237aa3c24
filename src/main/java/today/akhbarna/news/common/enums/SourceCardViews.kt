/*
 * Names the two kinds of source card view, with no extra data.
 */
package today.akhbarna.news.common.enums

enum class SourceCardViews {
    SourceCard,
    SuggestedSourceCard,
}
