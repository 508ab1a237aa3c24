/*
 * Abstract data binding for the section list layout, which exposes only its RecyclerView and
 * declares no variables. The overloads that take no component pass the default component to the
 * deprecated overloads. Those overloads resolve R.layout.section_list through ViewDataBinding and
 * cast the result to this type.
 */
package today.akhbarna.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import today.akhbarna.news.R;

public abstract class SectionListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView sectionsRv;

    /**
     * SectionListBindingImpl passes 0 local fields, because nothing in this layout is observed.
     */
    public SectionListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView sectionsRv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sectionsRv = sectionsRv;
    }

    @NonNull
    public static SectionListBinding inflate(@NonNull LayoutInflater inflater) {
        // The mapper read has no use of its own beyond touching the shared mapper before
        // inflation.
        // Passes the default component to the overload that picks the binding class.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SectionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component to the four-argument overload, keeping the caller's root
        // and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SectionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.section_list, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static SectionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Always unattached, so no parent is needed; the caller adds the root later.
        return ViewDataBinding.inflateInternal(inflater, R.layout.section_list, null, false, component);
    }

    @NonNull
    public static SectionListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SectionListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view against R.layout.section_list and casts the result.
        return (SectionListBinding)bind(component, view, R.layout.section_list);
    }
}
