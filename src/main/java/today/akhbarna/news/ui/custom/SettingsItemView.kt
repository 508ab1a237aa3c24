/*
 * Settings row built entirely in init from a settingsItemType XML attribute. The attribute picks a
 * title string and an icon, and the icon is tinted. Taps on the button are reported with that type
 * to a handler set through registerDelegate. The click listener reads the handler at tap time, so
 * registering after construction still works; taps before registration are dropped.
 */
package today.akhbarna.news.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import today.akhbarna.news.R

class SettingsItemView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    private lateinit var settingButton: Button

    private lateinit var titleTextView: Button

    private lateinit var imageView: ImageView

    private lateinit var settingsItemType: SettingsItemType

    /**
     * Stays null until registerDelegate is called; a later call replaces the handler.
     */
    private var clickListen : ClickListenHandler? = null

    init {
        inflate(context, R.layout.settings_list_item, this)

        // titleTextView and settingButton are looked up with the same id from the same root, so
        // they are the same Button, which both shows the title and takes the taps.
        titleTextView = findViewById(R.id.settings_item_btn)
        imageView = findViewById(R.id.settingsItemIcon)
        settingButton = findViewById(R.id.settings_item_btn)

        // An absent attribute gives 1, which is FAVORITE. An unmatched code makes getByValue
        // return null and !! throw, and finally still recycles the TypedArray.
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.SettingsItemView,
            0, 0
        ).apply {
            try {
                settingsItemType =
                    SettingsItemType.getByValue(getInteger(R.styleable.SettingsItemView_settingsItemType, 1))!!
            } finally {
                recycle()
            }
        }
        // settingsItemType is already assigned here and never changes afterwards, so each tap
        // reports the type read from XML.
        @Suppress("unused")
        settingButton.setOnClickListener {
            clickListen?.onClick(settingsItemType)
        }
        

        // Each type maps to one title string and one drawable; SUPPORT_US uses the share_app
        // string.
        when (settingsItemType) {
            SettingsItemType.FAVORITE -> {
                titleTextView.text = resources.getString(R.string.settings_favorite)
                imageView.setImageResource(R.drawable.ic_star_fill)
            }
            SettingsItemType.SOURCES -> {
                titleTextView.text = resources.getString(R.string.settings_sources)
                imageView.setImageResource(R.drawable.ic_sources_settings)
            }
            SettingsItemType.CONTACT_US -> {
                titleTextView.text = resources.getString(R.string.settings_contact_us)
                imageView.setImageResource(R.drawable.ic_call)
            }
            SettingsItemType.FACEBOOK -> {
                titleTextView.text = resources.getString(R.string.settings_facebook)
                imageView.setImageResource(R.drawable.ic_facebook)
            }
            SettingsItemType.TWITTER -> {
                titleTextView.text = resources.getString(R.string.settings_twitter)
                imageView.setImageResource(R.drawable.ic_twitter)
            }
            SettingsItemType.INSTAGRAM -> {
                titleTextView.text = resources.getString(R.string.settings_instagram)
                imageView.setImageResource(R.drawable.ic_instagram)
            }
            SettingsItemType.TC -> {
                titleTextView.text = resources.getString(R.string.settings_tc)
                imageView.setImageResource(R.drawable.ic_checklist)
            }
            SettingsItemType.PP -> {
                titleTextView.text = resources.getString(R.string.settings_pp)
                imageView.setImageResource(R.drawable.ic_lock)
            }
            SettingsItemType.SUPPORT_US -> {
                titleTextView.text = resources.getString(R.string.share_app)
                imageView.setImageResource(R.drawable.ic_face)
            }
            SettingsItemType.SUGGEST_SOURCE -> {
                titleTextView.text = resources.getString(R.string.suggest_source)
                imageView.setImageResource(R.drawable.ic_suggest_source)
            }
            SettingsItemType.RATE_APP -> {
                titleTextView.text = resources.getString(R.string.rate_app)
                imageView.setImageResource(R.drawable.ic_rating)
            }

            else -> {}
        }
        // Tinting runs after the icon is set, so it applies to whichever drawable the branch
        // chose.
        setImageTintColor()
    }

    private fun setImageTintColor() {
            imageView.setColorFilter(
                ContextCompat.getColor(this.context, R.color.colorAkhbarna3),
                android.graphics.PorterDuff.Mode.SRC_IN
            )
    }

    /**
     * Holds only one handler, and the view keeps a reference to it until it is replaced.
     */
    fun registerDelegate(clickListenHandler : ClickListenHandler){
        clickListen = clickListenHandler
    }

    /**
     * Receives the SettingsItemType of the row whose button was tapped.
     */
    interface ClickListenHandler{
        fun onClick(type : SettingsItemType)
    }
}
