/*
 * Data-binding adapters that let layout attributes drive views. Images go through Glide after the
 * URL scheme is forced to https, and text views get body paragraphs, relative-time labels and
 * clickable hashtags, mentions and links. Media and social widgets take their content from news or
 * channel models. Several adapters read remote config strings at bind time (resizer prefix,
 * section logo path, embed base URL), so a config change shows up on the next bind. Several
 * adapters hide the view on null or blank input and show it otherwise, so a recycled view's
 * visibility follows the latest value.
 */
package today.akhbarna.news.common

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.text.util.Linkify
import android.util.Patterns
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.VideoView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.ContextCompat.getDrawable
import androidx.core.net.toUri
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import timber.log.Timber
import today.akhbarna.news.R
import today.akhbarna.news.adapters.ClickTypes
import today.akhbarna.news.adapters.NewsDetailsListeners
import today.akhbarna.news.adapters.NewsItemListeners
import today.akhbarna.news.cache.entities.NewsDetailsDataModel
import today.akhbarna.news.remoteConfig
import today.akhbarna.news.ui.custom.FollowButtonStats
import today.akhbarna.news.ui.custom.FollowSourceButton
import today.akhbarna.news.ui.custom.NewsDetailsMediaItem
import today.akhbarna.news.ui.custom.SocialMediaCardView
import today.akhbarna.news.ui.models.ChannelDisplayModel
import java.util.regex.Pattern

/**
 * A null or blank URL hides the whole view; any other URL shows it. Disk caching is off, so each
 * bind that misses Glide's memory cache fetches again.
 */
@BindingAdapter("imgUrl")
fun ImageView.bindImage(
    imgUrl: String?,
    defaultImg: Int? = null
) {
    visibility = View.VISIBLE
    val imageResizerUrl = remoteConfig.getString("image_resizer_url")
    val placeholderResId = defaultImg ?: R.drawable.ic_default_image
    if (imgUrl.isNullOrBlank()) {
        visibility = View.GONE
    } else {
        val originalUri: Uri = imgUrl.toUri()
        val secureUri = originalUri.buildUpon().scheme("https").build()
        Glide.with(context)
            .asDrawable()
            .load(secureUri)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .placeholder(placeholderResId)
            .error(defaultImg)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(this)
        Timber.tag("DDDD").d("============> $imageResizerUrl$imgUrl")
    }
}

/**
 * Data binding requires all three listed attributes by default, so this adapter is used only when
 * a layout sets imgUrl, defaultImg and showDefaultImage together.
 */
@BindingAdapter("imgUrl", "defaultImg", "showDefaultImage")
fun ImageView.bindImage2(
    imgUrl: String?,
    defaultImg: Int? = null,
    showDefaultImage: Boolean = true
) {
    val placeholderResId = defaultImg ?: R.drawable.ic_default_image
    val resizerUrl = remoteConfig.getString("image_resizer_url")
    // When showDefaultImage is false and the URL is blank, the early return skips the final
    // VISIBLE assignment, so the view stays hidden.
    if (imgUrl.isNullOrBlank()) {
        if (!showDefaultImage) {
            visibility = View.GONE
            return
        }
        this.setImageResource(placeholderResId)
    } else {
        val originalUri: Uri = imgUrl.toUri()
        val secureUri = originalUri.buildUpon().scheme("https").build()
        val resizedUri: Any = "$resizerUrl$secureUri"
        Glide.with(context)
            .asDrawable()
            .load(resizedUri)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(if (showDefaultImage) placeholderResId else 0)
            .error(defaultImg)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(this)
    }
    // This runs after both branches, so a view hidden by an earlier bind becomes visible again
    // once it has a URL or shows the default.
    visibility = View.VISIBLE
}

/**
 * Blank URLs fall back to the square default image unless showDefaultImage is false, which hides
 * the view instead.
 */
