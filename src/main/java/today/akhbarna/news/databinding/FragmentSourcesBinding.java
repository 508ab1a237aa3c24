/*
 * Generated data-binding base for the fragment_sources layout. The action bar is exposed as its
 * own nested ActionBarLayoutBinding, alongside the data and loading containers, the loading image,
 * the root container and two recycler views. A SourcesViewModel layout variable is stored in a
 * protected field; the concrete subclass writes it through the abstract setter, and
 * getSourceViewModel reads it back. The static inflate and bind overloads forward to
 * ViewDataBinding with R.layout.fragment_sources and fall back to the default component when none
 * is given.
 */
package today.akhbarna.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import today.akhbarna.news.R;
import today.akhbarna.news.ui.sources.SourcesViewModel;

public abstract class FragmentSourcesBinding extends ViewDataBinding {
  /**
   * A child binding, not a view, so the action bar's own views are reached through this object. It
   * is null when the layout has no view in that slot.
   */
  public final ActionBarLayoutBinding actionbar;

  public final LinearLayout dataLayout;

  public final ImageView loadingImage;

  public final LinearLayout loadingLayout;

  public final ConstraintLayout rootContainer;

  public final RecyclerView sectionsRv;

  public final RecyclerView sourcesRv;

  /**
   * Null until setSourceViewModel runs, either directly or through setVariable.
   */
  protected SourcesViewModel mSourceViewModel;

  /**
   * The subclass supplies every view and the nested action-bar binding already resolved;
   * _localFieldCount sizes the superclass's observer tracking.
   */
  public FragmentSourcesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarLayoutBinding actionbar, LinearLayout dataLayout, ImageView loadingImage,
      LinearLayout loadingLayout, ConstraintLayout rootContainer, RecyclerView sectionsRv,
      RecyclerView sourcesRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.dataLayout = dataLayout;
    this.loadingImage = loadingImage;
    this.loadingLayout = loadingLayout;
    this.rootContainer = rootContainer;
    this.sectionsRv = sectionsRv;
    this.sourcesRv = sourcesRv;
  }

  public abstract void setSourceViewModel(SourcesViewModel sourceViewModel);

  public SourcesViewModel getSourceViewModel() {
    return mSourceViewModel;
  }

  public static FragmentSourcesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSourcesBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and without attaching, so the root is not placed in any view tree.
    return ViewDataBinding.<FragmentSourcesBinding>inflateInternal(inflater, R.layout.fragment_sources, null, false, component);
  }

  @Deprecated
  public static FragmentSourcesBinding bind(View view, Object component) {
    // Expects the root view of a fragment_sources layout; the looked-up binding is cast to this
    // class.
    return (FragmentSourcesBinding)bind(component, view, R.layout.fragment_sources);
  }

  public static FragmentSourcesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSourcesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // When attachToParent is true, the root is attached to parent while it is inflated.
    return ViewDataBinding.<FragmentSourcesBinding>inflateInternal(inflater, R.layout.fragment_sources, parent, attachToParent, component);
  }

  public static FragmentSourcesBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
