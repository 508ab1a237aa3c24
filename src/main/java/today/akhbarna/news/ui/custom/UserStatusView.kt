/*
 * Shows either a logged-in profile panel or a logged-out panel with login and register buttons.
 * Button taps go to whatever clickListeners holds at tap time. refreshUserStatus switches between
 * the panels and fills the profile fields from a UserModel, where null means logged out.
 */
package today.akhbarna.news.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.squareup.picasso.Picasso
import de.hdodenhof.circleimageview.CircleImageView
import timber.log.Timber
import today.akhbarna.news.R
import today.akhbarna.news.ui.settings.UserModel

class UserStatusView(context: Context, attributes: AttributeSet) : ConstraintLayout(context,
    attributes) {
    private lateinit var loggedIn: ConstraintLayout
    private lateinit var loggedOut: ConstraintLayout
    private lateinit var userAvatarImage: CircleImageView
    private lateinit var userNameTxt: TextView
    private lateinit var userEmailTxt: TextView
    private lateinit var loginButton: Button
    private lateinit var registerButton: Button
    private lateinit var followedTxt: TextView

    /**
     * Read on every click, so it may be assigned after construction; while it is null, taps do
     * nothing.
     */
    var clickListeners: UserStatusClickListeners? = null

    init {
        inflate(context, R.layout.fragment_user_status, this)

        loggedIn = findViewById(R.id.loggedInLayout)
        loggedOut = findViewById(R.id.loggedOut_layout)
        userAvatarImage = findViewById(R.id.userAvatar)
        userNameTxt = findViewById(R.id.userNameText)
        userEmailTxt = findViewById(R.id.userEmailTxt)
        loginButton = findViewById(R.id.login_button)
        registerButton = findViewById(R.id.register_button)
        followedTxt = findViewById(R.id.followedSources)

        loginButton.setOnClickListener { clickListeners?.onLoginClicked() }
        registerButton.setOnClickListener { clickListeners?.onRegisterClicked() }
    }

    /**
     * Views keep their last values: a null model only toggles visibility, and a null avatar leaves
     * the previous image in place.
     */
    fun refreshUserStatus(model: UserModel?) {
        if(model != null) {
            loggedIn.visibility = View.VISIBLE
            loggedOut.visibility = View.GONE
            model.avatarImage?.let {
                Timber.d("User Avatar: $it")
                // Loads asynchronously at high priority, showing the settings icon until the image
                // arrives.
                Picasso.get()
                    .load(it)
                    .priority(Picasso.Priority.HIGH)
                    .placeholder(R.drawable.ic_settings)
                    .into(userAvatarImage)
            }
            // With a blank or missing display name, the email goes into the name field and the
            // email field is left unchanged.
            if(model.displayName.isNullOrBlank())
                userNameTxt.text = model.email ?: ""
            else {
                userNameTxt.text = model.displayName
                userEmailTxt.text = model.email ?: ""
            }

            followedTxt.text = model.followedSourcesCount.toString()
        }
        else {
            loggedIn.visibility = View.GONE
            loggedOut.visibility = View.VISIBLE
        }
    }
}
