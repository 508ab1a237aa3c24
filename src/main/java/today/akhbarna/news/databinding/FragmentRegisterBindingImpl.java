/*
 * Binds the registration screen's three text inputs to a UserViewModel in both directions. From
 * model to view, setViewModel or a change in the viewModel's full name, email or password
 * ObservableField sets a bit in mDirtyFlags and requests a rebind. executeBindings then reads
 * those bits, re-reads only the affected fields and pushes their text into the matching edit text.
 * From view to model, each edit text gets a text watcher that forwards keystrokes to the
 * viewModel's matching on...Changed method and runs an InverseBindingListener that writes the text
 * back into the field. The flag word is shared between these paths, so every read and write of it
 * happens under synchronized(this).
 */
package today.akhbarna.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import today.akhbarna.news.R;
import today.akhbarna.news.ui.shared.UserViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Concrete binding for the register layout; the parent binding holds the view fields and
 * mViewModel, and this class adds the work for the three bound inputs.
 */
public class FragmentRegisterBindingImpl extends FragmentRegisterBinding {

    /**
     * There are no included layouts, so mapBindings gets null here and resolves only the tagged
     * bound views and the id-only views listed below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to its slot in the array mapBindings returns. Slots 0 to 3 hold the root
     * and the three bound edit texts, found by tag, and slots 4 to 17 hold these id-only views,
     * which is why mapBindings is asked for 18 slots.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closeBtn, 4);
        sViewsWithIds.put(R.id.title_text, 5);
        sViewsWithIds.put(R.id.full_name, 6);
        sViewsWithIds.put(R.id.email_text, 7);
        sViewsWithIds.put(R.id.password_text, 8);
        sViewsWithIds.put(R.id.register_btn, 9);
        sViewsWithIds.put(R.id.divider4, 10);
        sViewsWithIds.put(R.id.textView12, 11);
        sViewsWithIds.put(R.id.divider5, 12);
        sViewsWithIds.put(R.id.facebookLoginButton, 13);
        sViewsWithIds.put(R.id.twitterLoginButton, 14);
        sViewsWithIds.put(R.id.googleLoginButton, 15);
        sViewsWithIds.put(R.id.loading_layer, 16);
        sViewsWithIds.put(R.id.facebookButton, 17);
    }

    // views
    private final FrameLayout mboundView0;
    /**
     * Full name input, slot 1; it is the setText target for the fullName field and the text source
     * for its inverse listener.
     */
    private final TextInputEditText mboundView1;
    /**
     * Email input, slot 2, paired with the email field.
     */
    private final TextInputEditText mboundView2;
    /**
     * Password input, slot 3, paired with the password field.
     */
    private final TextInputEditText mboundView3;
    // variables
    private OnTextChangedImpl mViewModelOnFullNameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    /**
     * Along with the full-name wrapper above, these fields cache one callback object per input.
     * executeBindings creates each one on first use and afterwards only re-points it at the
     * current viewModel through setValue.
     */
    private OnTextChangedImpl1 mViewModelOnEmailChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    private OnTextChangedImpl2 mViewModelOnPasswordChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    // listeners
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Runs after the user edits the full name and copies the view's current text into
        // viewModel.getFullName(). If either the viewModel or that field is null, the text is
        // dropped and nothing is written.
        @Override
        public void onChange() {
            // Inverse of: viewModel.getFullName

            String textViewGetText = TextViewBindingAdapter.getTextString(mboundView1);
            // viewModel
            UserViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.getFullName()
                androidx.databinding.ObservableField<String> viewModelFullName = viewModel.getFullName();

                // viewModel.getFullName() != null
                boolean viewModelFullNameJavaLangObjectNull = (viewModelFullName) != (null);
                // Setting a new value notifies the field's observers, so this binding's
                // onFieldChange marks 0x1 and the next executeBindings writes the same text back.
                // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged,
                // so the user's typing is not overwritten.
                if (viewModelFullNameJavaLangObjectNull) {
                    viewModelFullName.set(((String) (textViewGetText)));
                }
            }
        }
    };
    /**
     * Same path as the full-name listener, applied to the email view and viewModel.getEmail().
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: viewModel.getEmail

            String textViewGetText = TextViewBindingAdapter.getTextString(mboundView2);
            // viewModel
            UserViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.getEmail()
                androidx.databinding.ObservableField<String> viewModelEmail = viewModel.getEmail();

                // viewModel.getEmail() != null
                boolean viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {
                    viewModelEmail.set(((String) (textViewGetText)));
                }
            }
        }
    };
    /**
     * Same path as the full-name listener, applied to the password view and
     * viewModel.getPassword().
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: viewModel.getPassword

            String textViewGetText = TextViewBindingAdapter.getTextString(mboundView3);
            // viewModel
            UserViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.getPassword()
                androidx.databinding.ObservableField<String> viewModelPassword = viewModel.getPassword();

                // viewModel.getPassword() != null
                boolean viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {
                    viewModelPassword.set(((String) (textViewGetText)));
                }
            }
        }
    };
    /**
     * Bit set of pending work: 0x1 full name field, 0x2 email field, 0x4 password field, 0x8
     * viewModel replaced, 0x10 full invalidation. It starts at -1 (every bit set), so
     * hasPendingBindings reports true until the constructor's invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills an 18-slot array, which the private constructor
     * then unpacks by index.
     */
    public FragmentRegisterBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding watches, matching registration
        // slots 0, 1 and 2 in executeBindings. The array indices passed here must agree with
        // sViewsWithIds.
        super(bindingComponent, root, 3
                , (android.widget.ImageButton) bindings[4]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[12]
                , (com.google.android.material.textfield.TextInputLayout) bindings[7]
                , (com.facebook.login.widget.LoginButton) bindings[17]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[13]
                , (com.google.android.material.textfield.TextInputLayout) bindings[6]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (com.google.android.material.textfield.TextInputLayout) bindings[8]
                , (android.widget.Button) bindings[9]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[5]
                , (today.akhbarna.news.ui.custom.SocialLoginButton) bindings[14]
                );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view; the same is done for each bound
        // edit text below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // Schedules the first full bind, so executeBindings runs once even if no viewModel is ever
        // set. In that case the inputs get null text and watchers without viewModel callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x10 is inside every mask tested in
                // executeBindings, so it forces every step on its own.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 17 is the variable id this layout uses for the viewModel, the same id setViewModel
        // passes to notifyPropertyChanged. Any other id is rejected by returning false.
        if (17 == variableId) {
            setViewModel((today.akhbarna.news.ui.shared.UserViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(UserViewModel ViewModel) {
        // The field is written before the flag is raised, so the rebind that follows sees the new
        // viewModel. It may be null, in which case the inputs are set to null text and their
        // viewModel callbacks are dropped.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in the 0x18 mask that rebuilds the three watcher callbacks and in each field
            // mask, so all three fields are re-read from the new viewModel.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is full name, 1 is email, 2 is
        // password. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFullName(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 1 :
                return onChangeViewModelEmail(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 2 :
                return onChangeViewModelPassword(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFullName(androidx.databinding.ObservableField<String> ViewModelFullName, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty; any other fieldId returns
        // false and leaves the flags as they were.
        if (fieldId == today.akhbarna.news.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<String> ViewModelEmail, int fieldId) {
        // Same rule, setting bit 0x2 for the email field.
        if (fieldId == today.akhbarna.news.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<String> ViewModelPassword, int fieldId) {
        // Same rule, setting bit 0x4 for the password field.
        if (fieldId == today.akhbarna.news.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a change that arrives while the
        // views update sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.getPassword()
        androidx.databinding.ObservableField<String> viewModelPassword = null;
        // viewModel.getPassword() value
        java.lang.String viewModelPasswordA = null;
        // viewModel.getEmail()
        androidx.databinding.ObservableField<String> viewModelEmail = null;
        // viewModel
        today.akhbarna.news.ui.shared.UserViewModel viewModel = mViewModel;
        // viewModel.getEmail() value
        java.lang.String viewModelEmailA = null;
        // viewModel.getFullName()
        androidx.databinding.ObservableField<String> viewModelFullName = null;
        // viewModel.getFullName() value
        java.lang.String viewModelFullNameA = null;
        // viewModel::onFullNameChanged
        OnTextChangedImpl viewModelOnFullNameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        // viewModel::onEmailChanged
        OnTextChangedImpl1 viewModelOnEmailChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        // viewModel::onPasswordChanged
        OnTextChangedImpl2 viewModelOnPasswordChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;

        // 0x1f covers every bit. For example, typing in the email view sets only 0x2, and of the
        // masks below only 0x1a matches. The email field is re-read and only mboundView2 gets
        // setText, while the watchers and the other two views are left alone.
        if (((dirtyFlags & 0x1fL) != 0)) {

            // 0x18 means the viewModel changed or everything was invalidated. Only then are the
            // watcher callbacks rebuilt, so plain text changes never reinstall watchers.
            if ((dirtyFlags & 0x18L) != 0) {

                    // With a null viewModel the three callback locals stay null, and the watchers
                    // below get no text-changed callback.
                    if (viewModel != null) {
                        // read viewModel::onFullNameChanged
                        viewModelOnFullNameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = ((mViewModelOnFullNameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewModelOnFullNameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mViewModelOnFullNameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(viewModel);
                        viewModelOnEmailChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = ((mViewModelOnEmailChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewModelOnEmailChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl1()) : mViewModelOnEmailChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(viewModel);
                        viewModelOnPasswordChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = ((mViewModelOnPasswordChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewModelOnPasswordChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl2()) : mViewModelOnPasswordChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(viewModel);
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getFullName()
                    viewModelFullName = viewModel.getFullName();
                }
                // Re-registers slot 0 on whatever field the viewModel returns now, dropping the
                // listener on any earlier field; a null field just unregisters the slot.
                updateRegistration(0, viewModelFullName);


                // A null field leaves the text value null.
                if (viewModelFullName != null) {
                    // read viewModel.getFullName() value
                    viewModelFullNameA = viewModelFullName.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getEmail()
                    viewModelEmail = viewModel.getEmail();
                }
                updateRegistration(1, viewModelEmail);


                if (viewModelEmail != null) {
                    // read viewModel.getEmail() value
                    viewModelEmailA = viewModelEmail.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getPassword()
                    viewModelPassword = viewModel.getPassword();
                }
                updateRegistration(2, viewModelPassword);


                if (viewModelPassword != null) {
                    // read viewModel.getPassword() value
                    viewModelPasswordA = viewModelPassword.get();
                }
            }
        }
        // Pushes the values read above into the views, but only for the inputs whose masks
        // matched.
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, ((java.lang.String) (viewModelFullNameA)));
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Installs one watcher per input. Its text-changed step calls the viewModel's matching
            // method and then the inverse listener copies the text into the field; the before and
            // after hooks are unused.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)viewModelOnFullNameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)viewModelOnEmailChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)viewModelOnPasswordChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, ((java.lang.String) (viewModelEmailA)));
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, ((java.lang.String) (viewModelPasswordA)));
        }
    }
    // callback impls
    public static class OnTextChangedImpl implements TextViewBindingAdapter.OnTextChanged{
        /**
         * The viewModel that each text change is forwarded to.
         */
        private today.akhbarna.news.ui.shared.UserViewModel value;
        /**
         * Points the wrapper at a viewModel and returns the wrapper itself, or returns null when
         * given null so the watcher receives no callback.
         */
        public OnTextChangedImpl setValue(today.akhbarna.news.ui.shared.UserViewModel value) {
            this.value = value;
            return ((value) == null) ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count) {
            // Forwards each full-name edit to the viewModel with its arguments unchanged.
            this.value.onFullNameChanged(s, start, before, count);
        }
    }
    /**
     * Same wrapper shape, forwarding email edits to onEmailChanged.
     */
    public static class OnTextChangedImpl1 implements TextViewBindingAdapter.OnTextChanged{
        private today.akhbarna.news.ui.shared.UserViewModel value;
        public OnTextChangedImpl1 setValue(today.akhbarna.news.ui.shared.UserViewModel value) {
            this.value = value;
            return ((value) == null) ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count) {
            this.value.onEmailChanged(s, start, before, count);
        }
    }
    /**
     * Same wrapper shape, forwarding password edits to onPasswordChanged.
     */
    public static class OnTextChangedImpl2 implements TextViewBindingAdapter.OnTextChanged{
        private today.akhbarna.news.ui.shared.UserViewModel value;
        public OnTextChangedImpl2 setValue(today.akhbarna.news.ui.shared.UserViewModel value) {
            this.value = value;
            return ((value) == null) ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count) {
            this.value.onPasswordChanged(s, start, before, count);
        }
    }
}
