/*
 * Generated data-binding base for the fragment_source_profile layout, with typed access to its
 * root container, shimmer placeholder and profile recycler view. It also declares a
 * SourceProfileViewModel layout variable: the field is protected and is written only through the
 * abstract setter that the concrete subclass implements. The static inflate and bind overloads
 * route to ViewDataBinding with R.layout.fragment_source_profile, and the default component is
 * used when none is given.
 */
package today.akhbarna.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import today.akhbarna.news.R;
import today.akhbarna.news.ui.sources.profile.SourceProfileViewModel;

public abstract class FragmentSourceProfileBinding extends ViewDataBinding {
  public final ConstraintLayout rootContainer;

  public final ShimmerFrameLayout shimmerFrameLayout;

  public final RecyclerView sourceProfileRv;

  /**
   * Set only by the subclass's setViewModel, and returned unchanged by getViewModel; it stays null
   * until a view model is assigned.
   */
  protected SourceProfileViewModel mViewModel;

  /**
   * The subclass supplies views it has already located; _localFieldCount is passed up for
   * observable-field tracking.
   */
  public FragmentSourceProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootContainer, ShimmerFrameLayout shimmerFrameLayout,
      RecyclerView sourceProfileRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootContainer = rootContainer;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.sourceProfileRv = sourceProfileRv;
  }

  /**
   * Lets a caller hand over the view model directly; setVariable with the matching variable id
   * also routes through here.
   */
  public abstract void setViewModel(SourceProfileViewModel viewModel);

  public SourceProfileViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentSourceProfileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSourceProfileBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent and false attach leave the root detached for the caller to add.
    return ViewDataBinding.<FragmentSourceProfileBinding>inflateInternal(inflater, R.layout.fragment_source_profile, null, false, component);
  }

  @Deprecated
  public static FragmentSourceProfileBinding bind(View view, Object component) {
    // The view has to be the root of fragment_source_profile, because the result is cast to this
    // binding type.
    return (FragmentSourceProfileBinding)bind(component, view, R.layout.fragment_source_profile);
  }

  public static FragmentSourceProfileBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSourceProfileBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // Adds the root to parent during inflation when attachToParent is true.
    return ViewDataBinding.<FragmentSourceProfileBinding>inflateInternal(inflater, R.layout.fragment_source_profile, parent, attachToParent, component);
  }

  public static FragmentSourceProfileBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
