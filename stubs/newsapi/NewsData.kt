// Stand-in for the news API's content (its server can't be had here): the records of the JSON data
// files in stubs/newsapi/data, read from the classpath by NewsApiServer.
package newsapi

/** A source in the sources tree (data/sections.json); followers is the count before any subscription here. */
class SourceData(
    val sourceId: Int,
    val sourceName: String,
    val shortName: String?,
    val sourceDescription: String?,
    val logoImageUrl: String?,
    val profileImageUrl: String?,
    val sourceUrl: String?,
    val twitterId: Long,
    val followers: Int,
    val credibility: String?,
    val reputation: Int,
    val notificationEnabled: Int
)

class CategoryData(val categoryId: Int, val categoryName: String, val sources: List<SourceData>)

/** A section; countryCode is empty for topic sections and a country code for a country's own section. */
class SectionData(
    val sectionId: Int,
    val sectionName: String,
    val sectionDesc: String,
    val isMainSection: Int,
    val countryCode: String,
    val categories: List<CategoryData>
)

/**
 * A news item (data/news.json). Its section is its source's. minutesAgo places it in time against
 * the server's clock (start or last reset), so the feeds always look recent.
 */
class NewsData(
    val id: String,
    val sourceId: Int,
    val title: String,
    val body: String,
    val minutesAgo: Long,
    val url: String,
    val imageUrl: String? = null,
    val hasVideo: Int = 0,
    val rVideo: String = "",
    val rImages: String = "",
    val imagesCaptions: String = "",
    val isBreaking: Int = 0,
    val socialMFrames: String? = null,
    val templateType: Int = 1
)

/** A live channel (data/channels.json); player_type 1 plays stream_url, others the YouTube id. */
class ChannelData(
    val id: Int,
    val name: String,
    val logo: String,
    val thumbnail: String,
    val desc: String,
    val youtube_id: String,
    val stream_url: String,
    val display_order: Int,
    val player_type: Int,
    val feed_id: Int?
)

/** The country every client is located in (data/geo.json). */
class GeoData(val country_code2: String, val country_code3: String, val country_name: String)
