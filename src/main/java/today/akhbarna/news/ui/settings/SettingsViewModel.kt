/*
 * Holds the settings screen's state by watching Firebase sign-in: on each change it rebuilds a
 * UserModel that includes the count of followed sources from Realm, or clears it when signed out.
 * One-shot boolean LiveData flags ask the fragment to open the login or register dialogs or to
 * confirm sign-out, and the fragment resets each flag after acting. The listener is added in init
 * and, with the Realm, released in onCleared.
 */
package today.akhbarna.news.ui.settings

import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.facebook.login.LoginManager
import com.google.firebase.auth.FirebaseAuth

import io.realm.Realm

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

import today.akhbarna.news.AkhbarnaApp
import today.akhbarna.news.cache.entities.SourceDataModel
import today.akhbarna.news.cache.repo.RealmRepository
import today.akhbarna.news.common.Utils
import today.akhbarna.news.common.data.SourcesDataPresenter

class SettingsViewModel(val application: AkhbarnaApp) : ViewModel() {

    private var mainJob = Job()
    private var uiScope = CoroutineScope(Dispatchers.Main + mainJob)
    val appVersion = "(49) version 2.2.9"

    val realm: Realm by lazy { Realm.getDefaultInstance() }
    /**
     * Reading realm here opens the lazy Realm instance during construction, on the thread that
     * builds the ViewModel, so onCleared always has an instance to close.
     */
    private var sourcesFeedRepo = RealmRepository<SourceDataModel>(realm)

    private val auth: FirebaseAuth by lazy { FirebaseAuth.getInstance() }

    private var _userModel = MutableLiveData<UserModel>()
    private var _navigateLogin = MutableLiveData<Boolean>()
    private var _navigateRegister = MutableLiveData<Boolean>()
    private var _signOutClicked = MutableLiveData<Boolean>()
    val userModel: LiveData<UserModel> get() = _userModel
    val navigateLogin: LiveData<Boolean> get() = _navigateLogin
    val navigateRegister: LiveData<Boolean> get() = _navigateRegister
    val signOutClicked: LiveData<Boolean> get() = _signOutClicked
    /**
     * Firebase calls this listener once when it is registered and again on each sign-in or
     * sign-out, so user data loads without an explicit call.
     */
    private val authStateListener = FirebaseAuth.AuthStateListener {
        refreshUserData()
    }

    init {
        auth.addAuthStateListener(authStateListener)
    }

    private fun refreshUserData() {
        val currLogged = auth.currentUser
        if (currLogged != null) {
            // number of sources the user follows
            val userSelectedSourcesCount = sourcesFeedRepo.getAll(SourceDataModel::class.java)
                .where()
                .equalTo("selected", true)
                .count()
            _userModel.value = UserModel(currLogged.uid, currLogged.displayName, currLogged.email,
                Uri.parse("${currLogged.photoUrl}?type=large"), userSelectedSourcesCount)
            // For a signed-in user, this device's ID is also linked to the account; nothing is
            // synced when no ID is returned.
            val deviceId = Utils.getDeviceID(
                application
                    .contentResolver
            )
            deviceId?.let {
                SourcesDataPresenter.syncDeviceToUser(it, application.applicationContext)
            }
        } else {
            _userModel.value = null
        }
    }

    fun navigateLoginDialog() {
        _navigateLogin.value = true
    }

    fun navigateRegisterDialog() {
        _navigateRegister.value = true
    }

    fun onNavigateLoginCompleted() {
        _navigateLogin.value = false
    }

    fun onNavigateRegisterCompleted() {
        _navigateRegister.value = false
    }

    fun signOutClicked() {
        _signOutClicked.value = true
    }

    fun signOutClickedCompleted() {
        _signOutClicked.value = false
    }


    /**
     * Signs out of both Firebase and the Facebook LoginManager and clears the model directly; the
     * auth listener then also sets it to null.
     */
    fun signOut() {
        auth.signOut()
        LoginManager.getInstance().logOut()
        _userModel.value = null
    }

    override fun onCleared() {
        super.onCleared()
        auth.removeAuthStateListener(authStateListener)
        realm.close()
    }
}
