package today.akhbarna.news.networking.models

/**
 * One vocabulary: the dictionary entries of a single language.
 */
data class Vocs(
        val lang: String,
        val dic: List<Dic>
)
