/*
 * Gives typed access to the RecyclerView and the NestedScrollView container of the
 * fragment_live_channels layout, plus factories to inflate it or attach to an existing view. The
 * overloads without a component pass DataBindingUtil's default component on. The overloads with a
 * component call inflateInternal or the base bind with R.layout.fragment_live_channels. No
 * variable is bound; the two view fields are set once in the constructor.
 */
package today.akhbarna.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import today.akhbarna.news.R;

public abstract class FragmentLiveChannelsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView liveChannelRv;

  @NonNull
  public final NestedScrollView mainContainer;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged. The subclass must pass the
   * RecyclerView first and the scroll container second.
   */
  public FragmentLiveChannelsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView liveChannelRv, NestedScrollView mainContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liveChannelRv = liveChannelRv;
    this.mainContainer = mainContainer;
  }

  @NonNull
  public static FragmentLiveChannelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLiveChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // If attachToParent is true the root is added to parent; parent supplies layout params either
    // way.
    return ViewDataBinding.<FragmentLiveChannelsBinding>inflateInternal(inflater, R.layout.fragment_live_channels, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLiveChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent returns a detached root with no parent layout params.
    return ViewDataBinding.<FragmentLiveChannelsBinding>inflateInternal(inflater, R.layout.fragment_live_channels, null, false, component);
  }

  public static FragmentLiveChannelsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveChannelsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the lookup is keyed to R.layout.fragment_live_channels.
    return (FragmentLiveChannelsBinding)bind(component, view, R.layout.fragment_live_channels);
  }
}
