// Stands in for Firebase Dynamic Links' Kotlin extensions (com.google.firebase.dynamiclinks.ktx),
// which no registry serves. Each parameter block sets the long link's query parameters the real
// SDK uses for it (apn/amv, ibi/isi, st/sd/si, efr).
package com.google.firebase.dynamiclinks.ktx

import com.google.android.gms.tasks.Task
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.google.firebase.ktx.Firebase

val Firebase.dynamicLinks: FirebaseDynamicLinks
    get() = FirebaseDynamicLinks.getInstance()

/**
 * The real extension asks the Dynamic Links server for a short link, which can fail. Here the task
 * fails only when the domain prefix or the link is unset.
 */
fun FirebaseDynamicLinks.shortLinkAsync(init: DynamicLink.Builder.() -> Unit): Task<ShortDynamicLink> =
    createDynamicLink().apply(init).buildShortDynamicLink()

fun DynamicLink.Builder.androidParameters(packageName: String, init: DynamicLink.AndroidParameters.Builder.() -> Unit) {
    val android = DynamicLink.AndroidParameters.Builder(packageName).apply(init)
    parameters["apn"] = android.packageName
    if (android.minimumVersion > 0) parameters["amv"] = android.minimumVersion.toString()
}

fun DynamicLink.Builder.iosParameters(bundleId: String, init: DynamicLink.IosParameters.Builder.() -> Unit) {
    val ios = DynamicLink.IosParameters.Builder(bundleId).apply(init)
    parameters["ibi"] = ios.bundleId
    ios.appStoreId?.let { parameters["isi"] = it }
}

fun DynamicLink.Builder.socialMetaTagParameters(init: DynamicLink.SocialMetaTagParameters.Builder.() -> Unit) {
    val social = DynamicLink.SocialMetaTagParameters.Builder().apply(init)
    social.title?.let { parameters["st"] = it }
    social.description?.let { parameters["sd"] = it }
    social.imageUrl?.let { parameters["si"] = it.toString() }
}

fun DynamicLink.Builder.navigationInfoParameters(init: DynamicLink.NavigationInfoParameters.Builder.() -> Unit) {
    val navigation = DynamicLink.NavigationInfoParameters.Builder().apply(init)
    if (navigation.forcedRedirectEnabled) parameters["efr"] = "1"
}
