// Stands in for Firebase Remote Config (com.google.firebase.remoteconfig), which no registry serves
// and which needs Google's servers. Defaults come from the app's XML resource; the stand-in's
// project has no server-side parameters, so a fetch succeeds with an empty template, and values
// read as activated config, else default, else the SDK's static default ("", 0, false).
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import org.xmlpull.v1.XmlPullParser

class FirebaseRemoteConfig private constructor(private val app: FirebaseApp) {
    @Volatile private var defaults: Map<String, String> = emptyMap()
    @Volatile private var activated: Map<String, String> = emptyMap()
    private var fetched: Map<String, String>? = null
    private var lastFetchMillis = 0L
    private var settings = FirebaseRemoteConfigSettings.Builder().build()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> {
        synchronized(this) { this.settings = settings }
        return Tasks.forResult(null)
    }

    /** Reads `<defaultsMap><entry><key/><value/></entry>...</defaultsMap>` from res/xml. */
    fun setDefaultsAsync(resourceId: Int): Task<Void> {
        val parsed = HashMap<String, String>()
        val parser = app.applicationContext.resources.getXml(resourceId)
        try {
            var tag: String? = null
            var key: String? = null
            var value: String? = null
            while (parser.eventType != XmlPullParser.END_DOCUMENT) {
                when (parser.eventType) {
                    XmlPullParser.START_TAG -> tag = parser.name
                    XmlPullParser.TEXT -> when (tag) {
                        "key" -> key = parser.text
                        "value" -> value = parser.text
                    }
                    XmlPullParser.END_TAG -> {
                        if (parser.name == "entry" && key != null && value != null) parsed[key] = value
                        if (parser.name == "entry") { key = null; value = null }
                        tag = null
                    }
                }
                parser.next()
            }
        } finally {
            parser.close()
        }
        defaults = parsed
        return Tasks.forResult(null)
    }

    /** A fetch within the minimum interval of the last one keeps the template already fetched. */
    @Synchronized
    fun fetch(): Task<Void> {
        val now = System.currentTimeMillis()
        if (lastFetchMillis == 0L || now - lastFetchMillis >= settings.minimumFetchIntervalInSeconds * 1000) {
            // This fetch never reaches a server, so it always succeeds; Remote Config's own fetch
            // fails when its servers can't be reached.
            fetched = emptyMap()
            lastFetchMillis = now
        }
        return Tasks.forResult(null)
    }

    /** Completes with true when a fetched template was activated, false when none was waiting. */
    @Synchronized
    fun activate(): Task<Boolean> {
        val template = fetched ?: return Tasks.forResult(false)
        activated = template
        fetched = null
        return Tasks.forResult(true)
    }

    val all: Map<String, FirebaseRemoteConfigValue>
        get() = (defaults.keys + activated.keys).associateWith { getValue(it) }

    fun getValue(key: String) = FirebaseRemoteConfigValue(activated[key] ?: defaults[key])
    fun getString(key: String): String = getValue(key).asString()
    fun getLong(key: String): Long = getValue(key).asLong()
    fun getDouble(key: String): Double = getValue(key).asDouble()
    fun getBoolean(key: String): Boolean = getValue(key).asBoolean()

    companion object {
        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig =
            FirebaseApp.getInstance().service(FirebaseRemoteConfig::class.java) { FirebaseRemoteConfig(it) }
    }
}

/** A value as the real SDK converts it; null means the key has neither a value nor a default. */
class FirebaseRemoteConfigValue internal constructor(private val value: String?) {
    fun asString(): String = value ?: ""

    fun asLong(): Long = if (value == null) 0L
        else value.trim().toLongOrNull() ?: throw IllegalArgumentException("[Value: $value] cannot be converted to a long.")

    fun asDouble(): Double = if (value == null) 0.0
        else value.trim().toDoubleOrNull() ?: throw IllegalArgumentException("[Value: $value] cannot be converted to a double.")

    fun asBoolean(): Boolean {
        if (value == null) return false
        val text = value.trim()
        return when {
            TRUE.matches(text) -> true
            FALSE.matches(text) -> false
            else -> throw IllegalArgumentException("[Value: $value] cannot be converted to a boolean.")
        }
    }

    private companion object {
        val TRUE = Regex("^(1|true|t|yes|y|on)$", RegexOption.IGNORE_CASE)
        val FALSE = Regex("^(0|false|f|no|n|off|)$", RegexOption.IGNORE_CASE)
    }
}

class FirebaseRemoteConfigSettings private constructor(val minimumFetchIntervalInSeconds: Long) {
    class Builder {
        /** The real SDK's default: 12 hours. */
        var minimumFetchIntervalInSeconds: Long = 43200L

        fun build() = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}
