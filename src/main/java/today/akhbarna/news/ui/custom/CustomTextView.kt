/*
 * TextView that calls the first ClickableSpan under a finger-up event and returns false for every
 * other touch.
 */
package today.akhbarna.news.ui.custom

import android.content.Context
import android.text.Spanned
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatTextView

class CustomTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    AppCompatTextView(context, attrs, defStyleAttr) {


    override fun performClick(): Boolean {
        return super.performClick()
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
            // Raw view coordinates go straight to the layout, without the padding and scroll
            // adjustment that CustomLinkMovementMethod applies.
            if (event?.action == MotionEvent.ACTION_UP) { // Check for ACTION_UP
                val x = event.x
                val y = event.y
                val layout = layout
                val line = layout.getLineForVertical(y.toInt())
                val offset = layout.getOffsetForHorizontal(line, x)
                // The cast requires the displayed text to be Spanned; any other CharSequence
                // throws ClassCastException.
                val spans = (text as Spanned).getSpans(offset, offset, ClickableSpan::class.java)
                if (spans.isNotEmpty()) {
                    spans[0].onClick(this)
                    return true // Event consumed
                }
            }
        return false
    }
}
