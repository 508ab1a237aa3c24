/*
 * Shows a news item's media as a single image, an image carousel or a video, inside a
 * ConstraintLayout inflated from R.layout.news_details_media. Callers first set images, captions,
 * title, videoUrl and itemId, then call setupImagesFrame or setupVideoFrame, which switch the
 * visibility of the child views bound in init. Tapping an image opens ImagePreviewActivity with
 * every image and its caption. ExoPlayer video can move into a black full-screen frame added to
 * MainActivity and back into the container tagged with itemId, with the fullscreen flag tracking
 * which state is active. The player is released when the view detaches, and delegate hears when a
 * video has loaded.
 */
package today.akhbarna.news.ui.custom

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.util.Util
import com.himangi.imagepreview.ImagePreviewActivity
import com.himangi.imagepreview.PreviewFile
import com.squareup.picasso.Picasso
import com.synnapps.carouselview.CarouselView
import timber.log.Timber

import today.akhbarna.news.BaseActivity
import today.akhbarna.news.MainActivity
import today.akhbarna.news.R
import today.akhbarna.news.common.CustomChromeClient
import today.akhbarna.news.common.Utils

class NewsDetailsMediaItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : ConstraintLayout(context, attrs) {
    private val carouselView: CarouselView
    private val videoView: WebView
    private val videoViewContainer: FrameLayout
    private val imageView: ImageView
    private val playerView: PlayerView
    private val fullscreenButton: ImageView
    /**
     * Gets onVideoLoadCompleted from two places: when a WebView page finishes and when the
     * ExoPlayer reaches STATE_READY.
     */
    var delegate: MediaItemDelegate? = null
    /**
     * Null skips image setup and previews entirely; one entry gives the single image view, more
     * than one gives the carousel, and an empty array shows nothing.
     */
    var images: Array<String>? = arrayOf()
    /**
     * Matched to images by index; a missing or blank caption falls back to title.
     */
    var captions: Array<String>? = arrayOf()
    var title: String = ""
    var videoUrl: String? = null
    /**
     * Builds the tag "TAG_<itemId>" on the video container, which setPlayerMinimizedScreenMode
     * uses to find where the player goes back.
     */
    var itemId: String = ""

    // exo player
    private var player: ExoPlayer? = null
    /**
     * Written by releasePlayer from the player just before it is released.
     */
    private var playbackPosition: Long = 0
    private var currentWindow = 0
    /**
     * Decides which action onFullscreenClicked runs; it only changes when the context is a
     * MainActivity.
     */
    private var fullscreen = false

    /**
     * Builds one PreviewFile per image in order and launches ImagePreviewActivity with the list
     * under "intent_image_item" and start index 0 under "current_item". For example, 3 images with
     * captions ["a"] give the captions "a", title, title.
     */
    private fun enlargeView(ctx: Context, position: Int) {
        images?.let { currentImages ->
            val imageItems = ArrayList<PreviewFile>()
            for ((index, imageFile) in currentImages.withIndex()) {
                val formattedUrl = Utils.getFormattedUrl(currentImages, imageFile)
                var caption = ""
                // The bounds check covers a null captions array or one shorter than images.
                if (captions != null && index in captions!!.indices) {
                    caption = captions!![index]
                }
                if (caption.isBlank()) {
                    caption = title
                }
                val i = PreviewFile(formattedUrl, caption)
                imageItems.add(i)
            }
            val intent = Intent(context, ImagePreviewActivity::class.java)
            intent.putExtra("intent_image_item", imageItems)
            intent.putExtra("current_item", 0)
            ContextCompat.startActivity(ctx, intent, null)
        }
    }

    fun setupImagesFrame() {
        images?.let { imageItems ->
            if (imageItems.size == 1) {
                // Single Image View
                if (imageItems[0].isNotBlank()) {
                    imageView.visibility = View.VISIBLE
                    carouselView.visibility = View.GONE
                    videoViewContainer.visibility = View.GONE
                    var url = Uri.parse(imageItems[0])
                    url = url.buildUpon().scheme("https").build()
                    // Glide caches every variant on disk, shows a placeholder while loading, shows
                    // no_image on failure and cross-fades in.
                    Glide.with(context).load(url).diskCacheStrategy(
                        DiskCacheStrategy.ALL
                    ).placeholder(R.drawable.ic_default_image).error(R.drawable.no_image)
                        .transition(DrawableTransitionOptions.withCrossFade()).into(imageView)
                    imageView.setOnClickListener { enlargeView(context, 1) }
                    imageView.setOnLongClickListener {
                        enlargeView(context, 1)
                        true
                    }
                }
            }
            // Each carousel page is filled lazily by the image listener for its position; a blank
            // URL leaves that page without a Picasso load.
            if (imageItems.size > 1) {
                carouselView.visibility = View.VISIBLE
                videoViewContainer.visibility = View.GONE
                imageView.visibility = View.GONE
                carouselView.pageCount = imageItems.size
                carouselView.setImageListener { position, pageImageView ->
                    pageImageView.scaleType = ImageView.ScaleType.CENTER_CROP
                    val url = Utils.getFormattedUrl(imageItems, position)
                    if (url.isNotBlank()) {
                        Picasso.get().load(url)
                            .placeholder(R.drawable.ic_default_image)
                            .error(R.drawable.no_image)
                            .into(pageImageView)
                    }
                }
                carouselView.setImageClickListener { enlargeView(context, 2) }
                carouselView.setOnLongClickListener {
                    enlargeView(context, 2)
                    true
                }
            }
        }
    }

