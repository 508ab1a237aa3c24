/*
 * Declares the list-card binding type: four views from the layout and two bindable variables, a
 * cached news item data model and a details listener object, whose setters a subclass implements.
 * The static inflate and bind methods pass the layout resource and a binding component to the data
 * binding library, which creates the concrete binding. The overloads without a component use the
 * default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import today.akhbarna.news.R;
import today.akhbarna.news.adapters.NewsDetailsListeners;
import today.akhbarna.news.cache.entities.NewsItemDataModel;

public abstract class NewsItemListCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView breakingBadge;

  @NonNull
  public final FrameLayout imageView3;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * getNewsItem reads this field; the subclass setter writes it and also schedules the rebind.
   */
  @Bindable
  protected NewsItemDataModel mNewsItem;

  @Bindable
  protected NewsDetailsListeners mNewsClickListeners;

  public NewsItemListCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView breakingBadge, FrameLayout imageView3, TextView textView2, TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.breakingBadge = breakingBadge;
    this.imageView3 = imageView3;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  /**
   * Implementations store the value and request a rebind; getNewsItem returns whatever was stored
   * last.
   */
  public abstract void setNewsItem(@Nullable NewsItemDataModel newsItem);

  @Nullable
  public NewsItemDataModel getNewsItem() {
    return mNewsItem;
  }

  public abstract void setNewsClickListeners(@Nullable NewsDetailsListeners newsClickListeners);

  @Nullable
  public NewsDetailsListeners getNewsClickListeners() {
    return mNewsClickListeners;
  }

  @NonNull
  public static NewsItemListCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and takes no layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewsItemListCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsItemListCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Casts the library's result to this type, which relies on the resource being the
    // news_item_list_card layout.
    return ViewDataBinding.<NewsItemListCardBinding>inflateInternal(inflater, R.layout.news_item_list_card, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static NewsItemListCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewsItemListCardBinding>inflateInternal(inflater, R.layout.news_item_list_card, null, false, component);
  }

  public static NewsItemListCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsItemListCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists; the cast assumes the view was inflated from
    // news_item_list_card.
    return (NewsItemListCardBinding)bind(component, view, R.layout.news_item_list_card);
  }
}
