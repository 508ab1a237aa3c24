/*
 * Static helpers grouped in a companion object, so callers use them as Utils.name with no instance
 * and no shared state. Sharing runs in order: shareUrl records the share in LearnActionTracker and
 * AnalyticsManager, asks generateFBDynamicLink for a Firebase short link, and opens the system
 * chooser only from that task's success callback. The other helpers each stand alone. They turn
 * hashtags and web addresses into clickable spans, resolve relative image paths against the origin
 * of the first image, animate views vertically, look up fragments by tag and check text against
 * regular expressions.
 */
package today.akhbarna.news.common

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.animation.TranslateAnimation
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.google.android.gms.tasks.Task
import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.google.firebase.dynamiclinks.ktx.androidParameters
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.dynamiclinks.ktx.iosParameters
import com.google.firebase.dynamiclinks.ktx.navigationInfoParameters
import com.google.firebase.dynamiclinks.ktx.shortLinkAsync
import com.google.firebase.dynamiclinks.ktx.socialMetaTagParameters
import com.google.firebase.ktx.Firebase

import timber.log.Timber

import today.akhbarna.news.remoteConfig
import today.akhbarna.news.ui.models.NewsItemDisplayModel

import java.util.regex.Matcher
import java.util.regex.Pattern

import kotlin.math.roundToInt

class Utils {

