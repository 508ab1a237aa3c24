/*
 * Read-only data holder for TTL, lastUpdate, version and three lists: screens, globalConfigs and
 * vocs.
 */
package today.akhbarna.news.networking.models

data class MainConfigs(
    val TTL: Int,
    val lastUpdate: Long,
    val version: Double,
    val screens: List<Screen>,
    val globalConfigs: List<Dic>,
    val vocs: List<Vocs>
)
