/*
 * Declares the typed fields for the sections screen layout: two RecyclerViews, a
 * SwipeRefreshLayout, containers, and three nested bindings for the news toggle badge and two
 * shimmer placeholders. Unlike the latest-news binding, it carries no bindable variable. Every
 * inflate overload reaches inflateInternal with fragment_sections, and each bind overload reaches
 * the base bind with it. The component-less overloads supply DataBindingUtil's default component.
 */
package today.akhbarna.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import today.akhbarna.news.R;

public abstract class FragmentSectionsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final RecyclerView latestNewsRv;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final ConstraintLayout newsContainer;

  /**
   * A nested binding, not a view. The implementing subclass forwards lifecycle, invalidation and
   * rebind calls to it.
   */
  @NonNull
  public final NewsToggleBadgeBinding newsToggleInclude;

  @NonNull
  public final SwipeRefreshLayout rvSwipeToRefresh;

  @NonNull
  public final FragmentSectionsNewsShimmerBinding sectionsNewsShimmer;

  @NonNull
  public final RecyclerView sectionsRv;

  @NonNull
  public final VerticalSectionsShimmerBinding sectionsShimmer;

  /**
   * Fields are assigned once, in parameter order. The base takes the local field count, and the
   * implementing subclass passes 3, one per nested binding.
   */
  public FragmentSectionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dataLayout, RecyclerView latestNewsRv, ConstraintLayout mainContainer,
      ConstraintLayout newsContainer, NewsToggleBadgeBinding newsToggleInclude,
      SwipeRefreshLayout rvSwipeToRefresh, FragmentSectionsNewsShimmerBinding sectionsNewsShimmer,
      RecyclerView sectionsRv, VerticalSectionsShimmerBinding sectionsShimmer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataLayout = dataLayout;
    this.latestNewsRv = latestNewsRv;
    this.mainContainer = mainContainer;
    this.newsContainer = newsContainer;
    this.newsToggleInclude = newsToggleInclude;
    this.rvSwipeToRefresh = rvSwipeToRefresh;
    this.sectionsNewsShimmer = sectionsNewsShimmer;
    this.sectionsRv = sectionsRv;
    this.sectionsShimmer = sectionsShimmer;
  }

  @NonNull
  public static FragmentSectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot decides whether the view is added to root. With false, root only lends layout
   * parameters.
   */
  @NonNull
  public static FragmentSectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSectionsBinding>inflateInternal(inflater, R.layout.fragment_sections, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false.
    return ViewDataBinding.<FragmentSectionsBinding>inflateInternal(inflater, R.layout.fragment_sections, null, false, component);
  }

  /**
   * Attaches a binding to an existing fragment_sections view using the default component.
   */
  public static FragmentSectionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSectionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSectionsBinding)bind(component, view, R.layout.fragment_sections);
  }
}