    /**
     * Sets the tag before the null check, so the container is tagged even when there is no video.
     */
    fun setupVideoFrame() {
        val videoContainer = findViewById<FrameLayout>(R.id.nested_video_container_frame)
        videoContainer?.tag = "TAG_$itemId"
        videoUrl?.let { videoItemURL ->
            imageView.visibility = View.GONE
            carouselView.visibility = View.GONE
            val youtubeDomains = listOf("youtu.be", "youtube")
            val exoDomains = listOf(".mp4", ".m3u8", ".dash")
            val isYoutubePlayer = youtubeDomains.any { videoItemURL.contains(it) }
            if (isYoutubePlayer) {
                playVideoInWebView(videoItemURL, true, false)
            } else {
                val isExoPlayer = exoDomains.any { videoItemURL.contains(it) }
                if (isExoPlayer) {
                    Timber.tag("@@VIDEO-PLAYER:").d("Player Video is exo player, video URL [$videoItemURL]")
                    initPlayer(videoItemURL)
                } else if (videoItemURL.contains("facebook")) {
                    playVideoInWebView(videoItemURL, false, true)
                } else {
                    Timber.tag("@@VIDEO-PLAYER:").d("Player Video is WebView player, video URL [$videoItemURL]")
                    // isYoutubePlayer is always false on this branch.
                    playVideoInWebView(videoItemURL, isYoutubePlayer, false)
                }
            }
        }
    }

    /**
     * Runs after the property initializers, inflates the layout into this view and binds the
     * children.
     */
    init {
        inflate(context, R.layout.news_details_media, this)
        carouselView = findViewById(R.id.carouselView)
        videoView = findViewById(R.id.videoView)
        videoViewContainer = findViewById(R.id.videoView_layout)
        imageView = findViewById(R.id.mainImage)
        playerView = findViewById(R.id.video_player_view)
        // The fullscreen icon is looked up inside playerView's own controller layout, not in this
        // view's layout.
        fullscreenButton = playerView.findViewById(R.id.exo_fullscreen_icon)
        fullscreenButton.setOnClickListener { onFullscreenClicked(this, context, it) }
    }

    /**
     * Turns on JavaScript and DOM storage and prefers cached content over the network. It keeps
     * every navigation inside the WebView and reports page completion to delegate, which can
     * happen more than once if the page redirects.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun playVideoInWebView(url: String, youtube: Boolean, isFacebookPlayer: Boolean) {
        var currentUrl: String = url
        videoViewContainer.visibility = View.VISIBLE
        videoView.settings.apply {
            javaScriptEnabled = true
            builtInZoomControls = false
            loadWithOverviewMode = true
            useWideViewPort = true
            domStorageEnabled = true
            cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        }
        videoView.webViewClient = object: WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ) = false

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                delegate?.onVideoLoadCompleted()
            }
        }

        // The custom chrome client is attached only when the context is a BaseActivity and the
        // video is not Facebook.
        if (!isFacebookPlayer) {
            val activity = videoView.context as? BaseActivity
            if (activity != null) {
                videoView.webChromeClient = CustomChromeClient(activity)
            }
        }

        if (youtube) {
            // If no YouTube id is found, the method returns before loadUrl; the settings, clients
            // and visible container stay applied, but nothing loads.
            val videoId = Utils.extractYoutubeIdFromUrl(currentUrl) ?: return
            // Consumes long presses so the WebView shows no long-press menu for YouTube embeds.
            videoView.setOnLongClickListener { true }
            currentUrl = "https://www.youtube.com/embed/$videoId?autoplay=1"
        } else if (isFacebookPlayer) {
            val vto: ViewTreeObserver = videoView.viewTreeObserver
            // Waits until the WebView has a measured height, then sets its FrameLayout parent's
            // height to that height times density (300 × 2.0 = 600) and its width to match parent.
            // After that it removes itself, so the resize runs once.
            vto.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    val vh = videoView.measuredHeight
                    if (vh != 0) {
                        val webParent = videoView.parent
                        if (webParent is FrameLayout) {
                            webParent.apply {
                                layoutParams = layoutParams.apply {
                                    height =
                                        (vh * this@NewsDetailsMediaItem.context.resources.displayMetrics.density).toInt()
                                    width = ViewGroup.LayoutParams.MATCH_PARENT
                                }
                            }
                        }
                        videoView.viewTreeObserver.removeOnPreDrawListener(this)
                    }
                    // Returning false cancels the current draw pass, including the pass in which
                    // the resize was applied.
                    return false
                }
            })
        }
        videoView.loadUrl(currentUrl)
    }

    /**
     * Toggles between the two modes based on the fullscreen flag.
     */
    private fun onFullscreenClicked(self: NewsDetailsMediaItem, ctx: Context, it: View) {
        if (fullscreen) {
            self.setPlayerMinimizedScreenMode(ctx)
        } else {
            self.setPlayerFullScreenMode(ctx)
        }
    }

