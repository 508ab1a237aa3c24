/*
 * Holds the views and the MySource view model for the user_sources_header layout, and lets callers
 * inflate that layout or bind an already inflated view. Each inflate and bind overload ends in
 * either ViewDataBinding.inflateInternal or its static bind, with the layout fixed to
 * R.layout.user_sources_header. The subclass that implements setViewModel is what actually updates
 * the views.
 */
package today.akhbarna.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import today.akhbarna.news.R;
import today.akhbarna.news.ui.models.MySource;

public abstract class UserSourcesHeaderBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and marked non-null; the subclass writes the view model's name
   * into it.
   */
  @NonNull
  public final TextView textView18;

  /**
   * Holds the last value passed to setViewModel. It is null until that call, and getViewModel
   * returns it unchanged.
   */
  protected MySource mViewModel;

  public UserSourcesHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView18) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView18 = textView18;
  }

  public abstract void setViewModel(@Nullable MySource viewModel);

  @Nullable
  public MySource getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UserSourcesHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    // The plain overloads pass a null component to the deprecated forms, so every path makes the
    // same inflation call.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static UserSourcesHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  public static UserSourcesHeaderBinding bind(@NonNull View view) {
    // Resolves to the two-argument bind below, which casts the result of ViewDataBinding's static
    // bind to this type.
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static UserSourcesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (UserSourcesHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_sources_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UserSourcesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (UserSourcesHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_sources_header, null, false, component);
  }

  @NonNull
  @Deprecated
  public static UserSourcesHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserSourcesHeaderBinding)bind(component, view, R.layout.user_sources_header);
  }
}
