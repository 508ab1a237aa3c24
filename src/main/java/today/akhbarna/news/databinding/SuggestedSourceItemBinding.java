/*
 * Abstract data-binding contract for the suggested_source_item layout. It exposes five child views
 * and two bindable variables: a SourceListeners that receives clicks and the SourceDataModel being
 * shown. A concrete subclass implements both setters, which store the value and schedule a rebind;
 * the getters here only return the protected fields. Every static inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or bind with this layout id. When no component is given,
 * DataBindingUtil's default component is used.
 */
package today.akhbarna.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import today.akhbarna.news.R;
import today.akhbarna.news.adapters.SourceListeners;
import today.akhbarna.news.cache.entities.SourceDataModel;
import today.akhbarna.news.ui.custom.FollowSourceButton;

public abstract class SuggestedSourceItemBinding extends ViewDataBinding {
  @NonNull
  public final FollowSourceButton followButton;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final FrameLayout profileImageContainer;

  @NonNull
  public final FrameLayout sourceLogo;

  @NonNull
  public final TextView sourceTitle;

  /**
   * Nullable. The concrete class reads this when a click arrives rather than copying it into a
   * view, so a replaced value applies to the next click.
   */
  @Bindable
  protected SourceListeners mSourceListeners;

  /**
   * Nullable. When null, the concrete binding fills the bound views with null strings and a false
   * follow state.
   */
  @Bindable
  protected SourceDataModel mSource;

  /**
   * _localFieldCount is how many observable fields the base class tracks; the concrete subclass
   * passes 0.
   */
  public SuggestedSourceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FollowSourceButton followButton, ImageView profileImage,
      FrameLayout profileImageContainer, FrameLayout sourceLogo, TextView sourceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followButton = followButton;
    this.profileImage = profileImage;
    this.profileImageContainer = profileImageContainer;
    this.sourceLogo = sourceLogo;
    this.sourceTitle = sourceTitle;
  }

  public abstract void setSourceListeners(@Nullable SourceListeners sourceListeners);

  @Nullable
  public SourceListeners getSourceListeners() {
    return mSourceListeners;
  }

  public abstract void setSource(@Nullable SourceDataModel source);

  @Nullable
  public SourceDataModel getSource() {
    return mSource;
  }

  @NonNull
  public static SuggestedSourceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload, which inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SuggestedSourceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SuggestedSourceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates suggested_source_item into root, honouring attachToRoot, and
    // returns the binding that the component creates for that layout.
    return ViewDataBinding.<SuggestedSourceItemBinding>inflateInternal(inflater, R.layout.suggested_source_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SuggestedSourceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SuggestedSourceItemBinding>inflateInternal(inflater, R.layout.suggested_source_item, null, false, component);
  }

  public static SuggestedSourceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SuggestedSourceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the layout id. The result is cast, so a view whose layout maps to
    // another binding class fails here.
    return (SuggestedSourceItemBinding)bind(component, view, R.layout.suggested_source_item);
  }
}
