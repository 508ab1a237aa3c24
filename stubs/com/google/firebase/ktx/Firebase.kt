// Stands in for Firebase core's Kotlin extensions (com.google.firebase.ktx), which no registry
// serves: the receiver of Firebase.auth, Firebase.remoteConfig and Firebase.dynamicLinks.
package com.google.firebase.ktx

object Firebase
