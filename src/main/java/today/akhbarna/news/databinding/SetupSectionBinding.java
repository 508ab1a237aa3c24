/*
 * Abstract data binding for the setup section layout. It exposes a follow button, a shaped image
 * and two text views, and holds a click-listener object and a section model. The inflate and bind
 * overloads without a component pass the default component to the ones that take one. Those
 * overloads resolve R.layout.setup_section through ViewDataBinding and cast the result to this
 * type. Subclasses implement the two setters, while the getters return whatever was last stored in
 * the protected fields.
 */
package today.akhbarna.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import today.akhbarna.news.R;
import today.akhbarna.news.adapters.SectionItemListeners;
import today.akhbarna.news.ui.models.SectionModel;

public abstract class SetupSectionBinding extends ViewDataBinding {
    @NonNull
    public final Button followButton;

    @NonNull
    public final ShapeableImageView imageView11;

    @NonNull
    public final TextView textView21;

    @NonNull
    public final TextView textView22;

    /**
     * Set only through the subclass's setClickListeners; getClickListeners returns it as stored.
     */
    protected SectionItemListeners mClickListeners;

    /**
     * Set only through the subclass's setSection; may be null.
     */
    protected SectionModel mSection;

    /**
     * _localFieldCount is passed straight to ViewDataBinding as the number of observable fields
     * the subclass tracks.
     */
    public SetupSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button followButton
            , ShapeableImageView imageView11
            , TextView textView21
            , TextView textView22
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.followButton = followButton;
        this.imageView11 = imageView11;
        this.textView21 = textView21;
        this.textView22 = textView22;
    }

    @NonNull
    public static SetupSectionBinding inflate(@NonNull LayoutInflater inflater) {
        // The mapper read has no use of its own beyond touching the shared mapper before
        // inflation.
        // Goes through the component overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SetupSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SetupSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.setup_section and returns the binding registered for
        // that layout, cast to this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.setup_section, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static SetupSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Never attaches, so the returned root has no parent until the caller adds it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.setup_section, null, false, component);
    }

    @NonNull
    public static SetupSectionBinding bind(@NonNull View view) {
        // Binds an inflated view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SetupSectionBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view against R.layout.setup_section and casts the result to
        // this type.
        return (SetupSectionBinding)bind(component, view, R.layout.setup_section);
    }

    /**
     * Implemented by the concrete binding, which stores the value in mClickListeners.
     */
    public abstract void setClickListeners(@Nullable SectionItemListeners clickListeners);

    /**
     * Implemented by the concrete binding, which stores the value in mSection; getSection returns
     * it.
     */
    public abstract void setSection(@Nullable SectionModel section);

    @Nullable
    public SectionItemListeners getClickListeners() {
        return mClickListeners;
    }

    @Nullable
    public SectionModel getSection() {
        return mSection;
    }
}
