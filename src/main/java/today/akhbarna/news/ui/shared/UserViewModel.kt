/*
 * Drives the sign-in, registration and password-reset screens against Firebase Authentication,
 * with Facebook and Google sign-in handled through Firebase credentials. The view binds the full
 * name, email and password fields two-way. Private validators check those fields and post one
 * error message per field. Each action then calls FirebaseAuth and reports through a loading flag
 * and a single FirebaseRequestResult LiveData. Navigation and dismiss signals are Boolean LiveData
 * that the view must reset through the matching ...Completed method after acting on them, so the
 * same event does not fire again.
 */
package today.akhbarna.news.ui.shared

import android.content.Intent

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.facebook.login.widget.LoginButton
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthException
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.UserProfileChangeRequest
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase

import timber.log.Timber

import today.akhbarna.news.AkhbarnaApp
import today.akhbarna.news.R
import today.akhbarna.news.common.Utils
import today.akhbarna.news.common.extensions.localizeFirebaseError
import today.akhbarna.news.ui.models.FirebaseRequestResult

class UserViewModel(val application: AkhbarnaApp) : ViewModel() {
    /**
     * The FirebaseAuth instance is resolved on first use, so building the ViewModel does not touch
     * Firebase.
     */
    private val auth: FirebaseAuth by lazy { Firebase.auth }
    /**
     * Length checks use the range 1..min, so a value must be longer than this. A full name needs
     * at least 5 characters and a password at least 6.
     */
    private val minLengthFullName:Int = 4
    private val minLengthPassword:Int = 5

    // Two-way data binding
    var fullName: ObservableField<String> = ObservableField<String>()
    /**
     * The email and password fields are read with !! by the auth calls. That is only reached after
     * validateEmail and validatePassword have rejected null or blank values.
     */
    var email: ObservableField<String> = ObservableField<String>()
    var password: ObservableField<String> = ObservableField<String>()

    // Events triggered by an action by the users.
    private val _onViewDismissed =  MutableLiveData<Boolean>()
    /**
     * Set to true by onDismissClicked and back to false by onViewDismissedCompleted.
     */
    val onViewDismissed: LiveData<Boolean>
        get() = _onViewDismissed

    private val _onNavigateRegister =  MutableLiveData<Boolean>()
    val onNavigateRegister: LiveData<Boolean>
        get() = _onNavigateRegister

    private val _onNavigateForgetPassword =  MutableLiveData<Boolean>()
    val onNavigateForgetPassword: LiveData<Boolean>
        get() = _onNavigateForgetPassword

    /**
     * The three message fields take three kinds of value. A validation failure posts a localized
     * string and a passing check posts an empty string. The ...ErrorAlreadySet callbacks post null
     * once the view has shown the error.
     */
    private val _invalidEmailMsg =  MutableLiveData<String?>()
    val invalidEmailMsg: LiveData<String?>
        get() = _invalidEmailMsg

    private val _invalidPasswordMsg =  MutableLiveData<String?>()
    val invalidPasswordMsg: LiveData<String?>
        get() = _invalidPasswordMsg

    private val _invalidFullNameMsg =  MutableLiveData<String?>()
    val invalidFullNameMsg: LiveData<String?>
        get() = _invalidFullNameMsg

    private val _loadingVisibility =  MutableLiveData<Boolean>()
    val loadingVisibility: LiveData<Boolean>
        get() = _loadingVisibility

    /**
     * Every auth path writes here. Its first argument is the success flag, followed by a title and
     * a message from string resources.
     */
    private val _loginResult =  MutableLiveData<FirebaseRequestResult>()
    val loginResult: LiveData<FirebaseRequestResult>
        get() = _loginResult

