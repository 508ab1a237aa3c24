/*
 * Holds typed references to the media views of the news_details_media layout: a carousel, a main
 * and an expanded image, a web view, and a player view with their frames. inflate inflates without
 * attaching, optionally adds the root to the parent, and then calls bind. bind looks up each child
 * by id in a fixed order and throws with the resource name of the first one not found.
 * frameImagesLayout is not looked up at all; it is the root view itself.
 */
package today.akhbarna.news.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ui.PlayerView;
import com.synnapps.carouselview.CarouselView;

import today.akhbarna.news.R;

public final class NewsDetailsMediaBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * CarouselView and PlayerView come from the carouselview and ExoPlayer UI libraries; the other
     * views are platform views.
     */
    @NonNull
    public final CarouselView carouselView;

    @NonNull
    public final ImageView expandedImage;

    @NonNull
    public final ConstraintLayout frameImagesLayout;

    @NonNull
    public final ImageView mainImage;

    @NonNull
    public final FrameLayout nestedVideoContainerFrame;

    @NonNull
    public final PlayerView videoPlayerView;

    /**
     * videoView is a WebView, while videoPlayerView is the player view; both sit in the same
     * holder.
     */
    @NonNull
    public final WebView videoView;

    @NonNull
    public final FrameLayout videoViewLayout;

    private NewsDetailsMediaBinding(@NonNull ConstraintLayout rootView, @NonNull CarouselView carouselView,
            @NonNull ImageView expandedImage, @NonNull ConstraintLayout frameImagesLayout,
            @NonNull ImageView mainImage, @NonNull FrameLayout nestedVideoContainerFrame,
            @NonNull PlayerView videoPlayerView, @NonNull WebView videoView,
            @NonNull FrameLayout videoViewLayout) {
        this.rootView = rootView;
        this.carouselView = carouselView;
        this.expandedImage = expandedImage;
        this.frameImagesLayout = frameImagesLayout;
        this.mainImage = mainImage;
        this.nestedVideoContainerFrame = nestedVideoContainerFrame;
        this.videoPlayerView = videoPlayerView;
        this.videoView = videoView;
        this.videoViewLayout = videoViewLayout;
    }

    @NonNull
    public View getRoot() {
        // Returns the same object as getRootLayout, typed as a plain View.
        return getRootLayout();
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static NewsDetailsMediaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsDetailsMediaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attachment, when requested, is done by
        // addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.news_details_media, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsDetailsMediaBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so the error after the labelled block names the
        // missing view.
        int id;
        missingId: {
            // Lookups run in this order: carouselView, expanded_image, mainImage,
            // nested_video_container_frame, video_player_view, videoView, videoView_layout. For
            // example, with no player view in the layout, the message names video_player_view.
            id = R.id.carouselView;
            CarouselView carouselView = (CarouselView) ViewBindings.findChildViewById(rootView, R.id.carouselView);
            if (carouselView != null) {
                id = R.id.expanded_image;
                ImageView expandedImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.expanded_image);
                if (expandedImage != null) {
                    // The root doubles as frameImagesLayout, so no id is set and this step cannot
                    // fail; the two fields end up holding the same object.
                    ConstraintLayout frameImagesLayout = (ConstraintLayout) rootView;
                    id = R.id.mainImage;
                    ImageView mainImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.mainImage);
                    if (mainImage != null) {
                        id = R.id.nested_video_container_frame;
                        FrameLayout nestedVideoContainerFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.nested_video_container_frame);
                        if (nestedVideoContainerFrame != null) {
                            id = R.id.video_player_view;
                            PlayerView videoPlayerView = (PlayerView) ViewBindings.findChildViewById(rootView, R.id.video_player_view);
                            if (videoPlayerView != null) {
                                id = R.id.videoView;
                                WebView videoView = (WebView) ViewBindings.findChildViewById(rootView, R.id.videoView);
                                if (videoView != null) {
                                    id = R.id.videoView_layout;
                                    FrameLayout videoViewLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.videoView_layout);
                                    if (videoViewLayout != null) {
                                        // Reached only when all seven lookups succeed; the root
                                        // must be a ConstraintLayout for both casts.
                                        return new NewsDetailsMediaBinding((ConstraintLayout) rootView, carouselView, expandedImage,
                                                frameImagesLayout, mainImage, nestedVideoContainerFrame, videoPlayerView,
                                                videoView, videoViewLayout);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Resolves the id left by the failed lookup into a resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
