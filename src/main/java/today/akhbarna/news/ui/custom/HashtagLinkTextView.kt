/*
 * TextView whose textWithHashtagLinks setter marks two parts of the text with ClickableSpans: the
 * text before the first space, and the text from the last space onward. Its touch handler consumes
 * presses and releases that land on a span. Both spans have empty onClick bodies, so a tap on
 * either is swallowed and nothing else happens.
 */
package today.akhbarna.news.ui.custom

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

class HashtagLinkTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    AppCompatTextView(context, attrs, defStyleAttr) {


    private val hashtagColor = Color.RED
    private val linkColor = Color.BLUE

    var textWithHashtagLinks: CharSequence
        get() = text
        set(value) {
            val spannableString = SpannableString.valueOf(value)

            // Create spans for hashtags and links
            val clickableHashtagSpan = object : ClickableSpan() {
                override fun onClick(textView: View) {
                    // Hashtag clicks are not handled
                }
            }

            val clickableLinkSpan = object : ClickableSpan() {
                override fun onClick(textView: View) {
                    // Link clicks are not handled
                }
            }

            // Find start and end indices for hashtags and links
            val hashtagRange = 0 until spannableString.indexOf(" ")
            // indexOf returns -1 when there is no space, so 0 until -1 is empty and no span is
            // added. For "#tag see link" the range is 0..3 and the span is set from 0 to 3.
            if (!hashtagRange.isEmpty()) {
                spannableString.setSpan(clickableHashtagSpan, hashtagRange.first, hashtagRange.last, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }

            val linkRange = spannableString.lastIndexOf(" ") until spannableString.length
            // With no space, lastIndexOf gives -1 and this step is skipped. Otherwise the span
            // starts at the space itself: 8 to 12 for "#tag see link".
            if (linkRange.first >= 0) {
                spannableString.setSpan(clickableLinkSpan, linkRange.first, linkRange.last, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }

            setText(spannableString)
        }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_DOWN) {
            var x = event.x.toInt()
            var y = event.y.toInt()

            // TextView clips overlapping
            x -= totalPaddingLeft
            y -= totalPaddingTop

            // Take scroll position into account
            x += scrollX
            y += scrollY

            // Before the first layout pass there is no Layout to map the touch, so the event is
            // left unhandled.
            val layout = layout ?: return false
            val line = layout.getLineForVertical(y)
            val offset = layout.getOffsetForHorizontal(line, x.toFloat())

            val spans = (text as Spannable).getSpans(offset, offset, ClickableSpan::class.java)
            if (spans.isNotEmpty()) {
                if (event.action == MotionEvent.ACTION_UP) {
                    spans[0].onClick(this)
                }
                return true
            }
        }
        return false
    }
}
