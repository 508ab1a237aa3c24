/*
 * Exposes the image and text views of the intro section header layout together with a
 * SectionDataModel variable. Static factories inflate or bind intro_section_header through the
 * data-binding library. Overloads without a component use DataBindingUtil's default and pass it to
 * the deprecated overloads, which hand the layout id to inflateInternal or bind. The section lives
 * in mSection: the concrete subclass writes it through setSection, and getSection reads it back.
 */
package today.akhbarna.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import today.akhbarna.news.R;
import today.akhbarna.news.cache.entities.SectionDataModel;

public abstract class IntroSectionHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final TextView textView23;

  /**
   * Null until setSection runs; getSection returns it as stored.
   */
  protected SectionDataModel mSection;

  public IntroSectionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView13, TextView textView23) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView13 = imageView13;
    this.textView23 = textView23;
  }

  /**
   * Abstract, so the concrete class decides how assigning a section marks the views for rebinding.
   */
  public abstract void setSection(@Nullable SectionDataModel section);

  @Nullable
  public SectionDataModel getSection() {
    return mSection;
  }

  @NonNull
  public static IntroSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, the container only supplies layout params for the root; the root is
   * not added to it.
   */
  @NonNull
  public static IntroSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntroSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IntroSectionHeaderBinding>inflateInternal(inflater, R.layout.intro_section_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IntroSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IntroSectionHeaderBinding>inflateInternal(inflater, R.layout.intro_section_header, null, false, component);
  }

  /**
   * The view must have been inflated from intro_section_header. The default component is filled in
   * before delegating.
   */
  public static IntroSectionHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntroSectionHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (IntroSectionHeaderBinding)bind(component, view, R.layout.intro_section_header);
  }
}