@BindingAdapter("squareUrl")
fun ImageView.bindSquareImage(imgUrl: String?, showDefaultImage: Boolean = true) {
    val placeholderResId = R.drawable.ic_default_square_image
    if (imgUrl.isNullOrBlank()) {
        if (!showDefaultImage) {
            visibility = View.GONE
            return
        }
        setImageResource(R.drawable.ic_default_square_image)
    } else {
        val originalUri: Uri = imgUrl.toUri()
        val secureUri = originalUri.buildUpon().scheme("https").build()
        Glide.with(context)
            .asDrawable()
            .load(secureUri)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(if (showDefaultImage) placeholderResId else 0)
            .apply(RequestOptions().override(100, 100))
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(this)
    }
    visibility = View.VISIBLE
}

@BindingAdapter("animateImage")
fun ImageView.animateImage(drawable: Drawable?) {
    // A null drawable leaves whatever the view already shows.
    drawable?.let {
        Glide.with(this)
            .asDrawable()
            .load(drawable)
            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
            .into(this)
    }
}

/**
 * The body is split into non-blank paragraphs. An index below maxNonBoundIndex picks one
 * paragraph, and any higher index picks the remaining tail joined by blank lines. For
 * "A\n\nB\r\nC\nD" with defaults, index 0 gives "A", index 1 gives "B", and index 2 or 7 gives
 * "C\n\nD".
 */
@BindingAdapter("body")
fun TextView.splitBody(body: String?, index: Int = 0, maxNonBoundIndex: Int = 2) {
    if (!body.isNullOrEmpty()) {
        // Matches a carriage return or a run of line feeds, each with the other line-break
        // character that may follow it.
        val newLineRegex = "(\\r\\n?)|(\\n\\r?)+"
        val patternNewLine = Regex(newLineRegex)
        val nonEmptyBodyArray = patternNewLine.split(body).filter { it.isNotBlank() }
        val targetPart: String? = if (index >= maxNonBoundIndex) {
            // This keeps each paragraph whose first occurrence in the list sits at or after
            // maxNonBoundIndex.
            val newLineUpperBound = nonEmptyBodyArray.filter { nonEmptyBodyArray.indexOf(it) >= maxNonBoundIndex }
            newLineUpperBound.joinToString(separator = "\n\n")
        } else {
            // An index past the last paragraph yields null, and the view is then left untouched.
            nonEmptyBodyArray.getOrNull(index)
        }
        targetPart?.let {
            // strip HTML tags
            val htmlContentRegex = it.replace(Regex("<.*?>"), "")
            val doubleQuoteEscaped = htmlContentRegex.escapeDoubleQuote().trim()
            // A part made only of tags or whitespace hides the view. Nothing here sets it visible
            // again.
            if (doubleQuoteEscaped.isNotEmpty()) {
                Timber.tag("AYLA").d(doubleQuoteEscaped)
                text = doubleQuoteEscaped
            } else {
                visibility = View.GONE
            }
        }
    }
}

@BindingAdapter("escapedText")
fun TextView.escapedText(body: String?) {
    // A null body leaves the current text in place.
    body?.let { text = it.escapeDoubleQuote() }
}

@SuppressLint("SetJavaScriptEnabled")
@BindingAdapter("videoUrl")
fun WebView.videoUrl(url: String?) {
    // A null or empty URL only hides the view; the web view's settings and page are left as they
    // were.
    if (url.isNullOrEmpty()) visibility = View.GONE
    else {
        // JavaScript and DOM storage are enabled for the loaded page. Wide viewport plus overview
        // mode lays the page out at full width and zooms out to fit it.
        settings.javaScriptEnabled = true
        settings.builtInZoomControls = true
        settings.loadWithOverviewMode = true
        settings.useWideViewPort = true
        settings.domStorageEnabled = true
        webChromeClient = object : WebChromeClient() {}
        loadUrl(url)
        visibility = View.VISIBLE
    }
}

@BindingAdapter("setVideoUrl")
fun VideoView.setVideoUrl(url: String?) {
    if (url.isNullOrEmpty()) visibility = View.GONE
    else {
        // Playback starts as soon as the URI is bound, so every rebind with a URL starts the given
        // video again.
        val videoUrl: Uri = Uri.parse(url)
        setVideoURI(videoUrl)
        visibility = View.VISIBLE
        start()
    }
}

