/*
 * Makes hidden system bars reappear briefly on an edge swipe; the API 30 annotation keeps callers
 * on older releases from reaching it.
 */
package today.akhbarna.news

import android.view.WindowInsetsController
import androidx.annotation.RequiresApi

object SystemBarsHelper {

    @RequiresApi(30)
    fun setTransientBarsBehavior(controller: WindowInsetsController) {
        controller.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }
}
