/*
 * Turns touches on a TextView's text into clicks on ClickableSpans. On press it selects the text
 * of the span under the finger, and on release it calls that span's onClick; both events are
 * consumed. A touch that lands on no span clears the selection and falls through to
 * LinkMovementMethod's own handling.
 */
package today.akhbarna.news.ui.custom

import android.text.Layout
import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView

class CustomLinkMovementMethod : LinkMovementMethod() {
    override fun onTouchEvent(textView: TextView, spannable: Spannable, event: MotionEvent): Boolean {
        val action: Int = event.action

        if (action == MotionEvent.ACTION_UP ||
            action == MotionEvent.ACTION_DOWN
        ) {

            // Event coordinates are relative to the view. Subtracting padding and adding scroll
            // maps them into layout space: x=50 with 16px left padding and no scroll gives 34.
            var x: Int = event.x.toInt()
            var y: Int = event.y.toInt()

            // TextView clips overlapping
            x -= textView.totalPaddingLeft
            y -= textView.totalPaddingTop

            // Take scroll position into account
            x += textView.scrollX
            y += textView.scrollY

            val layout: Layout = textView.layout
            val line: Int = layout.getLineForVertical(y)
            val off: Int = layout.getOffsetForHorizontal(line, x.toFloat())

            val link: Array<ClickableSpan> = spannable.getSpans(
                off, off,
                ClickableSpan::class.java
            )

            // Only the first span found at the offset is used, even when several overlap there.
            if (link.isNotEmpty()) {
                if (action == MotionEvent.ACTION_UP) {
                    link[0].onClick(textView)
                } else if (action == MotionEvent.ACTION_DOWN) {
                    Selection.setSelection(
                        spannable, spannable.getSpanStart(link[0]),
                        spannable.getSpanEnd(link[0])
                    )
                }
                return true
            } else {
                Selection.removeSelection(spannable)
            }
        }
        return super.onTouchEvent(textView, spannable, event)
    }
}
