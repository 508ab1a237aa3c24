/*
 * Gives typed access to the TabLayout and ViewPager2 in the fragment_home_container layout. It
 * also has factories that inflate that layout or attach to an existing view. The overloads lacking
 * a component delegate using DataBindingUtil's default component. The component-taking overloads
 * call inflateInternal or the base bind with the fragment_home_container layout id. There is no
 * bound variable here; the two view fields are set once in the constructor and never change.
 */
package today.akhbarna.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentHomeContainerBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount passes straight to ViewDataBinding. The subclass must supply the two views in
   * this parameter order.
   */
  public FragmentHomeContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentHomeContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the root is added to parent; parent also provides the layout
    // params.
    return ViewDataBinding.<FragmentHomeContainerBinding>inflateInternal(inflater, today.akhbarna.news.R.layout.fragment_home_container, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached and has no parent layout params.
    return ViewDataBinding.<FragmentHomeContainerBinding>inflateInternal(inflater, today.akhbarna.news.R.layout.fragment_home_container, null, false, component);
  }

  public static FragmentHomeContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind being keyed to the fragment_home_container layout id.
    return (FragmentHomeContainerBinding)bind(component, view, today.akhbarna.news.R.layout.fragment_home_container);
  }
}
