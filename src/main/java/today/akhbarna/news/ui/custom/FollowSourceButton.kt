/*
 * Follow button for a source that swaps its background, icon, label and a spinner to match a
 * FollowButtonStats value. The child views are inflated and looked up once in init, so
 * setButtonState can be called at any time after construction.
 */
package today.akhbarna.news.ui.custom

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat.getDrawable

import today.akhbarna.news.R

class FollowSourceButton(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs){


    private lateinit var progressBar : ProgressBar
    private lateinit var imageView : ImageView
    private lateinit var addText : TextView
    init {
        inflate(context, R.layout.follow_source_button, this)

        progressBar = findViewById(R.id.followButtonProgress)
        imageView = findViewById(R.id.followedCheck)
        addText = findViewById(R.id.addText)
        // Tints the indeterminate spinner gray by multiplying its colors.
        progressBar.indeterminateDrawable.setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY)
    }


    fun setButtonState(state : FollowButtonStats){
        when(state){
            FollowButtonStats.Followed -> {
                background = getDrawable(context,R.drawable.follow_button_selected)
                imageView.setImageDrawable(getDrawable(context,R.drawable.ic_checkmark))
                progressBar.visibility = View.GONE
                imageView.visibility = View.VISIBLE
                addText.visibility = View.GONE
            }
            // Shows the add icon together with the label, whereas Followed hides the label.
            FollowButtonStats.NotFollowed -> {
                background = getDrawable(context,R.drawable.follow_button)
                imageView.setImageDrawable(getDrawable(context,R.drawable.ic_add))
                progressBar.visibility = View.GONE
                imageView.visibility = View.VISIBLE
                addText.visibility = View.VISIBLE
            }
            else -> {
                // Only Loading reaches this branch. Drawable alpha runs from 0 to 255, so 1 leaves
                // the current background nearly invisible. The Followed and NotFollowed branches
                // assign a fresh drawable, which replaces it.
                background.alpha = 1
                imageView.visibility = View.GONE
                addText.visibility = View.GONE
                progressBar.visibility = View.VISIBLE
            }
        }
    }
}
