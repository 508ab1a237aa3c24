/*
 * Abstract data binding for the section card layout. It exposes the container, image and title
 * views and holds two variables: a click-listener object and a section model. Each inflate or bind
 * overload without a component passes the default component to the overloads that take one. Those
 * overloads resolve the layout through ViewDataBinding and cast the result to this type.
 * Subclasses implement the setters, while the getters return whatever was last stored in the
 * protected fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import today.akhbarna.news.R;
import today.akhbarna.news.adapters.SectionItemListeners;
import today.akhbarna.news.ui.models.SectionModel;

public abstract class SectionCardBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout sectionContainerLayout;

    @NonNull
    public final ImageView sectionImage;

    @NonNull
    public final TextView textView;

    /**
     * Written by the subclass setter; the subclass reads it again each time a click arrives.
     */
    protected SectionItemListeners mClickListeners;

    /**
     * May be null; the subclass then binds empty text and a zero section id.
     */
    protected SectionModel mSectionItem;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks;
     * SectionCardBindingImpl passes 0.
     */
    public SectionCardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout sectionContainerLayout
            , ImageView sectionImage
            , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sectionContainerLayout = sectionContainerLayout;
        this.sectionImage = sectionImage;
        this.textView = textView;
    }

    @NonNull
    public static SectionCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes the default component on to the overload that inflates.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SectionCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SectionCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.section_card and returns the binding registered for
        // that layout, cast to this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.section_card, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static SectionCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Never attaches, so the returned root has no parent until the caller adds it somewhere.
        return ViewDataBinding.inflateInternal(inflater, R.layout.section_card, null, false, component);
    }

    @NonNull
    public static SectionCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SectionCardBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view against R.layout.section_card and casts the result to
        // this type.
        return (SectionCardBinding)bind(component, view, R.layout.section_card);
    }

    /**
     * In SectionCardBindingImpl this stores the value, sets a dirty bit, notifies the property and
     * requests a rebind.
     */
    public abstract void setClickListeners(@Nullable SectionItemListeners clickListeners);

    public abstract void setSectionItem(@Nullable SectionModel sectionItem);

    @Nullable
    public SectionItemListeners getClickListeners() {
        return mClickListeners;
    }

    @Nullable
    public SectionModel getSectionItem() {
        return mSectionItem;
    }
}