    companion object {

        fun shareUrl(context: Context?, newsItem: NewsItemDisplayModel) {

            if (context != null) {
                // The position argument is fixed at 0L, and the device id falls back to an empty
                // string when ANDROID_ID is null, so the tracker always gets a non-null value.
                LearnActionTracker.trackAction(
                        LearnActionTypes.SHARE,
                        newsItem.id,
                        newsItem.sourceId,
                        0L,
                        deviceId = getDeviceID(context.contentResolver).orEmpty()
                )
                AnalyticsManager.getInstance(context).logEvent(
                        "func_article_share_clicked",
                        mapOf(
                                "_ArticleId" to newsItem.id,
                                "_Title" to newsItem.title
                        )
                )
            }

            // Nothing is shared when context is null. The null check above skips tracking and analytics,
            // and this one skips the share itself.
            if (context == null) return
            // The task finishes asynchronously, so shareUrl returns before anything is shown. The
            // context is captured by the listener below and used when the link arrives.
            val shortLinkTask = generateFBDynamicLink(context, newsItem)

            // shareShortUrl via Intent :

            shortLinkTask.addOnSuccessListener { result ->
                val shareMessage =
                        "صحيفتي:" + " " + newsItem.title + " \n\n" + " طالع التفاصيل :" + " " + newsItem.sourceTitle + " " + "\n" + " " + result.shortLink
                val shareIntent = Intent(Intent.ACTION_SEND).apply {

                    putExtra(Intent.EXTRA_SUBJECT, newsItem.title)
                    putExtra(Intent.EXTRA_TEXT, shareMessage)
                    type = "text/plain"
                }
                // The chooser title is the article title. The message sent holds the title, the
                // source name and the short link, joined with line breaks.
                context.startActivity(Intent.createChooser(shareIntent, newsItem.title))
            }
                    .addOnFailureListener {
                        // The share sheet only appears once the short link succeeds. On failure
                        // the error is passed to Timber.w and the user sees nothing.
                        Timber.w(it)
                    }
        }

        /**
         * This builds the long link by replacing {0} with the encoded article URL and {1} with the
         * raw id. Firebase then shortens it, adding Android, iOS, social-preview and redirect
         * settings. A null url or imageUrl becomes an empty string rather than failing.
         */
        private fun generateFBDynamicLink(context: Context, newsItem: NewsItemDisplayModel): Task<ShortDynamicLink> {
            // The article URL is encoded, so any '&' or '?' in it stays inside the url parameter
            // of the long link.
            var longLink = "https://www.newsapp.example/static/web/details.html?url={0}&s=newsdetails&id={1}"
                    .replace(
                            "{0}",
                            Uri.encode(newsItem.url.orEmpty())
                    )
                    .replace(
                            "{1}",
                            newsItem.id
                    )

            val imageURI = Uri.parse(newsItem.imageUrl.orEmpty())

            return Firebase.dynamicLinks.shortLinkAsync {
                link = Uri.parse(longLink)
                domainUriPrefix = "https://links.newsapp.example"
                // Open links with this app on Android
                androidParameters(context.packageName) {
                    minimumVersion = 1
                }
                iosParameters("YOUR_IOS_BUNDLE_ID") {
                    appStoreId = "YOUR_APP_STORE_ID"
                }
                socialMetaTagParameters {
                    title = newsItem.title
                    description = "للمزيد | ${newsItem.sourceTitle}:"
                    imageUrl = imageURI
                }
                navigationInfoParameters {
                    // With forced redirect enabled, Firebase skips its interstitial preview page
                    // when the link is opened.
                    forcedRedirectEnabled = true
                }
            }

        }

        fun detectUrlsAndHashtags(tv: TextView, text: String) {

            // Group 1 matches a hashtag such as "#news". Group 2 matches an http or https address
            // that runs up to the next whitespace character.
            val linkRegex = "(#\\w+)|(http(s?)://\\S+)"
            val spannableString = SpannableString(text)
            linkRegex.toRegex().findAll(text).forEach {

                val clickable = object : ClickableSpan() {

                    override fun onClick(view: View) {
                        // Hashtags get the same blue, non-underlined style as links, but a click
                        // on one does nothing. Only web addresses open an ACTION_VIEW intent.
                        if (!it.value.startsWith("#")) {
                            val openURL = Intent(android.content.Intent.ACTION_VIEW)
                            openURL.data = Uri.parse(it.value)
                            tv.context.startActivity(openURL)
                        }
                    }

                    override fun updateDrawState(textPaint: TextPaint) {
                        super.updateDrawState(textPaint)
                        textPaint.isUnderlineText = false
                        textPaint.color = Color.BLUE
                    }
                }

                // Regex ranges are inclusive while setSpan takes an exclusive end, hence the +1.
                // For example, "#a" at 0..1 becomes the span 0 to 2.
                spannableString.setSpan(clickable, it.range.first, it.range.last + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            tv.text = spannableString
            // Without LinkMovementMethod the TextView would draw the spans but ignore taps on
            // them.
            tv.movementMethod = LinkMovementMethod.getInstance()
        }

        fun getFormattedUrl(_images: Array<String>, targetImg: String): String {
            return when (targetImg.startsWith("http")) {
                false -> {
                    // The lazy regex stops at the first character that is neither a slash nor a
                    // colon and is followed by a slash, a question mark or the end. That keeps the
                    // scheme and host but drops the path.
                    val origin = Pattern.compile("^.+?[^\\/:](?=[?\\/]|$)").matcher(_images[0]).run {
                        if (find()) group() else ""
                    }
                    var index = targetImg
                    index = "$origin/$index"
                    // Every ".." is deleted from the whole joined string, not only from the
                    // relative part.
                    index = index.replace("..", "")
                    index
                }
                true -> {
                    targetImg
                }
            }
        }

        /**
         * This does the same resolution as the overload above, but the target is
         * _images[position], so position must be a valid index.
         */
        fun getFormattedUrl(_images: Array<String>, position: Int): String {

            var index = _images[position]
            if (!index.startsWith("http")) {
                var origin = ""
                val matcher = Pattern.compile("^.+?[^\\/:](?=[?\\/]|$)").matcher(_images[0])

                origin = if (matcher.find())
                    matcher.group()
                else
                    ""

                index = "$origin/$index"

                index = index.replace("..", "")
            }
            return index

        }

        /**
         * Because T is reified, the cast is checked at run time and throws ClassCastException when
         * from is not a T.
         */
        inline fun <reified T : Any> cast(from: Any): T {
            return from as T
        }

        fun dpToPixels(dpValue: Int, context: Context): Int {

            val density = context.getResources().getDisplayMetrics().density

            // The float product of dp and density is rounded to whole pixels.
            return (dpValue * density + 0.5f).roundToInt()

        }

        /**
         * The pattern comes from remote config each time, and group() returns the whole match, so
         * whatever that pattern matches is treated as the id.
         */
        fun extractYoutubeIdFromUrl(url: String): String? {

            val pattern: Pattern = Pattern.compile(remoteConfig.getString("youtubeId_extract_regex_pattern"))

            Timber.tag("@@=> REMOTE-CONFIG").i(remoteConfig.getString("privacyPolicy"));

            // A doubled slash after "embed" is collapsed first, so the pattern sees the
            // single-slash form.
            val newUrl = url.replace("embed//", "embed/")

            val matcher: Matcher = pattern.matcher(newUrl)

            return if (matcher.find()) matcher.group() else null
        }

        fun removeFullDialogMessage(activity: FragmentActivity) {
            // The transaction is committed even when no fragment carries the tag "fullDialogMsg",
            // in which case it changes nothing.
            activity.supportFragmentManager.beginTransaction().run {
                activity.supportFragmentManager.findFragmentByTag("fullDialogMsg")?.let {
                    remove(it)
                }
                commit()
            }
        }

        /**
         * Both arguments are color resource ids, resolved here to ARGB ints. The first is drawn at
         * the top and the second at the bottom.
         */
        fun generateGradient(context: Context, @ColorRes firstColor: Int, @ColorRes secondColor: Int): GradientDrawable {

            val materialTop = ContextCompat.getColor(context, firstColor)
            val materialBottom = ContextCompat.getColor(context, secondColor)

            return GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(materialTop, materialBottom)
            )
        }

        fun slideUp(view: View) {
            view.visibility = View.GONE
            // The view moves up by its own height. fillAfter keeps the final offset after the 600
            // ms animation ends.
            val animate = TranslateAnimation(
                    0f,  // fromXDelta
                    0f,  // toXDelta
                    0f,  // fromYDelta
                    +view.height.toFloat() * -1 // toYDelta
            )
            animate.duration = 600
            animate.fillAfter = true
            view.startAnimation(animate)
        }

        fun slideDown(view: View) {
            view.visibility = View.VISIBLE
            // The view starts one height above its place and slides back down over 100 ms. With
            // fillAfter false it then stays at its laid-out position.
            val animate = TranslateAnimation(
                    0f,  // fromXDelta
                    0f,  // toXDelta
                    +view.height.toFloat() * -1, // fromYDelta
                    0f // toYDelta
            )
            animate.setDuration(100)
            animate.setFillAfter(false)
            view.startAnimation(animate)
        }

        @SuppressLint("HardwareIds")
        fun getDeviceID(resolver: ContentResolver): String? {
            return Settings.Secure.getString(resolver, Settings.Secure.ANDROID_ID)
        }

        /**
         * Despite the name, this removes every child of the given parent when it is a ViewGroup.
         * For other ViewParent types it does nothing.
         */
        fun removeViewFromParentIfPresent(parent: ViewParent) {
            (parent as? ViewGroup)?.removeAllViews()
        }

        fun isFragmentExist(activity: FragmentActivity, tagName: String): Boolean {
            return activity.supportFragmentManager.findFragmentByTag(tagName) != null
        }

        fun getStringResourceByName(aString: String, context: Context): String? {
            val packageName = context.packageName
            // getIdentifier looks the name up among the app's own string resources at run time.
            val resId = context.resources.getIdentifier(aString, "string", packageName)
            return context.resources.getString(resId)
        }

        fun isEmailValid(email: String): Boolean {
            return Pattern.compile(
                    "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$",
                    Pattern.CASE_INSENSITIVE
            ).matcher(email).matches()
        }

        fun getCurrentTimestampInSeconds(): Long {
            // Integer division drops the milliseconds, so 12345 ms becomes 12.
            return System.currentTimeMillis() / 1000
        }

    }

}
