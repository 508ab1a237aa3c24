/*
 * Keeps the email edit text and UserViewModel.email in two-way sync. setViewModel marks the
 * view-model bit and requests a rebind. executeBindings then registers the email ObservableField
 * as local field 0, copies its value into the edit text and installs a text watcher. Later changes
 * to the field come back through onFieldChange, which marks the email bit for the next pass.
 * Typing goes the other way: the inverse listener writes the text into viewModel.email, and
 * OnTextChangedImpl forwards each change to viewModel.onEmailChanged. Dirty flags are always read
 * and written under the object's lock.
 */
package today.akhbarna.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import today.akhbarna.news.R;
import today.akhbarna.news.ui.shared.UserViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentForgetPasswordBindingImpl extends FragmentForgetPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 are not in this table. The root and the email edit text have no ids listed
        // here, and mapBindings locates them by their binding tags.
        sViewsWithIds.put(R.id.closeBtn, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.textView11, 4);
        sViewsWithIds.put(R.id.email_text, 5);
        sViewsWithIds.put(R.id.send_btn, 6);
        sViewsWithIds.put(R.id.loading_layer, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel
            today.akhbarna.news.ui.shared.UserViewModel viewModel = mViewModel;
            // viewModel.email
            androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email != null
            boolean viewModelEmailGetValueJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmail = viewModel.getEmail();
                viewModelEmailGetValueJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailGetValueJavaLangObjectNull) {


                    // Setting the field notifies this binding, which observes it as local field 0.
                    // onFieldChange then marks 0x1, and the next pass writes the same text back;
                    // TextViewBindingAdapter.setText skips text that has not changed, so the
                    // cursor is not reset.
                    viewModelEmail.set((callbackArg_0));
                }
            }
        }
    };
    /**
     * Reused across rebinds: setValue swaps in the current view model instead of a new listener
     * being allocated each time.
     */
    private  OnTextChangedImpl emailChangedListener;
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x4 before any
     * binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentForgetPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentForgetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, local field 0, for viewModel.email. Arguments map as
        // closeBtn [2], emailText [5], loadingLayer [7], sendBtn [6], textView11 [4], titleText
        // [3].
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the initial flag. It passes both the 0x7 mask (4 & 7 = 4) and the 0x6
                // mask (4 & 6 = 4), so the first pass sets the text and installs the watcher even
                // when no view model has been set.
                mDirtyFlags = 0x4L;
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
        // Only id 17 is handled; any other id returns false and changes nothing.
        if (17 == variableId) {
            setViewModel((today.akhbarna.news.ui.shared.UserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable today.akhbarna.news.ui.shared.UserViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The OR keeps bits that are already pending. For example, an email change marked as
            // 0x1 before a new model arrives becomes 0x3, and both updates run in the next pass.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding under id 17, the same id setVariable accepts for the
        // view model.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, registered in executeBindings as viewModel.email, is observed; every
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        // ObservableField.set reports fieldId 0, meaning the whole value changed. Other property
        // ids are ignored and trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared in one locked step. A change that arrives while the
        // rest of the method runs therefore sets fresh bits for the next pass instead of being
        // wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmailGet = null;
        today.akhbarna.news.ui.shared.UserViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        OnTextChangedImpl androidTextAttrChangedViewModel = null;
        // The 0x7 mask means a change to the email field, a new view model or the initial flag all
        // require the text to be refreshed.
        boolean dirtyFlags_0 = (dirtyFlags & 0x7L) != 0;
        if (dirtyFlags_0) {
            if (viewModel != null) {
                viewModelEmail = viewModel.getEmail();
            }
            // Observes the current field as local id 0 and drops any earlier registration. With no
            // view model the argument is null, which only unregisters, and the text below is set
            // to null.
            updateRegistration(0, viewModelEmail);
            if (viewModelEmail != null) {
                viewModelEmailGet = viewModelEmail.get();
            }
            // The watcher depends only on the view model (0x2) or the initial flag (0x4). An
            // email-only change with flags 0x1 gives 0x1 & 0x6 = 0, so only setText runs and the
            // watcher stays in place.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                if (emailChangedListener == null) {
                    emailChangedListener = new OnTextChangedImpl();
                }
                androidTextAttrChangedViewModel = emailChangedListener.setValue(viewModel);
            }
        }
        // batch finished
        if (dirtyFlags_0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelEmailGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Replaces any earlier watcher from this adapter with one that passes each text change
            // to the OnTextChangedImpl (null when there is no view model) and to the inverse
            // listener.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, androidTextAttrChangedViewModel, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
    }
    // callback impls
    public static class OnTextChangedImpl implements TextViewBindingAdapter.OnTextChanged {
        private today.akhbarna.news.ui.shared.UserViewModel value;
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start,
        int before, int count) {
            // value is non-null whenever this callback is installed, because setValue returns null
            // for a null model and no callback is set in that case.
            value.onEmailChanged(s,  start,  before,  count);
        }
        public OnTextChangedImpl setValue(today.akhbarna.news.ui.shared.UserViewModel value) {
            this.value = value;
            // Returning null for a null view model means no OnTextChanged callback is installed,
            // so onTextChanged never runs with a null value.
            return value == null ? null : this;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.email
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
