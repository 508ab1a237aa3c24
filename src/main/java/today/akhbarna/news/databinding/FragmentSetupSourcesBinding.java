/*
 * Generated data-binding base for the fragment_setup_sources layout, exposing its continue button,
 * sources recycler view and text view as final fields. Each inflate or bind overload resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_setup_sources.
 * Overloads called without a component supply the default one. The root layout gets no public
 * field, so callers reach it through getRoot().
 */
package today.akhbarna.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import today.akhbarna.news.R;

public abstract class FragmentSetupSourcesBinding extends ViewDataBinding {
  public final Button continueBtn;

  public final RecyclerView introSourcesRv;

  public final TextView textView24;

  /**
   * The subclass passes in views it has already found and cast; _localFieldCount sizes the
   * superclass's observed-field tracking.
   */
  public FragmentSetupSourcesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button continueBtn, RecyclerView introSourcesRv, TextView textView24) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueBtn = continueBtn;
    this.introSourcesRv = introSourcesRv;
    this.textView24 = textView24;
  }

  public static FragmentSetupSourcesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSetupSourcesBinding inflate(LayoutInflater inflater,
      Object component) {
    // The root is inflated with no parent and left unattached, so layout params from a parent are
    // not applied.
    return ViewDataBinding.<FragmentSetupSourcesBinding>inflateInternal(inflater, R.layout.fragment_setup_sources, null, false, component);
  }

  @Deprecated
  public static FragmentSetupSourcesBinding bind(View view, Object component) {
    // The view must be the root of a fragment_setup_sources layout, because the lookup uses that
    // layout id and the result is cast to this class.
    return (FragmentSetupSourcesBinding)bind(component, view, R.layout.fragment_setup_sources);
  }

  public static FragmentSetupSourcesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSetupSourcesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // With attachToParent true, the inflated root is added to parent during inflation.
    return ViewDataBinding.<FragmentSetupSourcesBinding>inflateInternal(inflater, R.layout.fragment_setup_sources, parent, attachToParent, component);
  }

  public static FragmentSetupSourcesBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
