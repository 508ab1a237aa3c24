package today.akhbarna.news.ui.sources

/**
 * Told by the edit-sources dialog when it closes, and whether any follow changed, so the host can
 * reload its feeds.
 */
interface EditSourcesDialogDelegate {
    /**
     * When shouldRefreshFeed is false, the host can keep its current feeds.
     */
    fun onCloseNavigateHome(shouldRefreshFeed: Boolean)
}
