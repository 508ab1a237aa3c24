/*
 * Holds the root ShimmerFrameLayout of the vertical_sections_shimmer layout and provides ways to
 * inflate that layout or bind an existing view. No variables are declared, so a caller only
 * inflates or binds and then uses shimmerFrameLayoutSections. Every overload ends in
 * ViewDataBinding.inflateInternal or its static bind, with R.layout.vertical_sections_shimmer.
 */
package today.akhbarna.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import today.akhbarna.news.R;

public abstract class VerticalSectionsShimmerBinding extends ViewDataBinding {
  /**
   * This is the layout's root view; the subclass passes its mapped slot 0 here.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayoutSections;

  public VerticalSectionsShimmerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShimmerFrameLayout shimmerFrameLayoutSections) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerFrameLayoutSections = shimmerFrameLayoutSections;
  }

  @NonNull
  public static VerticalSectionsShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards a null component to the deprecated overload, so every inflate path makes the same
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static VerticalSectionsShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  public static VerticalSectionsShimmerBinding bind(@NonNull View view) {
    // Resolves to bind(View, Object) below, which casts the result of ViewDataBinding's static
    // bind to this type.
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static VerticalSectionsShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (VerticalSectionsShimmerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vertical_sections_shimmer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VerticalSectionsShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (VerticalSectionsShimmerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vertical_sections_shimmer, null, false, component);
  }

  @NonNull
  @Deprecated
  public static VerticalSectionsShimmerBinding bind(@NonNull View view, @Nullable Object component) {
    return (VerticalSectionsShimmerBinding)bind(component, view, R.layout.vertical_sections_shimmer);
  }
}
