/*
 * Holds typed references to the views of the fragment_home layout and to the HomeViewModel bound
 * to it. It also offers static factories that either inflate that layout or attach to a view that
 * is already inflated. The inflate and bind overloads without a component argument pass
 * DataBindingUtil's default component to the overloads that take one. Those overloads call
 * ViewDataBinding.inflateInternal or the base bind with R.layout.fragment_home. A subclass fills
 * the view fields through the constructor and supplies setViewModel; this class keeps only the
 * field and its getter.
 */
package today.akhbarna.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import today.akhbarna.news.R;
import today.akhbarna.news.ui.home.HomeViewModel;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView homeRv;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final NewsToggleBadgeBinding newsToggleInclude;

  @NonNull
  public final SwipeRefreshLayout rvSwipeToRefresh;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  @NonNull
  public final RecyclerView topSectionsRv;

  /**
   * Written only by the subclass's setViewModel. getViewModel returns it as stored, so it is null
   * until a model is set.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed local fields. The six views
   * are stored exactly as the subclass passes them, and the parameter order must match its casts.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView homeRv, ConstraintLayout mainContainer, NewsToggleBadgeBinding newsToggleInclude,
      SwipeRefreshLayout rvSwipeToRefresh, ShimmerFrameLayout shimmerFrameLayout,
      RecyclerView topSectionsRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeRv = homeRv;
    this.mainContainer = mainContainer;
    this.newsToggleInclude = newsToggleInclude;
    this.rvSwipeToRefresh = rvSwipeToRefresh;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.topSectionsRv = topSectionsRv;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // When attachToParent is true the inflated root is added to parent; either way parent supplies
    // the layout params.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the root comes back detached and has no layout
    // params from a parent.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the base bind is keyed to R.layout.fragment_home.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
