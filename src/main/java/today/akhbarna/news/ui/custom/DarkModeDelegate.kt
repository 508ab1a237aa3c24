/*
 * Callback taking the new checked state of a dark-mode toggle.
 */
package today.akhbarna.news.ui.custom

interface DarkModeDelegate {
    fun onDarkModeChanged(isChecked: Boolean)
}
