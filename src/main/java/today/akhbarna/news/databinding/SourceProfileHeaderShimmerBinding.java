/*
 * Holds the six id-bearing views of the shimmer form of the source profile header, with no bound
 * variables. The static inflate methods create it from R.layout.source_profile_header_shimmer, and
 * the bind methods wrap a view already inflated from that layout. Every path ends in
 * ViewDataBinding, which returns the concrete subclass.
 */
package today.akhbarna.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import today.akhbarna.news.R;

public abstract class SourceProfileHeaderShimmerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final CardView logoImageFrame;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView16;

  /**
   * Stores each view located by the subclass; _localFieldCount goes straight to the base class.
   */
  public SourceProfileHeaderShimmerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout2, ImageView imageView2,
      LinearLayout linearLayout, CardView logoImageFrame, TextView textView10, TextView textView16) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout2 = frameLayout2;
    this.imageView2 = imageView2;
    this.linearLayout = linearLayout;
    this.logoImageFrame = logoImageFrame;
    this.textView10 = textView10;
    this.textView16 = textView16;
  }

  /**
   * Delegates with a null component; with attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static SourceProfileHeaderShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static SourceProfileHeaderShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SourceProfileHeaderShimmerBinding>inflateInternal(inflater, R.layout.source_profile_header_shimmer, root, attachToRoot, component);
  }

  /**
   * The two-argument call matches only the component overload, so the result has no parent and is
   * not attached.
   */
  @NonNull
  public static SourceProfileHeaderShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static SourceProfileHeaderShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SourceProfileHeaderShimmerBinding>inflateInternal(inflater, R.layout.source_profile_header_shimmer, null, false, component);
  }

  public static SourceProfileHeaderShimmerBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static SourceProfileHeaderShimmerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for this layout id on the given view and narrows it to this
    // class.
    return (SourceProfileHeaderShimmerBinding)bind(component, view, R.layout.source_profile_header_shimmer);
  }
}
