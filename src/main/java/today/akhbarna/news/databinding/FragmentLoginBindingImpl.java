/*
 * Binds the login form's two text fields to a UserViewModel in both directions and hands the
 * layout's other views to the superclass fields. A set of pending-change bits, guarded by the
 * instance lock, records what changed: setViewModel, onFieldChange and invalidateAll set bits, and
 * executeBindings takes and clears them. That pass then pushes the email and password values into
 * the fields and attaches text watchers. Typing flows back two ways: inverse listeners that set
 * the view model's ObservableFields, and OnTextChangedImpl and OnTextChangedImpl1, which forward
 * each text change to onEmailChanged and onPasswordChanged.
 */
package today.akhbarna.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import today.akhbarna.news.R;
import today.akhbarna.news.ui.shared.UserViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentLoginBindingImpl extends FragmentLoginBinding {

    /**
     * Null, so mapBindings resolves no included layouts for this layout.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps each id-only view to its slot in the bindings array; slots 0 to 2 are not listed
     * because those views are found through their binding tags, which the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Email input: receives viewModel.email in executeBindings and reports edits through
     * mboundView1androidTextAttrChanged.
     */
    @NonNull
    private final TextInputEditText mboundView1;
    /**
     * Password input, wired the same way to viewModel.password.
     */
    @NonNull
    private final TextInputEditText mboundView2;

    // variables
    @Nullable
    private OnTextChangedImpl mViewModelOnEmailChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    /**
     * The two OnTextChanged holders are created once in executeBindings and then re-pointed at
     * each new view model through setValue, so a rebind does not allocate new listeners.
     */
    @Nullable
    private OnTextChangedImpl1 mViewModelOnPasswordChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Runs after the email field's text changes, through the watcher installed in
        // executeBindings; the current text is stored only if both the view model and its email
        // field exist, otherwise the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of UserViewModel != null ? UserViewModel.getEmail() : null
            @NonNull
            String userViewModelEmailGetValue = TextViewBindingAdapter.getTextString(mboundView1);
            // UserViewModel
            @Nullable
            UserViewModel userViewModel = mViewModel;
            // UserViewModel != null
            boolean userViewModelJavaLangObjectNull = (userViewModel) != (null);
            if (userViewModelJavaLangObjectNull) {


                // UserViewModel.getEmail()
                @Nullable
                ObservableField<String> userViewModelEmail = userViewModel.getEmail();
                // Setting the field notifies its registered listener, so onChangeViewModelEmail
                // sets bit 0 and a later pass writes the same text back to the view.
                if((userViewModelEmail) != (null)) {
                    // writes the edited text back into UserViewModel.email
                    userViewModelEmail.set(userViewModelEmailGetValue);
                }
            }
        }
    };
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Same round trip for the password field: edits go into viewModel.password, and a missing
        // view model or field drops them.
        @Override
        public void onChange() {
            // Inverse of UserViewModel != null ? UserViewModel.getPassword() : null
            @NonNull
            String userViewModelPasswordGetValue = TextViewBindingAdapter.getTextString(mboundView2);
            // UserViewModel
            @Nullable
            UserViewModel userViewModel = mViewModel;
            // UserViewModel != null
            boolean userViewModelJavaLangObjectNull = (userViewModel) != (null);
            if (userViewModelJavaLangObjectNull) {


                // UserViewModel.getPassword()
                @Nullable
                ObservableField<String> userViewModelPassword = userViewModel.getPassword();
                if((userViewModelPassword) != (null)) {
                    // writes the edited text back into UserViewModel.password
                    userViewModelPassword.set(userViewModelPasswordGetValue);
                }
            }
        }
    };
    // State tracker
    // bit 0: viewModel.email, bit 1: viewModel.password, bit 2: viewModel, bit 3: rebind everything
    private long mDirtyFlags = -1;
    static {
        sIncludes = null;
        // Slots 3 to 17 hold views addressed only by id; the constructor casts each slot to the
        // type the superclass expects, so a slot here must agree with its cast there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closeBtn, 3);
        sViewsWithIds.put(R.id.title_text, 4);
        sViewsWithIds.put(R.id.email_text, 5);
        sViewsWithIds.put(R.id.password_text, 6);
        sViewsWithIds.put(R.id.login_btn, 7);
        sViewsWithIds.put(R.id.register_btn, 8);
        sViewsWithIds.put(R.id.forget_password, 9);
        sViewsWithIds.put(R.id.divider4, 10);
        sViewsWithIds.put(R.id.textView12, 11);
        sViewsWithIds.put(R.id.divider5, 12);
        sViewsWithIds.put(R.id.facebookLoginButton, 13);
        sViewsWithIds.put(R.id.twitterLoginButton, 14);
        sViewsWithIds.put(R.id.googleLoginButton, 15);
        sViewsWithIds.put(R.id.loading_layer, 16);
        sViewsWithIds.put(R.id.facebookButton, 17);
    }

    /**
     * mapBindings walks the inflated tree once and fills an 18-slot array, indices 0 to 17, which
     * the private constructor then unpacks.
     */
    public FragmentLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 declares two observable local fields: index 0 for viewModel.email and index 1 for
        // viewModel.password, the indices used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[3]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.facebook.login.widget.LoginButton) bindings[17]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (today.akhbarna.news.ui.custom.SocialLoginButton) bindings[14]
            );
        // initialize views
        this.mboundView0 = (FrameLayout) bindings[0]; 
        // setRootTag afterwards stores this binding on the root so the root view can be mapped
        // back to it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextInputEditText) bindings[1]; 
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextInputEditText) bindings[2]; 
        this.mboundView2.setTag(null);
        // set root
        setRootTag(root);
        // Replaces the initial all-ones flag value with the rebind-everything bit and schedules
        // the first pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 3 alone already selects every branch of
                // executeBindings, because each of the masks 0xc, 0xd, 0xe and 0xf includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after any change sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 17 is accepted, the same id setViewModel passes to
        // notifyPropertyChanged; any other id returns false and the value is ignored.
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
        // executeBindings reads mViewModel once into a local, so a single pass works with one view
        // model throughout.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 selects all three branches of executeBindings: 0x4 matches 0xc, 0xd and 0xe,
            // so a new view model reattaches both watchers and reloads both texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 for the email field, 1 for the
        // password field; any other index returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmail((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelPassword((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmail(ObservableField<String> ViewModelEmail, int fieldId) {
        // Only field id 0, the whole-value notification an ObservableField sends from set, marks
        // the email dirty; other ids return false and request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(ObservableField<String> ViewModelPassword, int fieldId) {
        // Same rule for the password field, marking bit 1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives during the pass sets a fresh
        // bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmailGetValue = null;
        OnTextChangedImpl viewModelOnEmailChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        OnTextChangedImpl1 viewModelOnPasswordChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        UserViewModel viewModel = mViewModel;
        ObservableField<String> viewModelEmail = null;
        ObservableField<String> viewModelPassword = null;
        java.lang.String viewModelPasswordGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Watchers are rebuilt only when the view model or everything changed (mask 0xc), not
            // on value changes; with a null view model both forwarders stay null and
            // setTextWatcher gets no on-change callback.
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read UserViewModel::onEmailChanged
                    viewModelOnEmailChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mViewModelOnEmailChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewModelOnEmailChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mViewModelOnEmailChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(viewModel));
                    // read UserViewModel::onPasswordChanged
                    viewModelOnPasswordChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mViewModelOnPasswordChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewModelOnPasswordChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl1()) : mViewModelOnPasswordChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(viewModel));
                }
            }

            // Email branch, mask 0xd covering bits 0, 2 and 3. Example: email.set alone gives
            // flags 0x1; 0x1 & 0xd is 1 while 0x1 & 0xc and 0x1 & 0xe are 0, so only the email
            // text is rewritten.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read UserViewModel.email
                    viewModelEmail = ((viewModel != null) ? viewModel.getEmail() : null);
                    // Re-registers local field 0 on the current email ObservableField so its later
                    // set calls reach onFieldChange; passing null when there is no view model
                    // drops the old registration.
                    updateRegistration(0, viewModelEmail);
                if((viewModelEmail) != null) {
                    // read UserViewModel.email.get()
                    viewModelEmailGetValue = viewModelEmail.get();
                }
            }

            // Password branch, mask 0xe covering bits 1, 2 and 3, mirroring the email branch with
            // local field 1.
            if ((dirtyFlags & 0xeL) != 0) {

                    // read UserViewModel.password
                    viewModelPassword = ((viewModel != null) ? viewModel.getPassword() : null);
                    updateRegistration(1, viewModelPassword);
                if((viewModelPassword) != null) {
                    // read UserViewModel.password.get()
                    viewModelPasswordGetValue = viewModelPassword.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

                TextViewBindingAdapter.setText(this.mboundView1, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // Each call installs the forwarder to the view model and the inverse listener
                // together, so both are replaced at once whenever the view model changes.
                TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, viewModelOnEmailChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, viewModelOnPasswordChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                TextViewBindingAdapter.setText(this.mboundView2, viewModelPasswordGetValue);
        }
    }
    // Listener Impl
    public static class OnTextChangedImpl implements TextViewBindingAdapter.OnTextChanged {
        private UserViewModel value;
        /**
         * Points the reused listener at a view model and returns null for a null one, so the
         * caller passes no callback rather than one without a target.
         */
        public OnTextChangedImpl setValue(UserViewModel value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        @Override
        public void onTextChanged(java.lang.CharSequence _internalCallbackOnTextChanged0, int _internalCallbackOnTextChanged1, int _internalCallbackOnTextChanged2, int _internalCallbackOnTextChanged3) {
            // Forwards the text and the three int arguments unchanged to onEmailChanged on the
            // view model given to setValue.
            this.value.onEmailChanged(_internalCallbackOnTextChanged0, _internalCallbackOnTextChanged1, _internalCallbackOnTextChanged2, _internalCallbackOnTextChanged3);
        }
    }
    public static class OnTextChangedImpl1 implements TextViewBindingAdapter.OnTextChanged {
        private UserViewModel value;
        public OnTextChangedImpl1 setValue(UserViewModel value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        @Override
        public void onTextChanged(java.lang.CharSequence _internalCallbackOnTextChanged0, int _internalCallbackOnTextChanged1, int _internalCallbackOnTextChanged2, int _internalCallbackOnTextChanged3) {
            // Same forwarding, to onPasswordChanged.
            this.value.onPasswordChanged(_internalCallbackOnTextChanged0, _internalCallbackOnTextChanged1, _internalCallbackOnTextChanged2, _internalCallbackOnTextChanged3);
        }
    }
}