/**
 * The time value is in epoch seconds, since it is compared with milliseconds divided by 1000. The
 * bands below are contiguous, so any difference lands in exactly one branch. For example, 45 gives
 * "now" with high tint, 150 gives minutes with 2 and mid tint, 10000 gives hours with 2, 50000
 * gives sinceHours2 with 13, and 300000 gives days with 3.
 */
@BindingAdapter("sinceTime", "since2Time")
fun TextView.sinceTime(time: Long, since2Time: String?) {
    val currentTime: Long = System.currentTimeMillis() / 1000
    val diff: Long = currentTime - time
    val resources = context.resources
    // The tint is reset to normal first, so a recycled view does not keep a high or mid tint from
    // an older item.
    this.backgroundTintList = ContextCompat.getColorStateList(context, R.color.time_urgency_normal)
    when {
        // A future time gives a negative difference, which also shows "now".
        diff < 60 -> {
            text = resources.getString(R.string.now)
            backgroundTintList = ContextCompat.getColorStateList(context, R.color.time_urgency_high)
        }
        diff in 60..299 -> {
            text = resources.getString(R.string.sinceMinutes, (diff / 60).toInt())
            backgroundTintList = ContextCompat.getColorStateList(context, R.color.time_urgency_mid)
        }
        diff in 300..3599 -> {
            text = resources.getString(R.string.sinceMinutes, (diff / 60).toInt())
        }
        diff in 3600..5399 -> {
            text = resources.getString(R.string.sinceHour)
        }
        diff in 5400..8999 -> {
            text = resources.getString(R.string.since2Hour)
        }
        diff in 9000..39599 -> {
            text = resources.getString(R.string.sinceHours, (diff / 3600).toInt())
        }
        diff in 39600..86399 -> {
            text = resources.getString(R.string.sinceHours2, (diff / 3600).toInt())
        }
        diff in 86400..172799 -> {
            text = resources.getString(R.string.sinceOneDay)
        }
        diff in 172800..259199 -> {
            text = resources.getString(R.string.sinceTwoDays)
        }
        diff in 259200..604799 -> {
            text = resources.getString(R.string.sinceDays, (diff / 86400).toInt())
        }
        diff in 604800..1209599 -> {
            text = resources.getString(R.string.sinceWeek)
        }
        // From 14 days on, the caller's preformatted date is shown, or empty text when it is null.
        diff >= 1209600 -> {
            text = since2Time ?: ""
        }
    }
}

@BindingAdapter("sectionImage")
fun ImageView.setSectionImage(sectionId: Int, width: Int = 0, height: Int = 0) {
    val assetsUrl = remoteConfig.getString("assetsBaseUrl") +
            remoteConfig.getString("sectionLogoDir")
                .replace("{x}", sectionId.toString())
    val secureUri = assetsUrl.toUri().buildUpon().scheme("https").build()
    // Only when both sizes are positive is the image decoded at that size and cached on disk.
    // Otherwise it loads at view size with no disk cache.
    val imageBuilder: RequestBuilder<Drawable>? = if (width > 0 && height > 0) {
        Glide.with(context)
            .asDrawable()
            .load(secureUri)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .error(R.drawable.ic_default_square_image)
            .override(width, height)
    } else {
        Glide.with(context)
            .asDrawable()
            .load(secureUri)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .error(R.drawable.ic_default_square_image)
    }
    // Both branches build a non-null request, so the safe calls always go through.
    imageBuilder?.transition(DrawableTransitionOptions.withCrossFade())?.into(this)
}

@BindingAdapter("isSelected")
fun Button.isSelected(isSelected: Boolean) {
    // The whole button background is swapped between the followed and follow drawables.
    background =
        if (isSelected) getDrawable(context, R.drawable.ic_followed_sec)
        else getDrawable(context, R.drawable.ic_follow_sec)
}

