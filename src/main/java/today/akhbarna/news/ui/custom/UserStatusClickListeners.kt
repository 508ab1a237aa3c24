/*
 * Callbacks that UserStatusView invokes when its login or register buttons are tapped.
 */
package today.akhbarna.news.ui.custom

interface UserStatusClickListeners {
    fun onLoginClicked()
    fun onRegisterClicked()
}
