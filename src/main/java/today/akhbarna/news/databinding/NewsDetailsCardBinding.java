/*
 * Declares the data-bound holder for the news_details_card layout. It exposes the card's text
 * views, dividers, button, image, media item and social media cards as public fields. It also
 * holds the binding of an included banner-ad layout. Two variables, clickListeners and
 * newsDetails, live in protected fields written by the subclass's abstract setters and returned
 * unchanged by the getters. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.news_details_card. The
 * forms without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package today.akhbarna.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import today.akhbarna.news.R;
import today.akhbarna.news.adapters.NewsDetailsListeners;
import today.akhbarna.news.cache.entities.NewsDetailsDataModel;
import today.akhbarna.news.ui.custom.NewsDetailsMediaItem;
import today.akhbarna.news.ui.custom.SocialMediaCardView;

public abstract class NewsDetailsCardBinding extends ViewDataBinding {
  public final TextView bodyTextView;

  public final TextView briefTextView;

  public final View divider4;

  public final View divider5;

  /**
   * A nested binding, not a view: the banner's own views are reached through this object, and its
   * root is one of this card's children.
   */
  public final BannerAdContainerBinding newsDetailsBannerAd;

  public final NewsDetailsMediaItem newsDetailsMediaItem;

  public final TextView newsTitleTxt;

  public final Button readOfficialBan;

  public final TextView sinceTimeTxt;

  public final SocialMediaCardView socialMediaCards;

  public final ShapeableImageView sourceImageView;

  public final TextView sourceTitleTxtView;

  public final TextView textView12;

  /**
   * Null until setClickListeners is called.
   */
  protected NewsDetailsListeners mClickListeners;

  /**
   * Null until setNewsDetails is called; getNewsDetails returns this reference directly.
   */
  protected NewsDetailsDataModel mNewsDetails;

  /**
   * The subclass passes views already cast from its mapped view array, together with the local
   * field count.
   */
  public NewsDetailsCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bodyTextView, TextView briefTextView, View divider4, View divider5,
      BannerAdContainerBinding newsDetailsBannerAd, NewsDetailsMediaItem newsDetailsMediaItem,
      TextView newsTitleTxt, Button readOfficialBan, TextView sinceTimeTxt,
      SocialMediaCardView socialMediaCards, ShapeableImageView sourceImageView,
      TextView sourceTitleTxtView, TextView textView12) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyTextView = bodyTextView;
    this.briefTextView = briefTextView;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.newsDetailsBannerAd = newsDetailsBannerAd;
    this.newsDetailsMediaItem = newsDetailsMediaItem;
    this.newsTitleTxt = newsTitleTxt;
    this.readOfficialBan = readOfficialBan;
    this.sinceTimeTxt = sinceTimeTxt;
    this.socialMediaCards = socialMediaCards;
    this.sourceImageView = sourceImageView;
    this.sourceTitleTxtView = sourceTitleTxtView;
    this.textView12 = textView12;
  }

  /**
   * Implementations must keep the value in mClickListeners so getClickListeners returns it.
   */
  public abstract void setClickListeners(NewsDetailsListeners clickListeners);

  public NewsDetailsListeners getClickListeners() {
    return mClickListeners;
  }

  /**
   * Implementations must keep the value in mNewsDetails and schedule a rebind of the views that
   * depend on it.
   */
  public abstract void setNewsDetails(NewsDetailsDataModel newsDetails);

  public NewsDetailsDataModel getNewsDetails() {
    return mNewsDetails;
  }

  public static NewsDetailsCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static NewsDetailsCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the card is added to root; false only uses root for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsDetailsCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds because inflateInternal builds the binding type tied to this layout id.
    return (NewsDetailsCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.news_details_card, root, attachToRoot, component);
  }

  @Deprecated
  public static NewsDetailsCardBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and no attachment.
    return (NewsDetailsCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.news_details_card, null, false, component);
  }

  public static NewsDetailsCardBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsDetailsCardBinding bind(View view, Object component) {
    // Binds an already inflated view tree of this layout instead of inflating a new one.
    return (NewsDetailsCardBinding)bind(component, view, R.layout.news_details_card);
  }
}
