/*
 * Groups an email, password and full name into one immutable value with generated equality.
 */
package today.akhbarna.news.ui.models

data class UserDataModel(val email: String, val password: String, val fullName: String)
