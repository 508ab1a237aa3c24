/*
 * Exposes the recycler view of the user sources layout and a UserSourcesViewModel variable, and
 * offers static factories that inflate or bind fragment_user_sources through the data-binding
 * library. Overloads without a component pass DataBindingUtil's default to the deprecated
 * overloads, which call inflateInternal or bind with the layout id. The view model lives in
 * mViewModel: the subclass writes it in setViewModel, and getViewModel reads it back.
 */
package today.akhbarna.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import today.akhbarna.news.R;
import today.akhbarna.news.ui.sources.usersources.UserSourcesViewModel;

public abstract class FragmentUserSourcesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView userSourcesRV;

  /**
   * Null until setViewModel runs; getViewModel returns it as stored.
   */
  protected UserSourcesViewModel mViewModel;

  public FragmentUserSourcesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView userSourcesRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userSourcesRV = userSourcesRV;
  }

  /**
   * Abstract, so the concrete class decides whether assigning a model affects its pending
   * bindings.
   */
  public abstract void setViewModel(@Nullable UserSourcesViewModel viewModel);

  @Nullable
  public UserSourcesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUserSourcesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, the container only supplies layout params for the root; the root is
   * not added to it.
   */
  @NonNull
  public static FragmentUserSourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserSourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserSourcesBinding>inflateInternal(inflater, R.layout.fragment_user_sources, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentUserSourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserSourcesBinding>inflateInternal(inflater, R.layout.fragment_user_sources, null, false, component);
  }

  /**
   * The view must have been inflated from fragment_user_sources. The default component is filled
   * in before delegating.
   */
  public static FragmentUserSourcesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserSourcesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUserSourcesBinding)bind(component, view, R.layout.fragment_user_sources);
  }
}
