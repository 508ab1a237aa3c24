/*
 * Declares the typed view fields of the full-screen media layout, a carousel, close button, main
 * image and text, plus static factories that inflate that layout or bind an existing view. Each
 * factory casts the binding the data binding library creates for
 * R.layout.fragment_media_full_screen. No variables are declared, so the binding carries views
 * only.
 */
package today.akhbarna.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import today.akhbarna.news.R;

@SuppressWarnings("unchecked")
public abstract class FragmentMediaFullScreenBinding extends ViewDataBinding {
    // views
    @NonNull
    public final com.synnapps.carouselview.CarouselView carouselView;
    @NonNull
    public final android.widget.ImageButton closeBtn;
    @NonNull
    public final android.widget.ImageView mainImage;
    @NonNull
    public final android.widget.TextView textView4;


    /**
     * Receives views already looked up by the generated subclass; the local field count is passed
     * through to ViewDataBinding.
     */
    public FragmentMediaFullScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.synnapps.carouselview.CarouselView carouselView
        , android.widget.ImageButton closeBtn
        , android.widget.ImageView mainImage
        , android.widget.TextView textView4
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carouselView = carouselView;
        this.closeBtn = closeBtn;
        this.mainImage = mainImage;
        this.textView4 = textView4;
    }


    @NonNull
    public static FragmentMediaFullScreenBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot decides whether the inflated view is added to root; root may be null.
     */
    @NonNull
    public static FragmentMediaFullScreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This methods returns the entry point for interacting with views.
     */
    @Deprecated
    @NonNull
    public static FragmentMediaFullScreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while the library maps R.layout.fragment_media_full_screen to a
        // subclass of this type.
        return ((FragmentMediaFullScreenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_media_full_screen, root, attachToRoot, component));
    }

    @Deprecated
    @NonNull
    public static FragmentMediaFullScreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, leaving the caller to place the root view.
        return ((FragmentMediaFullScreenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_media_full_screen, null, false, component));
    }

    @NonNull
    public static FragmentMediaFullScreenBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMediaFullScreenBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the inherited static bind with this layout id, then casts the result.
        return ((FragmentMediaFullScreenBinding)bind(component, view, R.layout.fragment_media_full_screen));
    }
}
