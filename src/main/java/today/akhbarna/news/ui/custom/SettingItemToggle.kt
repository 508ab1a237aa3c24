/*
 * Settings row with an icon, a title and a switch, set up once in init from a settingsToggleType
 * XML attribute. For the night-mode type, the switch shows the "darkModeEnabled" preference. Each
 * change writes that preference and sets the app's default night mode.
 */
package today.akhbarna.news.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.CompoundButton
import android.widget.ImageView

import androidx.appcompat.app.AppCompatDelegate
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.google.android.material.switchmaterial.SwitchMaterial

import today.akhbarna.news.R

import com.pixplicity.easyprefs.library.Prefs

class SettingItemToggle(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    private lateinit var titleTextView: Button

    private lateinit var imageView: ImageView

    private lateinit var switchBtn : SwitchMaterial

    private lateinit var settingsItemType: SettingsToggleType

    var darkModeDelegate : DarkModeDelegate? = null

    init {
        inflate(context, R.layout.settings_toggle_item, this)

        titleTextView = findViewById(R.id.settings_item_btn)
        imageView = findViewById(R.id.settingsItemIcon)
        switchBtn = findViewById(R.id.switchBtn)


        // The attribute defaults to 1 when absent. If the lookup returns null, !! throws, and
        // finally still recycles the TypedArray.
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.SettingsItemView,
            0, 0
        ).apply {
            try {
                settingsItemType =
                    SettingsToggleType.getByValue(getInteger(R.styleable.SettingsItemView_settingsToggleType, 1))!!
            } finally {
                recycle()
            }
        }

        // Only NIGHTMODE gets a title, icon and behaviour; any other type leaves the inflated
        // layout unchanged.
        when (settingsItemType) {
            SettingsToggleType.NIGHTMODE -> {
                titleTextView.text = resources.getString(R.string.settings_nigh_mode)
                imageView.setImageResource(R.drawable.ic_night)
                setImageTintColor()
                // The saved state is applied before the listener is attached, so restoring it does
                // not trigger a mode change.
                switchBtn.isChecked = Prefs.getPreferences().getBoolean("darkModeEnabled", false)
                switchBtn.setOnCheckedChangeListener(
                    fun(it : CompoundButton, isChecked : Boolean){
                        if(isChecked){
                            // setDefaultNightMode applies app-wide. Storing the flag lets the next
                            // construction of this row show the same switch position.
                            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                            Prefs.putBoolean("darkModeEnabled", true)
                        }else if(!isChecked){
                            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                            Prefs.putBoolean("darkModeEnabled", false)
                        }
                    }
                )
            }

            else -> {}
        }

    }
    /**
     * Tints the icon with colorAkhbarna3, replacing the drawable's own colors through SRC_IN.
     */
    private fun setImageTintColor() {
        imageView.setColorFilter(
                ContextCompat.getColor(this.context, R.color.colorAkhbarna3), android.graphics.PorterDuff.Mode.SRC_IN)
    }
}
