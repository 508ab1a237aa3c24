/*
 * Declares the typed view fields and the bindable view model for the latest-news section layout,
 * plus the static factories that create a binding for it. Every inflate overload ends in
 * inflateInternal with fragment_section_latest_news, and both bind overloads end in the base bind
 * for that layout. Overloads without a component argument supply DataBindingUtil's default
 * component. A concrete subclass fills the final fields once through the constructor and
 * implements setViewModel.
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
import today.akhbarna.news.ui.sections.latestNews.SectionLatestNewsViewModel;

public abstract class FragmentSectionLatestNewsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView latestNewsRv;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final NewsToggleBadgeBinding newsToggleInclude;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final SwipeRefreshLayout rvSwipeToRefresh;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  /**
   * Protected so the implementing subclass can assign it in setViewModel. getViewModel returns it,
   * and it is null until set.
   */
  @Bindable
  protected SectionLatestNewsViewModel mViewModel;

  /**
   * The local field count goes to the base class, which sizes its observer slots from it. The
   * views are stored as given with no null check.
   */
  public FragmentSectionLatestNewsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView latestNewsRv, ConstraintLayout mainContainer,
      NewsToggleBadgeBinding newsToggleInclude, ConstraintLayout rootContainer,
      SwipeRefreshLayout rvSwipeToRefresh, ShimmerFrameLayout shimmerFrameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.latestNewsRv = latestNewsRv;
    this.mainContainer = mainContainer;
    this.newsToggleInclude = newsToggleInclude;
    this.rootContainer = rootContainer;
    this.rvSwipeToRefresh = rvSwipeToRefresh;
    this.shimmerFrameLayout = shimmerFrameLayout;
  }

  public abstract void setViewModel(@Nullable SectionLatestNewsViewModel viewModel);

  @Nullable
  public SectionLatestNewsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSectionLatestNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false the view is not added to root, and root only lends layout
   * parameters. With a null root, neither happens.
   */
  @NonNull
  public static FragmentSectionLatestNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSectionLatestNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSectionLatestNewsBinding>inflateInternal(inflater, R.layout.fragment_section_latest_news, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSectionLatestNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false.
    return ViewDataBinding.<FragmentSectionLatestNewsBinding>inflateInternal(inflater, R.layout.fragment_section_latest_news, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout, using the default component.
   */
  public static FragmentSectionLatestNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSectionLatestNewsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSectionLatestNewsBinding)bind(component, view, R.layout.fragment_section_latest_news);
  }
}
