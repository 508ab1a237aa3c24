package today.akhbarna.news.networking.models

/**
 * a classe helper du API
 */
data class ListOfSections(
    val TTL: Int, val lastUpdate: Long,
    val sections: List<SectionInfo>
)
