/*
 * Holds one news source's details as an immutable data class, where sourceName is the only
 * required text and every other string may be null.
 */
package today.akhbarna.news.networking.models

/**
 * Equality, hashCode and copy cover every field, so two Sources with one sourceId but different
 * followers are unequal.
 */
data class Source(
        val sourceId: Int,
        val sourceName: String,
        val shortName: String?,
        val sourceDescription: String?,
        val logoImageUrl: String?,
        val profileImageUrl: String?,
        val sourceUrl: String?,
        val twitterId: Long,
        val followers: Int,
        val selected: Int,
        val credibility: String?,
        val reputation: Int,
        val notificationEnabled: Int
)
