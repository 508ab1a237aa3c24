/*
 * Defines the data-binding holder for the source category title layout: one text view and a
 * category variable that subclasses apply in setCategory. Every static inflate and bind overload
 * leads to ViewDataBinding.inflateInternal or ViewDataBinding.bind with the source_category_title
 * layout. Overloads without a component pass null for it.
 */
package today.akhbarna.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import today.akhbarna.news.R;
import today.akhbarna.news.cache.entities.CategoryDataModel;

public abstract class SourceCategoryTitleBinding extends ViewDataBinding {
  public final TextView textView7;

  /**
   * Returned by getCategory and written only by the subclass's setCategory.
   */
  protected CategoryDataModel mCategory;

  public SourceCategoryTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView7 = textView7;
  }

  public abstract void setCategory(CategoryDataModel category);

  public CategoryDataModel getCategory() {
    return mCategory;
  }

  /**
   * Inflates without a parent and without attaching, so no parent layout params are applied to the
   * root.
   */
  public static SourceCategoryTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  public static SourceCategoryTitleBinding inflate(LayoutInflater inflater,
      Object component) {
    return (SourceCategoryTitleBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.source_category_title, null, false, component);
  }

  /**
   * When attachToRoot is true, the inflated views are added to root immediately.
   */
  public static SourceCategoryTitleBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static SourceCategoryTitleBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (SourceCategoryTitleBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.source_category_title, root, attachToRoot, component);
  }

  public static SourceCategoryTitleBinding bind(View view) {
    return bind(view, null);
  }

  @Deprecated
  public static SourceCategoryTitleBinding bind(View view,
      Object component) {
    // The cast holds only when the view came from source_category_title, which bind checks by that
    // layout id.
    return (SourceCategoryTitleBinding)ViewDataBinding.bind(component, view, R.layout.source_category_title);
  }
}