    //////////////////////////////////////////////////////////////////////////////////////
    // navigation from/to the view
    //////////////////////////////////////////////////////////////////////////////////////
    fun sendPasswordResetEmail(){
        // check if the email address is valid
        var isValid = validateEmail(email.get(), true)
        // Only the email is needed here. If it is invalid, its error message has already been
        // posted and no request is sent.
        if (!isValid) return
        _loadingVisibility.value = true

        // send the password reset email
        auth.sendPasswordResetEmail(email.get()!!).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // On success a fixed confirmation is posted, with false as the last argument.
                _loginResult.value = FirebaseRequestResult(
                    true, application.resources.getString(R.string.email_send_successfully),
                    application.resources.getString(R.string.forget_password_email_sent_message),
                    false)
            }else if (!task.isSuccessful) {
                // Only a FirebaseAuthException carries an error code to localize. Any other
                // exception, or a code with no localization, falls back to generic_error.
                val errorCode = (task.exception as? FirebaseAuthException)?.errorCode
                _loginResult.value = FirebaseRequestResult(
                    false, application.resources.getString(R.string.error_occurred),
                    errorCode?.localizeFirebaseError(application.baseContext)
                        ?: application.resources.getString(R.string.generic_error), false)
            }
            // Runs in both branches, so the spinner is cleared however the request ends.
            _loadingVisibility.value = false
        }

    }
    /**
     * Validates all three fields, creates the account, then posts a success result with true as
     * the last argument.
     */
    fun registerNewUser(){
        // check if user input is valid
        var isValid = isValidData(true)
        // Nothing is sent and loading stays off when any field fails, because each failing field
        // already has its message posted.
        if(isValid) {
            _loadingVisibility.value = true

            // Create the new user
             auth.createUserWithEmailAndPassword(email.get()!!, password.get()!!)
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        // Sign in success, update UI with the signed-in user's information
                        // first update the user profile
                        val user = task.result?.user
                        // The display name update is started but not awaited. The success result
                        // below is posted straight away, and a failed update is not reported.
                        if (user != null) {
                            val profileUpdates = UserProfileChangeRequest.Builder()
                                .setDisplayName(fullName.get())
                                .build()

                            // The full name is not part of createUserWithEmailAndPassword, so it
                            // is attached to the new user's profile afterwards.
                            user.updateProfile(profileUpdates)
                                .addOnCompleteListener { profileTask ->
                                    if (profileTask.isSuccessful) {
                                        Timber.i("User profile updated.")
                                    }
                                }
                        }

                        // The last argument here is true, while login posts false for the same
                        // position.
                        _loginResult.value = FirebaseRequestResult(
                            true, application.resources.getString(R.string.register_welcome_message),
                            application.resources.getString(R.string.settings_synced), true
                        )
                    } else {
                        // If sign in fails, display a message to the user.
                        var errorCode = (task.exception as? FirebaseAuthException)?.errorCode
                        _loginResult.value = FirebaseRequestResult(
                            false, application.resources.getString(R.string.error_occurred),
                            errorCode?.localizeFirebaseError(application.baseContext)
                                ?: application.resources.getString(R.string.generic_error), false)
                    }
                    _loadingVisibility.value = false
                }
        }
    }
    /**
     * Calls isValidData without the full-name check, so an empty name field does not block signing
     * in.
     */
    fun login(){
        // check if user input is valid
        var isValid = isValidData()
        if(isValid) {
            // set loading
            _loadingVisibility.value = true

            // authenticate user
            auth.signInWithEmailAndPassword(email.get()!!, password.get()!!)
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        // The success result for login always carries false as the last argument.
                        _loginResult.value = FirebaseRequestResult(
                            true, application.resources.getString(R.string.login_welcome_message),
                            application.resources.getString(R.string.settings_synced), false)
                    } else {
                        var errorCode = (task.exception as? FirebaseAuthException)?.errorCode
                        _loginResult.value = FirebaseRequestResult(
                            false, application.resources.getString(R.string.error_occurred),
                            errorCode?.localizeFirebaseError(application.baseContext)
                                ?: application.resources.getString(R.string.generic_error), false)
                    }
                    _loadingVisibility.value = false
                }
        }
    }
    /**
     * Like the other navigation triggers, this is reset by its ...Completed method after the view
     * navigates.
     */
    fun navigateToForgetPassword(){
        _onNavigateForgetPassword.value = true
    }
    /**
     * Must be called before the button is clicked so that the callback is registered. The host
     * must forward its activity results to callbackManager, or no callback is invoked.
     */
    fun facebookLogin(facebookButton:LoginButton, callbackManager: CallbackManager) {

        facebookButton.setPermissions("email", "public_profile")
        facebookButton.registerCallback(callbackManager, object: FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                Timber.tag("SocialLoginLog").d("facebook:onSuccess:$result")
                // Exchanges the Facebook token for a Firebase sign-in. Loading is switched on
                // there, not here.
                handleFacebookAccessToken(result.accessToken)
            }

            // A cancelled Facebook login posts nothing and leaves every LiveData unchanged.
            override fun onCancel() {
            }

            override fun onError(error: FacebookException) {
                Timber.tag("FACEBOOK").d(error)
                // Posts the generic error without a Firebase code to localize, and does not touch
                // the loading flag.
                _loginResult.value = FirebaseRequestResult(false, application.resources.getString(R.string.error_occurred),
                    application.resources.getString(R.string.generic_error), false)
            }
        })
    }
    /**
     * Takes the result Intent of the Google sign-in activity. getResult throws ApiException when
     * that sign-in failed or was cancelled.
     */
    fun getGoogleSignInToken(data: Intent?){
        _loadingVisibility.value = true
        val getTokenTask: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)

        try {
            val account = getTokenTask.getResult(ApiException::class.java)
            // The Google ID token is the credential Firebase needs. firebaseAuthWithGoogle only
            // starts an asynchronous request.
            firebaseAuthWithGoogle(account!!.idToken!!)
        } catch (e: ApiException) {
            // The ApiException status code indicates the detailed failure reason.
            Timber.tag("#######->").d(e)
            _loginResult.value = FirebaseRequestResult(false, application.resources.getString(R.string.error_occurred),
                application.resources.getString(R.string.generic_error), false)
        } finally {
            // finally runs as soon as the request has been started, so the flag goes back to false
            // before the Firebase listener reports. That listener sets it to false again.
            _loadingVisibility.value = false
        }
    }
    fun onNavigateRegisterClicked(){
        _onNavigateRegister.value = true
    }
    /**
     * The signature matches TextWatcher.onTextChanged so data binding can call it on each
     * keystroke. Only s is used, and passing true lets the field's own check decide the message.
     */
    fun onFullNameChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        validateFullName(s.toString(), true)
    }
    /**
     * Clearing to null tells observers the shown error has been consumed. A passing check later
     * posts an empty string instead.
     */
    fun onFullNameErrorAlreadySet(){
        _invalidFullNameMsg.value = null
    }
    fun onEmailChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        validateEmail(s.toString(), true)
    }
    fun onEmailErrorAlreadySet(){
        _invalidEmailMsg.value = null
    }

    fun onPasswordChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        validatePassword(s.toString(), true)

    }
    fun onPasswordErrorAlreadySet(){
        _invalidPasswordMsg.value = null
    }

    fun onDismissClicked(){
        _onViewDismissed.value = true
    }
    /**
     * Resetting to false stops a re-attached observer from seeing the stale true and dismissing
     * again.
     */
    fun onViewDismissedCompleted() {
        _onViewDismissed.value = false
    }
    fun onNavigateRegisterCompleted() {
        _onNavigateRegister.value = false
    }
    fun onNavigateForgetPasswordCompleted() {
        _onNavigateForgetPassword.value = false
    }

    //////////////////////////////////////////////////////////////////////////////////////
    // private helpers
    //////////////////////////////////////////////////////////////////////////////////////
    private fun handleFacebookAccessToken(token: AccessToken) {
        // Loading is switched on only once Facebook has returned a token, since the Facebook
        // dialog runs outside this ViewModel.
        _loadingVisibility.value = true
        val credential = FacebookAuthProvider.getCredential(token.token)
        auth.signInWithCredential(credential)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    _loginResult.value = FirebaseRequestResult(true, application.resources.getString(R.string.register_welcome_message),
                    application.resources.getString(R.string.settings_synced), task.result.additionalUserInfo?.isNewUser ?: false)
                } else {
                    var errorCode = (task.exception as? FirebaseAuthException)?.errorCode
                    _loginResult.value = FirebaseRequestResult(
                        false, application.resources.getString(R.string.error_occurred),
                        errorCode?.localizeFirebaseError(application.baseContext)
                            ?: application.resources.getString(R.string.generic_error), false)
                }
                _loadingVisibility.value = false
            }
    }
    /**
     * The null second argument means only the ID token is passed to the credential and no access
     * token. Success and failure are handled the same way as in handleFacebookAccessToken.
     */
    private fun firebaseAuthWithGoogle(idToken: String){
        val credential = GoogleAuthProvider.getCredential(idToken, null)
        auth.signInWithCredential(credential)
        .addOnCompleteListener(
            OnCompleteListener<AuthResult>() { task ->
                if (task.isSuccessful) {
                    // Sign in success, update UI with the signed-in user's information
                    _loginResult.value = FirebaseRequestResult(true, application.resources.getString(R.string.register_welcome_message),
                        application.resources.getString(R.string.settings_synced), task.result.additionalUserInfo?.isNewUser ?: false)
                } else {
                    // If sign in fails, display a message to the user.
                    var errorCode = (task.exception as? FirebaseAuthException)?.errorCode
                    _loginResult.value = FirebaseRequestResult(
                        false, application.resources.getString(R.string.error_occurred),
                        errorCode?.localizeFirebaseError(application.baseContext)
                            ?: application.resources.getString(R.string.generic_error), false)
                }
                _loadingVisibility.value = false
            }
        )
    }
    /**
     * Email is checked starting from true. Its result then seeds the password check, and that
     * result seeds the name check. Each validator still runs, so every invalid field gets its own
     * message even after an earlier one failed.
     */
    private fun isValidData(checkFullName:Boolean = false):Boolean{
        var isValid = validateEmail(email.get(), true)
        isValid = validatePassword(password.get(), isValid)
        if(checkFullName) isValid = validateFullName(fullName.get(), isValid)
        return isValid
    }
    /**
     * Returns false if valid came in false or this field fails. When the field passes but valid
     * was already false, the field's previous message is left unchanged.
     */
    private fun validateFullName(fullName:String?, valid:Boolean):Boolean{
        var isValid = valid
        when {
            fullName.isNullOrBlank() -> { _invalidFullNameMsg.value = application.resources.getString(R.string.error_fullName_required); isValid = false }
            // isNullOrBlank has already handled length 0. So this branch catches lengths 1 to 4,
            // and "abcd" is rejected while "abcde" passes.
            fullName.length in 1..minLengthFullName -> { _invalidFullNameMsg.value = application.resources.getString(R.string.error_fullName_min_length); isValid = false }
        }
        if(isValid) _invalidFullNameMsg.value = ""
        return isValid
    }
    private fun validateEmail(email:String?, valid:Boolean):Boolean{
        var isValid = valid
        when {
            email.isNullOrBlank() -> {_invalidEmailMsg.value = application.resources.getString(R.string.error_email_required); isValid = false}
            // The email is non-null here because the blank branch above would have matched first.
            // The format rule is whatever Utils.isEmailValid applies.
            !Utils.isEmailValid(email) -> { _invalidEmailMsg.value = application.resources.getString(R.string.error_invalid_email); isValid = false}
        }
        if(isValid) _invalidEmailMsg.value = ""
        return isValid
    }
    private fun validatePassword(password:String?, valid:Boolean):Boolean{
        var isValid = valid
        when {
            password.isNullOrBlank() -> { _invalidPasswordMsg.value = application.resources.getString(R.string.error_pwd_required); isValid = false }
            // With a minimum of 5, "12345" is rejected with the min-length message and "123456"
            // passes. A password of spaces only is caught by the blank branch as required.
            password.length in 1..minLengthPassword -> { _invalidPasswordMsg.value = application.resources.getString(R.string.error_pwd_min_length); isValid = false }
        }
        if(isValid) _invalidPasswordMsg.value = ""
        return isValid
    }
}
