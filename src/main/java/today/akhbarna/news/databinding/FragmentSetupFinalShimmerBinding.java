package today.akhbarna.news.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.fragment_setup_final_shimmer, the placeholder of the last setup page. Only
 * the mapper creates it; it exposes no views and no variables.
 */
public abstract class FragmentSetupFinalShimmerBinding extends ViewDataBinding {
  /**
   * With only the root there are no view arguments. The Impl passes 0 for _localFieldCount.
   */
  public FragmentSetupFinalShimmerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
