/*
 * Names the two kinds of sync change: adding or deleting.
 */
package today.akhbarna.news.common

enum class SyncType{
    ADD,
    DELETE
}
