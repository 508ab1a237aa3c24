/*
 * Generated data-binding base for the fragment_setup_sections layout, giving direct typed access
 * to its container, continue button, recycler view and text view. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's
 * resource id. Overloads without a component fill in DataBindingUtil.getDefaultComponent(). A
 * concrete subclass finds the views and hands them to the constructor, so the public fields are
 * set once and never change.
 */
package today.akhbarna.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import today.akhbarna.news.R;

public abstract class FragmentSetupSectionsBinding extends ViewDataBinding {
  public final ConstraintLayout containerLayout;

  public final Button continueBtn;

  public final RecyclerView introSectionRv;

  public final TextView textView20;

  /**
   * The view references arrive already located and cast by the subclass; _localFieldCount goes to
   * ViewDataBinding, which uses it to size its per-field observer tracking.
   */
  public FragmentSetupSectionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerLayout, Button continueBtn, RecyclerView introSectionRv,
      TextView textView20) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.continueBtn = continueBtn;
    this.introSectionRv = introSectionRv;
    this.textView20 = textView20;
  }

  public static FragmentSetupSectionsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSetupSectionsBinding inflate(LayoutInflater inflater, Object component) {
    // With a null parent and attachToParent false, the inflated root is left detached, so the
    // caller must add binding.getRoot() to a view tree itself.
    return ViewDataBinding.<FragmentSetupSectionsBinding>inflateInternal(inflater, R.layout.fragment_setup_sections, null, false, component);
  }

  @Deprecated
  public static FragmentSetupSectionsBinding bind(View view, Object component) {
    // The superclass lookup is keyed by the layout id, and the result is cast to this type, so the
    // view passed in must be the root of a fragment_setup_sections layout.
    return (FragmentSetupSectionsBinding)bind(component, view, R.layout.fragment_setup_sections);
  }

  public static FragmentSetupSectionsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSetupSectionsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // When attachToParent is true, the parent's layout params are applied and the root is added to
    // parent during inflation.
    return ViewDataBinding.<FragmentSetupSectionsBinding>inflateInternal(inflater, R.layout.fragment_setup_sections, parent, attachToParent, component);
  }

  public static FragmentSetupSectionsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
