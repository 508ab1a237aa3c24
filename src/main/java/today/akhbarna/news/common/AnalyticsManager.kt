/*
 * Sends app analytics to both Firebase Analytics and Mixpanel through one process-wide instance,
 * and keeps Mixpanel identity state in Prefs. Callers get the shared object from getInstance;
 * logEvent fans each event out to both backends, while the other methods drive Mixpanel alone. The
 * Mixpanel token is read from remote config only when the instance is built, so a later change
 * does not reach it.
 */
package today.akhbarna.news.common

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.mixpanel.android.mpmetrics.MixpanelAPI
import org.json.JSONObject
import com.pixplicity.easyprefs.library.Prefs
import today.akhbarna.news.remoteConfig

class AnalyticsManager private constructor(context: Context) {
    private val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    private val mixPanelToken = remoteConfig.getString("MIXPANEL_TOKEN")
    private val mixpanelAnalytics = MixpanelAPI.getInstance(context, mixPanelToken, true)


    companion object {
        @Volatile private var instance: AnalyticsManager? = null

        // Double-checked locking: the volatile field lets the fast path skip the lock, and the
        // second null check inside synchronized stops two threads from each building an instance;
        // only the application context is kept.
        fun getInstance(context: Context): AnalyticsManager =
                instance ?: synchronized(this) {
                    instance ?: AnalyticsManager(context.applicationContext).also { instance = it }
                }
    }


    /**
     * Alias flags use keys prefixed with userId, so with firstTime false each user is aliased at
     * most once, while firstTime true aliases unconditionally.
     */
    fun identifyMixpanel(userId:String, firstTime:Boolean = true){
        if(firstTime){
            // aliasing is only done the first time
            mixpanelAnalytics.alias(userId, null)
            // always
            mixpanelAnalytics.identify(userId)
            //setting to true
            Prefs.putBoolean(userId+"is_mp_user_aliased",true)
            Prefs.putBoolean(userId+"is_mp_user_identified",true)
        }else{
            //if user not aliased, alias them (again, only first time)
            if(!Prefs.getBoolean(userId+"is_mp_user_aliased",false)){
                mixpanelAnalytics.alias(userId, null)
                Prefs.putBoolean(userId+"is_mp_user_aliased",true)
            }
            //always
            mixpanelAnalytics.identify(userId)
            Prefs.putBoolean("is_mp_user_identified",true)
        }
    }

    /**
     * Note: all property values must be String, Int, Long, Double or Float
     */
    fun logEvent(eventName: String, properties: Map<String, Any>? = null) {
        // toBundle runs before either backend is called, so an unsupported value type throws here
        // and the event reaches neither Firebase nor Mixpanel; null properties give Firebase a
        // null bundle and Mixpanel an empty JSONObject.
        val bundle = properties?.let { toBundle(it) }
        //firebase analytics
        firebaseAnalytics.logEvent(eventName, bundle)
        //mixpanel analytics
        val propertiesConverted = properties?.let { JSONObject(it) } ?: JSONObject()
        mixpanelAnalytics.track(eventName,propertiesConverted)
    }

    fun logTimeEvent(eventName: String) {
        mixpanelAnalytics.timeEvent(eventName)
    }


    fun setMixpanelSuperProperty(properties: JSONObject) {
        mixpanelAnalytics.registerSuperProperties(properties)
    }

    fun setMixpanelPeopleProperty(key: String, value: String) {
        mixpanelAnalytics.people.set(key,value)
    }
    fun setMixpanelPeopleProperty(properties: JSONObject) {
        mixpanelAnalytics.people.set(properties)
    }


    fun reset() {
        mixpanelAnalytics.reset() // calls flush under the hood
    }

    fun flushEvents() {
        mixpanelAnalytics.flush()
    }



    /**
     * For example, {"n": 3, "on": true} puts an Int for n, then throws IllegalArgumentException on
     * the Boolean.
     */
    private fun toBundle(properties: Map<String, Any>): Bundle {
        return Bundle().apply {
            for ((key, value) in properties) {
                when (value) {
                    is String -> putString(key, value)
                    is Int -> putInt(key, value)
                    is Long -> putLong(key, value)
                    is Double -> putDouble(key, value)
                    is Float -> putFloat(key, value)
                    else -> throw IllegalArgumentException("Unsupported type for analytics parameter!")
                }
            }
        }
    }

}
