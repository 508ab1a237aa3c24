/*
 * Holds the image, the two text views, the click-listeners object and the MySource view model for
 * the user_sources_item layout, and inflates or binds that layout. Every inflate and bind overload
 * leads to either ViewDataBinding.inflateInternal or its static bind, using
 * R.layout.user_sources_item. The two abstract setters are left to the subclass, which turns
 * changes into view updates and routes row clicks to the listeners.
 */
package today.akhbarna.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import today.akhbarna.news.R;
import today.akhbarna.news.adapters.UserSourceListeners;
import today.akhbarna.news.ui.models.MySource;

public abstract class UserSourcesItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView imageView4;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView6;

  /**
   * Read when a row is clicked rather than at bind time; when it is null, clicks are ignored.
   */
  protected UserSourceListeners mSourceListeners;

  /**
   * Supplies the name, followers text and image URL shown in the row, and is the argument passed
   * along on a click.
   */
  protected MySource mViewModel;

  public UserSourcesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView imageView4, TextView textView33, TextView textView6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView4 = imageView4;
    this.textView33 = textView33;
    this.textView6 = textView6;
  }

  public abstract void setSourceListeners(@Nullable UserSourceListeners sourceListeners);

  @Nullable
  public UserSourceListeners getSourceListeners() {
    return mSourceListeners;
  }

  public abstract void setViewModel(@Nullable MySource viewModel);

  @Nullable
  public MySource getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UserSourcesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    // Passes a null component to the deprecated overload, so all inflation goes through one call.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static UserSourcesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  public static UserSourcesItemBinding bind(@NonNull View view) {
    // Resolves to the two-argument bind below, which casts the result of ViewDataBinding's static
    // bind to this type.
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static UserSourcesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (UserSourcesItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_sources_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UserSourcesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (UserSourcesItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_sources_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static UserSourcesItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserSourcesItemBinding)bind(component, view, R.layout.user_sources_item);
  }
}
