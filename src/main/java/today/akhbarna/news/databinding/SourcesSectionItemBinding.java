/*
 * Binds a section row layout to a SectionModel and a SectionItemListeners instance, and exposes
 * its five views as public final fields. The inflate methods create it from
 * R.layout.sources_section_item, and the bind methods wrap a view already inflated from that
 * layout. Both paths end in ViewDataBinding, which builds the concrete subclass. Callers then
 * supply data through setSection and setClickListeners, which the subclass implements.
 */
package today.akhbarna.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import today.akhbarna.news.R;
import today.akhbarna.news.adapters.SectionItemListeners;
import today.akhbarna.news.ui.models.SectionModel;

public abstract class SourcesSectionItemBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final View overlayView;

  @NonNull
  public final ConstraintLayout sectionCell;

  @NonNull
  public final TextView textView5;

  /**
   * Holds the last listeners passed to setClickListeners, or null before any call.
   */
  @Bindable
  protected SectionItemListeners mClickListeners;

  /**
   * Holds the last section passed to setSection; getSection returns it unchanged, possibly null.
   */
  @Bindable
  protected SectionModel mSection;

  /**
   * Stores each view already located in the inflated hierarchy; _localFieldCount goes straight to
   * the base class.
   */
  public SourcesSectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView imageView5, View overlayView, ConstraintLayout sectionCell,
      TextView textView5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.imageView5 = imageView5;
    this.overlayView = overlayView;
    this.sectionCell = sectionCell;
    this.textView5 = textView5;
  }

  /**
   * Implementations must keep the value in mClickListeners, since getClickListeners reads only
   * that field.
   */
  public abstract void setClickListeners(@Nullable SectionItemListeners clickListeners);

  @Nullable
  public SectionItemListeners getClickListeners() {
    return mClickListeners;
  }

  public abstract void setSection(@Nullable SectionModel section);

  @Nullable
  public SectionModel getSection() {
    return mSection;
  }

  /**
   * Delegates with a null component; with attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static SourcesSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static SourcesSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SourcesSectionItemBinding>inflateInternal(inflater, R.layout.sources_section_item, root, attachToRoot, component);
  }

  /**
   * Only the component overload takes two arguments, so this inflates with no parent and leaves
   * the result unattached.
   */
  @NonNull
  public static SourcesSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static SourcesSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SourcesSectionItemBinding>inflateInternal(inflater, R.layout.sources_section_item, null, false, component);
  }

  public static SourcesSectionItemBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static SourcesSectionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this layout id on the view and narrows it to this class.
    return (SourcesSectionItemBinding)bind(component, view, R.layout.sources_section_item);
  }
}