    /**
     * The icon changes even when the context is not a MainActivity, but the layout and the flag
     * only change when it is one. In that case it hides the system bars and action bar, locks
     * landscape, and moves playerView into a new black frame added over the activity content.
     */
    private fun setPlayerFullScreenMode(context: Context) {
        fullscreenButton.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.exo_ic_fullscreen_exit
            )
        )
        val activity = context as? MainActivity
        activity?.let { mainActivity ->
            mainActivity.window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
            val supportActionBar = mainActivity.supportActionBar
            supportActionBar?.hide()
            toggleOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
            val frameLayout = FrameLayout(context)
            frameLayout.setBackgroundColor(Color.BLACK)
            frameLayout.id = R.id.full_screen_container_frame
            val parent = playerView.parent as FrameLayout
            // Clears every child of the player's current container, not just the player, before
            // the player is moved into the new frame.
            parent.removeAllViews()
            frameLayout.addView(playerView)
            frameLayout.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            mainActivity.addContentView(
                frameLayout, ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
            fullscreen = true
        }
    }

    /**
     * Reverses full-screen mode: it clears the UI flags, shows the action bar and locks portrait.
     * It then moves the player from the frame found by full_screen_container_frame back into the
     * tagged container inside this view, and removes that frame.
     */
    private fun setPlayerMinimizedScreenMode(context: Context) {
        fullscreenButton.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.exo_ic_fullscreen_enter
            )
        )
        val activity = context as? MainActivity
        if (activity != null) {
            activity.window.decorView.systemUiVisibility = 0
            val supportActionBar: androidx.appcompat.app.ActionBar? = activity.supportActionBar
            supportActionBar?.show()
            toggleOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)

            // Put the player view back into its tagged container.
            val parentLayout = this.findViewWithTag<FrameLayout>("TAG_$itemId")

            val fullScreenContainer: FrameLayout? =
                activity.window.decorView.rootView.findViewById(R.id.full_screen_container_frame)
            fullScreenContainer?.let { frameLayout ->
                val playerView = frameLayout.findViewById<PlayerView>(R.id.video_player_view)
                if (playerView != null) {

                    val playerParent = playerView.parent as? FrameLayout
                    playerParent?.removeAllViews()
                    // The field playerView is added here; the local lookup only confirms the
                    // player is inside the full-screen frame.
                    parentLayout.addView(this.playerView)

                    val parent = playerParent?.parent as? ViewGroup
                    parent?.removeView(playerParent)

                }
            }

            // Runs even if no full-screen frame was found, switching the player to fixed-width
            // resizing.
            playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
            fullscreen = false
        }
    }

    /**
     * Does nothing when the context is not a MainActivity.
     */
    private fun toggleOrientation(newOrientation: Int) {
        val activity = context as? MainActivity
        activity?.requestedOrientation = newOrientation
    }

    /**
     * Builds a new ExoPlayer on each call and stores it in player. URIs inferred as HLS (for
     * example a path ending in .m3u8) use an HlsMediaSource over plain HTTP; everything else goes
     * through setMediaItem.
     */
    private fun initPlayer(url: String) {
        val exoPlayer = ExoPlayer.Builder(context).build()
        player = exoPlayer
        val dataSourceFactory = DefaultHttpDataSource.Factory()
        if (Util.inferContentType(Uri.parse(url)) == C.CONTENT_TYPE_HLS) {
            val mediaSource = HlsMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(url))
            exoPlayer.setMediaSource(mediaSource)
            exoPlayer.prepare()
        } else {
            // Non-HLS streams go through the player's default media source factory.
            exoPlayer.setMediaItem(MediaItem.fromUri(url))
            exoPlayer.prepare()
        }

        // STATE_READY can be reached again after rebuffering, so delegate may be notified more
        // than once.
        exoPlayer.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                when (playbackState) {
                    Player.STATE_READY -> {
                        Timber.tag("##########=====> LOG").d("STATE_READY")
                        delegate?.onVideoLoadCompleted()
                    }
                }
            }
        })

        // Attaches the player to the view and makes the view visible.
        playerView.player = exoPlayer
        playerView.visibility = View.VISIBLE
    }

    /**
     * Saves the position and item index, then releases the player and clears the field; it does
     * nothing when there is no player.
     */
    private fun releasePlayer() {
        player?.let {
            playbackPosition = it.currentPosition
            currentWindow = it.currentMediaItemIndex
            it.release()
            player = null
        }
    }

    /**
     * Once detached, the view has no player again until setupVideoFrame runs again.
     */
    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        releasePlayer()
    }
}
