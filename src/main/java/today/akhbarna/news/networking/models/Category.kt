package today.akhbarna.news.networking.models

/**
 * a classe category of sources,,,
 */
data class Category(val categoryId: Int, val categoryName: String, val sources: List<Source>)
