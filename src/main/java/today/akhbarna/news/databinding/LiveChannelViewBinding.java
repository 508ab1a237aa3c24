/*
 * Declares the data-bound view holder for the live_channel_view layout. It exposes the card's
 * views as public fields and keeps two binding variables, listeners and channel, in protected
 * fields. The setters that write those fields are abstract; a subclass must store the value and
 * schedule a rebind. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. Overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent().
 */
package today.akhbarna.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;

import today.akhbarna.news.R;
import today.akhbarna.news.adapters.SourceListeners2;
import today.akhbarna.news.ui.custom.NewsDetailsMediaItem;
import today.akhbarna.news.ui.models.ChannelDisplayModel;

public abstract class LiveChannelViewBinding extends ViewDataBinding {
  public final CardView cardView3;

  public final TextView channelDescTV;

  public final ShapeableImageView channelLogoIV;

  public final TextView channelTitleTV;

  public final ImageView imageView14;

  public final FrameLayout mediaContainer;

  public final ShimmerFrameLayout mediaShimmerLayout;

  public final NewsDetailsMediaItem newsDetailsMediaItem;

  /**
   * Read at click time by the subclass; null until setListeners is called.
   */
  protected SourceListeners2 mListeners;

  /**
   * Null until setChannel is called; getChannel returns it as is.
   */
  protected ChannelDisplayModel mChannel;

  /**
   * The subclass supplies the views already cast from its mapped view array, and 0 as the local
   * field count.
   */
  public LiveChannelViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView3, TextView channelDescTV, ShapeableImageView channelLogoIV,
      TextView channelTitleTV, ImageView imageView14, FrameLayout mediaContainer,
      ShimmerFrameLayout mediaShimmerLayout, NewsDetailsMediaItem newsDetailsMediaItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView3 = cardView3;
    this.channelDescTV = channelDescTV;
    this.channelLogoIV = channelLogoIV;
    this.channelTitleTV = channelTitleTV;
    this.imageView14 = imageView14;
    this.mediaContainer = mediaContainer;
    this.mediaShimmerLayout = mediaShimmerLayout;
    this.newsDetailsMediaItem = newsDetailsMediaItem;
  }

  /**
   * Implementations must store the value in mListeners so getListeners and click handling see it.
   */
  public abstract void setListeners(SourceListeners2 listeners);

  public SourceListeners2 getListeners() {
    return mListeners;
  }

  /**
   * Implementations must store the value in mChannel and mark the channel views for rebinding.
   */
  public abstract void setChannel(ChannelDisplayModel channel);

  public ChannelDisplayModel getChannel() {
    return mChannel;
  }

  public static LiveChannelViewBinding inflate(LayoutInflater inflater) {
    // Delegates to the component overload, which creates the view without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LiveChannelViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveChannelViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and builds its binding; the cast holds because this
    // layout id maps to this binding type.
    return (LiveChannelViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.live_channel_view, root, attachToRoot, component);
  }

  @Deprecated
  public static LiveChannelViewBinding inflate(LayoutInflater inflater,
      Object component) {
    return (LiveChannelViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.live_channel_view, null, false, component);
  }

  public static LiveChannelViewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveChannelViewBinding bind(View view, Object component) {
    // Uses ViewDataBinding's own bind on an existing view tree of this layout, rather than
    // inflating a new one.
    return (LiveChannelViewBinding)bind(component, view, R.layout.live_channel_view);
  }
}
