/*
 * Binds the source profile header layout to a SourceHeaderDataModel and a SourceHeaderListeners
 * instance, and exposes the layout's views as public final fields. The static inflate methods
 * create it from R.layout.source_profile_header, and the bind methods wrap a view already inflated
 * from that layout; every path ends in ViewDataBinding, which returns the concrete subclass.
 * Callers then supply data through setViewModel and setClickListeners, which the subclass
 * implements to decide how a change reaches the views.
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
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import today.akhbarna.news.R;
import today.akhbarna.news.adapters.SourceHeaderDataModel;
import today.akhbarna.news.adapters.SourceHeaderListeners;
import today.akhbarna.news.ui.custom.FollowSourceButton;

public abstract class SourceProfileHeaderBinding extends ViewDataBinding {
  @NonNull
  public final View divider10;

  @NonNull
  public final View divider12;

  @NonNull
  public final FollowSourceButton followSourceButton;

  @NonNull
  public final TextView followersCount;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final CardView logoImageFrame;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  /**
   * Holds the last listeners passed to setClickListeners, or null before any call;
   * getClickListeners returns it unchanged.
   */
  @Bindable
  protected SourceHeaderListeners mClickListeners;

  @Bindable
  protected SourceHeaderDataModel mViewModel;

  /**
   * Receives each view already located in the inflated hierarchy and stores it once;
   * _localFieldCount goes straight to the base class.
   */
  public SourceProfileHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider10, View divider12, FollowSourceButton followSourceButton, TextView followersCount,
      FrameLayout frameLayout2, ImageView imageView2, ImageView imageView8, ImageView imageView9,
      LinearLayout linearLayout, CardView logoImageFrame, TextView textView10, TextView textView13,
      TextView textView15, TextView textView16) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider10 = divider10;
    this.divider12 = divider12;
    this.followSourceButton = followSourceButton;
    this.followersCount = followersCount;
    this.frameLayout2 = frameLayout2;
    this.imageView2 = imageView2;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.linearLayout = linearLayout;
    this.logoImageFrame = logoImageFrame;
    this.textView10 = textView10;
    this.textView13 = textView13;
    this.textView15 = textView15;
    this.textView16 = textView16;
  }

  /**
   * Implementations must keep the value in mClickListeners, because getClickListeners reads only
   * that field.
   */
  public abstract void setClickListeners(@Nullable SourceHeaderListeners clickListeners);

  @Nullable
  public SourceHeaderListeners getClickListeners() {
    return mClickListeners;
  }

  public abstract void setViewModel(@Nullable SourceHeaderDataModel viewModel);

  @Nullable
  public SourceHeaderDataModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with a null component; with attachToRoot false, root only supplies layout parameters
   * and the result is not added to it.
   */
  @NonNull
  public static SourceProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static SourceProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding.inflateInternal inflates the fixed layout resource and returns the binding
    // created for it, typed by the explicit type argument.
    return ViewDataBinding.<SourceProfileHeaderBinding>inflateInternal(inflater, R.layout.source_profile_header, root, attachToRoot, component);
  }

  @NonNull
  public static SourceProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With two arguments only the component overload matches, so this inflates with no parent,
    // unattached, and with a null component.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static SourceProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SourceProfileHeaderBinding>inflateInternal(inflater, R.layout.source_profile_header, null, false, component);
  }

  public static SourceProfileHeaderBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static SourceProfileHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up or creates the binding for this layout id on the given view, and the
    // cast narrows the result to this class.
    return (SourceProfileHeaderBinding)bind(component, view, R.layout.source_profile_header);
  }
}
