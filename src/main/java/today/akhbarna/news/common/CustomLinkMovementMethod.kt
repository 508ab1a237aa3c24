/*
 * Lets a TextView keep clickable links while reporting taps outside them: on finger release the
 * touch point is mapped to a character offset, a ClickableSpan there gets normal link handling,
 * otherwise clickOutside runs and the event is consumed.
 */
package today.akhbarna.news.common

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView

class CustomLinkMovementMethod( private val textView: TextView, private val clickOutside: () -> Unit) : LinkMovementMethod() {

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            var x = event.x.toInt()
            var y = event.y.toInt()

            // Converts view coordinates to text-layout coordinates; for example x=50 with
            // totalPaddingLeft 10 and scrollX 0 gives 40.
            x -= textView.totalPaddingLeft
            y -= textView.totalPaddingTop

            x += textView.scrollX
            y += textView.scrollY

            val layout = textView.layout
            val line = layout.getLineForVertical(y)
            val off = layout.getOffsetForHorizontal(line, x.toFloat())


            val link = buffer.getSpans(off, off, ClickableSpan::class.java)
            if (link.isNotEmpty()) {
                //link touched
                return super.onTouchEvent(widget, buffer, event)
            }
            clickOutside.invoke()
            return true
        }
        return super.onTouchEvent(widget, buffer, event)
    }
}
