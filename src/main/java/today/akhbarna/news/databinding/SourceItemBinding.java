/*
 * Defines the holder for the source item layout: a follow button, a square image and a name text
 * view. It also declares three variables (intro-screen flag, source and listeners) that a subclass
 * applies through the abstract setters. The protected fields back the getters and are written by
 * those setters. The static inflate and bind overloads route to ViewDataBinding with the
 * source_item layout and pass a null component when none is given.
 */
package today.akhbarna.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import today.akhbarna.news.R;
import today.akhbarna.news.adapters.SourceListeners;
import today.akhbarna.news.cache.entities.SourceDataModel;
import today.akhbarna.news.ui.custom.FollowSourceButton;

public abstract class SourceItemBinding extends ViewDataBinding {
  public final FollowSourceButton followButton;

  public final ShapeableImageView imageView4;

  public final TextView textView6;

  /**
   * Boxed, so it may be null; SourceItemBindingImpl unboxes it with safeUnbox, which treats null
   * as false.
   */
  protected Boolean mIsIntroScreen;

  protected SourceDataModel mSource;

  protected SourceListeners mSourceListeners;

  public SourceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FollowSourceButton followButton, ShapeableImageView imageView4, TextView textView6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followButton = followButton;
    this.imageView4 = imageView4;
    this.textView6 = textView6;
  }

  public abstract void setIsIntroScreen(Boolean isIntroScreen);

  public Boolean getIsIntroScreen() {
    return mIsIntroScreen;
  }

  public abstract void setSource(SourceDataModel source);

  public SourceDataModel getSource() {
    return mSource;
  }

  public abstract void setSourceListeners(SourceListeners sourceListeners);

  public SourceListeners getSourceListeners() {
    return mSourceListeners;
  }

  /**
   * Inflates without a parent and without attaching.
   */
  public static SourceItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  public static SourceItemBinding inflate(LayoutInflater inflater,
      Object component) {
    return (SourceItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.source_item,
        null, false, component);
  }

  /**
   * When attachToRoot is true, the inflated views are added to root immediately.
   */
  public static SourceItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static SourceItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (SourceItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.source_item,
        root, attachToRoot, component);
  }

  public static SourceItemBinding bind(View view) {
    return bind(view, null);
  }

  @Deprecated
  public static SourceItemBinding bind(View view, Object component) {
    // The cast holds only for a view inflated from source_item.
    return (SourceItemBinding)ViewDataBinding.bind(component, view, R.layout.source_item);
  }
}
