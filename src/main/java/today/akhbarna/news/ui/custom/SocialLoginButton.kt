/*
 * Builds a branded social login button from XML. The socialButtonType attribute picks the
 * provider, and that choice sets the label, background tint and icon. All styling happens once in
 * init, so changing the provider later needs a new view.
 */
package today.akhbarna.news.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import today.akhbarna.news.R

/**
 * Has only the two-argument constructor, so it is created by layout inflation with a non-null
 * attribute set.
 */
class SocialLoginButton(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    private val imageView: ImageView
    private val titleText: TextView
    private val mainLayout: ConstraintLayout
    private var buttonType: SocialButtonType = SocialButtonType.FACEBOOK

    enum class SocialButtonType(val value: Int) {
        FACEBOOK(1), TWITTER(2), GOOGLE(3);

        companion object {
            /**
             * Does a linear search over the three entries; any value outside 1 to 3 returns null.
             */
            fun getByValue(value : Int): SocialButtonType? {
                return values().find {it.value == value}
            }
        }
    }

    init {
        // Passing this as the root attaches the inflated children to this view, which is why the
        // three lookups below search this view itself.
        inflate(context, R.layout.social_login_button, this)
        imageView = findViewById(R.id.icon_image)
        titleText = findViewById(R.id.title_text)
        mainLayout = findViewById(R.id.mainLayout)

        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.SocialLoginButton, 0, 0
        )
        try {
            // Reads the button type with FACEBOOK as the default; an unmatched value yields
            // null, and the non-null assertion then throws during inflation.
            buttonType = SocialButtonType.getByValue(typedArray.getInteger(R.styleable.SocialLoginButton_socialButtonType, 1))!!
        } finally {
            // Recycled in finally so the typed array is released even when the lookup above
            // throws.
            typedArray.recycle()
        }

        // The when covers every entry and yields the drawable id, while each branch also sets the
        // text and tint as side effects.
        val imageResource = when(buttonType) {
            SocialButtonType.FACEBOOK -> {
                titleText.text = context.getString(R.string.login_with_facebook)
                mainLayout.backgroundTintList = ContextCompat.getColorStateList(context, R.color.facebookButtonColor)
                R.drawable.facebook_white_icon
            }
            SocialButtonType.TWITTER -> {
                titleText.text = context.getString(R.string.login_with_twitter)
                mainLayout.backgroundTintList = ContextCompat.getColorStateList(context, R.color.twitterButtonColor)
                R.drawable.twitter_white
            }
            SocialButtonType.GOOGLE -> {
                titleText.text = context.getString(R.string.login_with_google)
                mainLayout.backgroundTintList = ContextCompat.getColorStateList(context, R.color.googleButtonColor)
                // Only the Google branch changes the label colour; the other two keep whatever
                // colour the layout sets.
                titleText.setTextColor(ContextCompat.getColorStateList(context, R.color.darkTextHeading))
                R.drawable.google_icon
            }
        }

        imageView.setImageResource(imageResource)

    }
}
