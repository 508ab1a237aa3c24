/*
 * Declares the typed view fields of the login prompt layout and static factories that either
 * inflate that layout or bind a view already inflated from it. Every factory casts the binding the
 * data binding library creates for R.layout.fragment_login_prompt. No variables are declared, so
 * the binding carries views only.
 */
package today.akhbarna.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import today.akhbarna.news.R;

@SuppressWarnings("unchecked")
public abstract class FragmentLoginPromptBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView imageView12;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mainContainer;
    @NonNull
    public final com.google.android.material.button.MaterialButton navigateToLoginBtn;
    @NonNull
    public final android.widget.TextView textView25;
    @NonNull
    public final android.widget.TextView textView28;
    @NonNull
    public final android.widget.TextView textView32;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout viewContainer;


    /**
     * Called by the generated subclass with views already looked up; the local field count goes to
     * ViewDataBinding, which sizes its observable registrations from it.
     */
    public FragmentLoginPromptBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView12
        , androidx.constraintlayout.widget.ConstraintLayout mainContainer
        , com.google.android.material.button.MaterialButton navigateToLoginBtn
        , android.widget.TextView textView25
        , android.widget.TextView textView28
        , android.widget.TextView textView32
        , androidx.constraintlayout.widget.ConstraintLayout viewContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView12 = imageView12;
        this.mainContainer = mainContainer;
        this.navigateToLoginBtn = navigateToLoginBtn;
        this.textView25 = textView25;
        this.textView28 = textView28;
        this.textView32 = textView32;
        this.viewContainer = viewContainer;
    }


    @NonNull
    public static FragmentLoginPromptBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates with the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot decides whether the inflated view is added to root; root may be null.
     */
    @NonNull
    public static FragmentLoginPromptBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This methods returns the entry point for interacting with views.
     */
    @Deprecated
    @NonNull
    public static FragmentLoginPromptBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while the library maps R.layout.fragment_login_prompt to a
        // FragmentLoginPromptBinding subclass.
        return ((FragmentLoginPromptBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_prompt, root, attachToRoot, component));
    }

    @Deprecated
    @NonNull
    public static FragmentLoginPromptBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller adds the binding's root view
        // itself.
        return ((FragmentLoginPromptBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_prompt, null, false, component));
    }

    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    @NonNull
    public static FragmentLoginPromptBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLoginPromptBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the inherited static bind with this layout id to get the binding for view, then
        // casts it to this type.
        return ((FragmentLoginPromptBinding)bind(component, view, R.layout.fragment_login_prompt));
    }
}
