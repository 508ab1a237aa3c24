/*
 * Declares the typed views of the news details layout, a container, a RecyclerView and a shimmer
 * placeholder, plus one NewsDetailsViewModel variable. Static factories inflate
 * R.layout.fragment_news_details or bind an already inflated view, casting the library's binding
 * for that layout id. The generated subclass implements the setter, which stores
 * mNewsDetailsViewModel; the getter returns whatever was last stored there.
 */
package today.akhbarna.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import today.akhbarna.news.R;
import today.akhbarna.news.ui.news.NewsDetailsViewModel;

public abstract class FragmentNewsDetailsBinding extends ViewDataBinding {
    // variables
    protected NewsDetailsViewModel mNewsDetailsViewModel;

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mainContainer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView newsDetailsRv;
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout newsDetailsShimmer;

    /**
     * Receives views already looked up by the generated subclass; the local field count is passed
     * through to ViewDataBinding.
     */
    public FragmentNewsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout mainContainer
        , androidx.recyclerview.widget.RecyclerView newsDetailsRv
        , com.facebook.shimmer.ShimmerFrameLayout newsDetailsShimmer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainContainer = mainContainer;
        this.newsDetailsRv = newsDetailsRv;
        this.newsDetailsShimmer = newsDetailsShimmer;
    }


    @NonNull
    public static FragmentNewsDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot decides whether the inflated view is added to root; root may be null.
     */
    @NonNull
    public static FragmentNewsDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This methods returns the entry point for interacting with views.
     */
    @Deprecated
    @NonNull
    public static FragmentNewsDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while the library maps R.layout.fragment_news_details to a subclass
        // of this type.
        return ((FragmentNewsDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_news_details, root, attachToRoot, component));
    }

    @Deprecated
    @NonNull
    public static FragmentNewsDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, leaving the caller to place the root view.
        return ((FragmentNewsDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_news_details, null, false, component));
    }

    @NonNull
    public static FragmentNewsDetailsBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNewsDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return ((FragmentNewsDetailsBinding)bind(component, view, R.layout.fragment_news_details));
    }

    /**
     * Implemented by the generated subclass; it is the only path that sets mNewsDetailsViewModel
     * here, and null is accepted.
     */
    public abstract void setNewsDetailsViewModel(@Nullable NewsDetailsViewModel newsDetailsViewModel);
    /**
     * Returns null until the setter has been called with a view model.
     */
    @Nullable
    public NewsDetailsViewModel getNewsDetailsViewModel() {
        return mNewsDetailsViewModel;
    }

}
