/*
 * Wraps the fragment_sections_news_shimmer layout, exposing its single ShimmerFrameLayout as a
 * field; the sections binding nests it as its sectionsNewsShimmer child. Each inflate overload
 * ends in inflateInternal with that layout, and each bind overload ends in the base bind with it.
 * Overloads without a component pass DataBindingUtil's default component.
 */
package today.akhbarna.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import today.akhbarna.news.R;

public abstract class FragmentSectionsNewsShimmerBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayoutSectionsNews;

  /**
   * Sets the one view field once, and the local field count goes to the base class.
   */
  public FragmentSectionsNewsShimmerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShimmerFrameLayout shimmerFrameLayoutSectionsNews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerFrameLayoutSectionsNews = shimmerFrameLayoutSectionsNews;
  }

  @NonNull
  public static FragmentSectionsNewsShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false the view comes back unattached, and root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentSectionsNewsShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSectionsNewsShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSectionsNewsShimmerBinding>inflateInternal(inflater, R.layout.fragment_sections_news_shimmer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSectionsNewsShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false.
    return ViewDataBinding.<FragmentSectionsNewsShimmerBinding>inflateInternal(inflater, R.layout.fragment_sections_news_shimmer, null, false, component);
  }

  /**
   * Binds an existing view from this layout using the default component.
   */
  public static FragmentSectionsNewsShimmerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSectionsNewsShimmerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSectionsNewsShimmerBinding)bind(component, view, R.layout.fragment_sections_news_shimmer);
  }
}
