/*
 * Declares a binding for a news toggle badge layout that has four views and no data variables, so
 * there are no setters and nothing is rebound from data. The static inflate and bind overloads
 * pass the layout resource and a binding component to the data binding library, which creates the
 * concrete binding. The overloads without a component use the default one.
 */
package today.akhbarna.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import today.akhbarna.news.R;

public abstract class NewsToggleBadgeBinding extends ViewDataBinding {
  @NonNull
  public final TextView numOfNewsTxt;

  @NonNull
  public final ConstraintLayout scrollToBtn;

  @NonNull
  public final FrameLayout scrollToTopBtn;

  @NonNull
  public final TextView textView27;

  /**
   * The concrete subclass supplies the local field count, and the four views arrive already found
   * from the layout.
   */
  public NewsToggleBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView numOfNewsTxt, ConstraintLayout scrollToBtn, FrameLayout scrollToTopBtn,
      TextView textView27) {
    super(_bindingComponent, _root, _localFieldCount);
    this.numOfNewsTxt = numOfNewsTxt;
    this.scrollToBtn = scrollToBtn;
    this.scrollToTopBtn = scrollToTopBtn;
    this.textView27 = textView27;
  }

  @NonNull
  public static NewsToggleBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and takes no layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewsToggleBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsToggleBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Casts the library's result, which relies on the resource being the news_toggle_badge layout.
    return ViewDataBinding.<NewsToggleBadgeBinding>inflateInternal(inflater, R.layout.news_toggle_badge, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static NewsToggleBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewsToggleBadgeBinding>inflateInternal(inflater, R.layout.news_toggle_badge, null, false, component);
  }

  /**
   * Binds a view that already exists; it must have been inflated from news_toggle_badge for the
   * cast to hold.
   */
  public static NewsToggleBadgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsToggleBadgeBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewsToggleBadgeBinding)bind(component, view, R.layout.news_toggle_badge);
  }
}
