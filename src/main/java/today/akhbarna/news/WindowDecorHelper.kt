/*
 * Lets the window's content lay out behind the system bars; callable only from API 30.
 */
package today.akhbarna.news

import android.view.Window
import androidx.annotation.RequiresApi

object WindowDecorHelper {

    @RequiresApi(30)
    fun disableDecorFitsSystemWindows(window: Window) {
        window.setDecorFitsSystemWindows(false)
    }
}