@BindingAdapter("setLinkify")
fun TextView.setLinkify(text: String) {
    setText(text)

    // Three Linkify passes add URL spans for mentions, hashtags and web URLs, and spans from each
    // pass build up on the same text.
    val twitterHandlePattern = Pattern.compile("@(\\w+)")
    val hashTagPattern = Pattern.compile("#(\\w+)")
    val webURLMatcher = Patterns.WEB_URL

    // The transform returns the matched name with its leading marker, and Linkify prefixes the
    // given base URL to build the link.
    val toTwitterHandlePatternTransform =
        Linkify.TransformFilter { match, _ -> "@${match.group().substring(1)}" }

    val toHashTagPatternTransform =
        Linkify.TransformFilter { match, _ -> "#${match.group().substring(1)}" }

    // Every pattern match is accepted.
    val matchFilter = Linkify.MatchFilter { _, _, _ -> true }

    val linkScheme = "https://twitter.com/"
    Linkify.addLinks(
        this,
        twitterHandlePattern,
        linkScheme,
        matchFilter,
        toTwitterHandlePatternTransform
    )

    Linkify.addLinks(
        this,
        hashTagPattern,
        "https://twitter.com/hashtag/",
        matchFilter,
        toHashTagPatternTransform
    )

    Linkify.addLinks(this, webURLMatcher, null)

    movementMethod = LinkMovementMethod.getInstance()
    highlightColor = Color.TRANSPARENT
    // Each URLSpan is swapped for a ClickableSpan over the same range and with the same flags. The
    // spans array is fetched beforehand, so removing spans inside the loop is safe for the
    // iteration.
    val spannable: Spannable = SpannableString(this.text)
    val spans: Array<URLSpan> =
        spannable.getSpans(0, spannable.length, URLSpan::class.java)
    for (span in spans) {
        val start = spannable.getSpanStart(span)
        val end = spannable.getSpanEnd(span)
        val flags = spannable.getSpanFlags(span)
        val clickable: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val url = if (span.url.contains("://")) span.url else "http://${span.url}"
                val browserIntent =
                    Intent(Intent.ACTION_VIEW, Uri.parse(url))
                context.startActivity(browserIntent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.BLUE
                ds.isUnderlineText = false // set to false to remove underline
            }
        }
        spannable.setSpan(clickable, start, end, flags)
        spannable.removeSpan(span)
    }
    this.text = spannable

    // A click on the text view is forwarded to the grandparent view.
    setOnClickListener { (parent?.parent as? View)?.performClick() }
}

/**
 * This matches hashtags, mentions and http or https URLs up to the next whitespace. Data binding
 * requires all three attributes by default.
 */
