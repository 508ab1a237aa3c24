package today.akhbarna.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import today.akhbarna.news.R;
import today.akhbarna.news.generated.callback.OnClickListener;
import today.akhbarna.news.ui.settings.SettingsViewModel;

/**
 * Shows viewModel.appVersion in the version text and sends a logout click to
 * viewModel.signOutClicked() through the one click callback, sourceId 1.
 */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Tagged views take slots 0 to 2 (the root, binding_1 and binding_2); userStatus has no
        // expression and is found by id in slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.userStatus, 3);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the NestedScrollView root, slot 1 the logout button and slot 3 userStatus.
        // Slot 2, the version text, stays private.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (today.akhbarna.news.ui.custom.UserStatusView) bindings[3]
            );
        this.logoutButton.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.settingsMainLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; only it attaches the click listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is BR.viewModel.
        if (17 == variableId) {
            // A value of another type throws ClassCastException here.
            setViewModel((SettingsViewModel) variable);
        }
        else {
            // Other ids return false, so the caller can tell this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 alone updates the text but does not reattach the click listener.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that BR.viewModel (17) changed.
        notifyPropertyChanged(17);
        // requestRebind coalesces, so several setters in a row cause one pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing together means a change made during a pass sets the flags again and
        // gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingsViewModel viewModel = mViewModel;
        java.lang.String viewModelAppVersion = null;

        // 0x3 means a new view model or a full rebind. appVersion is read once per pass and is not
        // observed afterwards.
        if ((dirtyFlags & 0x3L) != 0) {
                // With no view model the text stays null, so the version view is cleared.
                if (viewModel != null) {
                    // read viewModel.appVersion
                    viewModelAppVersion = viewModel.getAppVersion();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // Set only on full rebinds. The callback reads mViewModel at click time, so swapping
            // the model needs no new listener.
            this.logoutButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelAppVersion);
        }
    }
    /**
     * Reads the view model at click time; with no view model the click is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // viewModel
        SettingsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked, because callback 1 for the logout button is the only one.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.signOutClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
