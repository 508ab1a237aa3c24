/*
 * Declares the view references and two bindable variables for the news_item_big_card layout, and
 * leaves the setters to a subclass that does the actual binding. The constructor receives views
 * already located by the caller and stores them as final fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout, and both bind overloads end in
 * ViewDataBinding.bind with either a null or a given component.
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
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import today.akhbarna.news.R;
import today.akhbarna.news.adapters.NewsItemListeners;
import today.akhbarna.news.ui.models.NewsItemDisplayModel;

public abstract class NewsItemBigCardBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView breadingBadge;

  @NonNull
  public final FrameLayout imageFrame;

  @NonNull
  public final ImageView newsImageView;

  @NonNull
  public final TextView newsTitleTxt;

  @NonNull
  public final AppCompatImageButton shareBtn;

  @NonNull
  public final TextView sinceTimeTxt;

  @NonNull
  public final TextView sinceTimeTxt2;

  @NonNull
  public final ShapeableImageView sourceImageView;

  @NonNull
  public final TextView sourceTitleTxtView;

  @Bindable
  protected NewsItemListeners mNewsClickListeners;

  @Bindable
  protected NewsItemDisplayModel mNewsItem;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and sets how many fields the subclass
   * observes.
   */
  public NewsItemBigCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView breadingBadge, FrameLayout imageFrame, ImageView newsImageView,
      TextView newsTitleTxt, AppCompatImageButton shareBtn, TextView sinceTimeTxt,
      TextView sinceTimeTxt2, ShapeableImageView sourceImageView, TextView sourceTitleTxtView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.breadingBadge = breadingBadge;
    this.imageFrame = imageFrame;
    this.newsImageView = newsImageView;
    this.newsTitleTxt = newsTitleTxt;
    this.shareBtn = shareBtn;
    this.sinceTimeTxt = sinceTimeTxt;
    this.sinceTimeTxt2 = sinceTimeTxt2;
    this.sourceImageView = sourceImageView;
    this.sourceTitleTxtView = sourceTitleTxtView;
  }

  /**
   * Abstract so the subclass can store the value, mark its dirty state and request a rebind.
   */
  public abstract void setNewsClickListeners(@Nullable NewsItemListeners newsClickListeners);

  @Nullable
  public NewsItemListeners getNewsClickListeners() {
    return mNewsClickListeners;
  }

  public abstract void setNewsItem(@Nullable NewsItemDisplayModel newsItem);

  @Nullable
  public NewsItemDisplayModel getNewsItem() {
    return mNewsItem;
  }

  @NonNull
  public static NewsItemBigCardBinding inflate(@NonNull LayoutInflater inflater) {
    // This two-argument call resolves to the deprecated overload that takes an Object component,
    // so it inflates with no parent, no attachment and a null component.
    return inflate(inflater, null);
  }

  @NonNull
  public static NewsItemBigCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static NewsItemBigCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding typed to the caller, so the layout must map to this
    // class or a subclass of it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.news_item_big_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NewsItemBigCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.news_item_big_card, null, false, component);
  }

  public static NewsItemBigCardBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static NewsItemBigCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is built for the view; the result is then cast to this
    // type.
    return (NewsItemBigCardBinding)bind(component, view, R.layout.news_item_big_card);
  }
}
