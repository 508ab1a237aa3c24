/*
 * Abstract data-binding contract for the top_trending_news_item layout. It exposes seven child
 * views and three bindable variables: click listeners, a trending id string and the
 * NewsItemDisplayModel being shown. A concrete subclass implements the three setters, which store
 * the value and schedule a rebind; the getters return the protected fields unchanged. The static
 * inflate and bind overloads all resolve through ViewDataBinding with this layout id. They use
 * DataBindingUtil's default component when none is supplied.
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
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.imageview.ShapeableImageView;

import today.akhbarna.news.R;
import today.akhbarna.news.adapters.NewsItemListeners;
import today.akhbarna.news.ui.models.NewsItemDisplayModel;

public abstract class TopTrendingNewsItemBinding extends ViewDataBinding {
  /**
   * Like sourceLogo, this has no binding expression in the concrete class and is reachable only
   * through this field.
   */
  @NonNull
  public final FrameLayout frameLayout4;

  /**
   * The concrete binding loads the news item's image URL into this view.
   */
  @NonNull
  public final ShapeableImageView imageView7;

  @NonNull
  public final FrameLayout sourceLogo;

  /**
   * Shows the news item's source title.
   */
  @NonNull
  public final TextView textView29;

  /**
   * Shows a time text built from the item's timeRef and date.
   */
  @NonNull
  public final TextView textView30;

  /**
   * Shows the news item's headline.
   */
  @NonNull
  public final TextView textView31;

  /**
   * Its background is set from mTrendingId, independently of the news item.
   */
  @NonNull
  public final ConstraintLayout titleContainer;

  /**
   * Read when a click arrives, so it is never copied into a view.
   */
  @Bindable
  protected NewsItemListeners mNewsItemClickListeners;

  /**
   * The only input to the title container's background; changing it alone does not re-read the
   * news item.
   */
  @Bindable
  protected String mTrendingId;

  /**
   * Nullable. When null, the bound text and image inputs become null and the time reference
   * becomes 0.
   */
  @Bindable
  protected NewsItemDisplayModel mNewsItem;

  /**
   * _localFieldCount is the number of observable fields tracked; the concrete subclass passes 0.
   */
  public TopTrendingNewsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout4, ShapeableImageView imageView7, FrameLayout sourceLogo,
      TextView textView29, TextView textView30, TextView textView31,
      ConstraintLayout titleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout4 = frameLayout4;
    this.imageView7 = imageView7;
    this.sourceLogo = sourceLogo;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.titleContainer = titleContainer;
  }

  public abstract void setNewsItemClickListeners(@Nullable NewsItemListeners newsItemClickListeners);

  @Nullable
  public NewsItemListeners getNewsItemClickListeners() {
    return mNewsItemClickListeners;
  }

  public abstract void setTrendingId(@Nullable String trendingId);

  @Nullable
  public String getTrendingId() {
    return mTrendingId;
  }

  public abstract void setNewsItem(@Nullable NewsItemDisplayModel newsItem);

  @Nullable
  public NewsItemDisplayModel getNewsItem() {
    return mNewsItem;
  }

  @NonNull
  public static TopTrendingNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated overload that inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TopTrendingNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopTrendingNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates top_trending_news_item into root, honouring attachToRoot, and
    // returns the binding that the component makes for that layout.
    return ViewDataBinding.<TopTrendingNewsItemBinding>inflateInternal(inflater, R.layout.top_trending_news_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TopTrendingNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TopTrendingNewsItemBinding>inflateInternal(inflater, R.layout.top_trending_news_item, null, false, component);
  }

  public static TopTrendingNewsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopTrendingNewsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from top_trending_news_item or its
    // binding class will not match.
    return (TopTrendingNewsItemBinding)bind(component, view, R.layout.top_trending_news_item);
  }
}