@BindingAdapter("setCustomText", "itemListeners", "detailsListeners")
fun TextView.setCustomText(
    newsTitle: String, listeners: NewsItemListeners?, detailsListeners: NewsDetailsListeners?,
) {
    // link matching
    val myPattern = Regex("(#\\w+)|(@\\w+)|(http(s?)://\\S+)")
    val escapedNewsTitle: CharSequence = newsTitle.escapeDoubleQuote()
    val spannable = SpannableString(escapedNewsTitle)

    // Matches are found in the escaped text, the same text the spans are placed on.
    for (match in myPattern.findAll(escapedNewsTitle)) {
        val clickSpan = object : ClickableSpan() {

            override fun onClick(widget: View) {
                val grouped = when {
                    (match.value.startsWith("#")) ->
                        "https://twitter.com/hashtag/${match.value.substring(1)}"
                    (match.value.startsWith("@")) ->
                        "https://twitter.com/${match.value.substring(1)}"
                    else ->
                        match.value
                }
                listeners?.clickUrlListener?.invoke(grouped)
                detailsListeners?.newsClickListener?.invoke(grouped, ClickTypes.NavigateWebUrl)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // set to false,to remove underline
                ds.isUnderlineText = false
                // customize the text link color
                ds.color = ContextCompat.getColor(context, R.color.colorAkhbarna5)
            }
        }
        // The match range's last index is inclusive, so one is added for the exclusive end. "#a"
        // at the start spans 0 to 2.
        spannable.setSpan(
            clickSpan,
            match.range.first,
            match.range.last + 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    text = spannable
    // The click callback given here performs a click on the grandparent view.
    movementMethod = CustomLinkMovementMethod(
        /* txtView = */
        this,
        /* clickCallback = */
        {
            val grandParent: View? = parent?.parent as? View
            grandParent?.performClick()
        }
    )

}

@BindingAdapter("setNewsMediaItem")
fun NewsDetailsMediaItem.setNewsMediaItem(newsDetails: NewsDetailsDataModel) {
    // A non-blank video field takes priority over images, and only the first of its "|"-separated
    // URLs is used.
    if (!newsDetails.rVideo.isNullOrBlank()) {
        videoUrl = newsDetails.rVideo.split("|").first()
        setupVideoFrame()
    } else {
        val imageUrls: List<String> = if (newsDetails.rImages.isNullOrBlank()) listOf()
        else newsDetails.rImages.split("|")
        val captions: List<String> = if (newsDetails.imagesCaptions.isNullOrBlank()) listOf()
        else newsDetails.imagesCaptions.split("|")

        // Duplicate image URLs are dropped in order, so "a|b|a" gives ["a", "b"]. Without image
        // URLs, the single main image URL is used.
        images = when {
            imageUrls.isEmpty() -> arrayOf(newsDetails.imageUrl)
            else -> imageUrls.distinct().toTypedArray()
        }
        this.captions = captions.toTypedArray()
        title = newsDetails.title
        itemId = newsDetails.id
        setupImagesFrame()
    }
}

/**
 * This overload shares its attribute with the one above; data binding picks it by the bound
 * value's type.
 */
@BindingAdapter("setNewsMediaItem")
fun NewsDetailsMediaItem.setNewsMediaItem(liveChannel: ChannelDisplayModel) {
    videoUrl = when (liveChannel.playerType == 1) {
        true -> liveChannel.streamUrl
        else -> "${remoteConfig.getString("youtube_embd_base_url")}/${liveChannel.youtubeID}"
    }
    itemId = liveChannel.id.toString()
    setupVideoFrame()
}

@BindingAdapter("setContent")
fun SocialMediaCardView.setContent(newsDetails: NewsDetailsDataModel) {
    // A null or blank card leaves the view unchanged.
    val socialMediaEmbeddedCard = newsDetails.SocialMediaEmbeddedCard ?: return
    if (socialMediaEmbeddedCard.isBlank()) {
        return
    } else {
        // The check is case-insensitive and twitter is tested first, so content naming both loads
        // as a Twitter card. Content naming neither is ignored.
        when {
            socialMediaEmbeddedCard.contains(
                other = "twitter",
                ignoreCase = true
            ) -> loadTwitterCard(socialMediaEmbeddedCard)
            socialMediaEmbeddedCard.contains(
                other = "instagram",
                ignoreCase = true
            ) -> loadInstagramCard(socialMediaEmbeddedCard)
            else -> {
            }
        }
    }
}

@BindingAdapter("setTrendingBackgroundColor")
fun setTrendingBackgroundColor(view: View, trendingId: String) {
    // Any id outside the three listed gets the default trending color.
    val colorRes = when (trendingId) {
        "trending_17" -> R.color.top_trending_17
        "trending_18" -> R.color.top_trending_18
        "trending_37" -> R.color.top_trending_37
        else -> R.color.top_trending
    }
    view.setBackgroundColor(ContextCompat.getColor(view.context, colorRes))
}

@BindingAdapter("setSelectedItemBG")
fun ConstraintLayout.setSelectedItemBG(isActive: Boolean) {
    // The overlay child is looked up by id on each bind; active shows it and inactive hides it.
    findViewById<View>(R.id.overlayView).visibility = when {
        isActive -> View.VISIBLE
        isActive.not() -> View.GONE
        else -> return
    }
}

@BindingAdapter("setFollowState")
fun FollowSourceButton.setFollowState(newsDetails: Boolean) {
    // True maps to Followed and false to NotFollowed.
    setButtonState(when (newsDetails) {
        true -> FollowButtonStats.Followed
        else -> FollowButtonStats.NotFollowed
    })
}
