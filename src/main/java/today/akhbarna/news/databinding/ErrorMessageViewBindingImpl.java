/*
 * Binds the error-message layout by position: the static table assigns three view ids to slots,
 * mapBindings fills a four-slot array from the root, and the constructor passes slots 1 to 3 up to
 * ErrorMessageViewBinding while keeping slot 0 as the root FrameLayout. The class observes no
 * fields and reads no variables, so its one dirty bit only records that a rebind is pending, and
 * executeBindings just clears it.
 */
package today.akhbarna.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import today.akhbarna.news.R;

public class ErrorMessageViewBindingImpl extends ErrorMessageViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number here must match the index the private constructor reads: imageView goes
        // to bindings[1], tryAgainBtn to [2] and error_msg_txt to [3].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.tryAgainBtn, 2);
        sViewsWithIds.put(R.id.error_msg_txt, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ErrorMessageViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 is slot 0 for the root plus the three id slots in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ErrorMessageViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of local observable fields, so onFieldChange is never reached with a
        // registered field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root view so it can be looked up from that view
        // later.
        setRootTag(root);
        // Replaces the all-ones initial flags with the single pending bit, so hasPendingBindings
        // stays true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough because 0x1 is the only flag this
                // class defines.
                mDirtyFlags = 0x1L;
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is updated; clearing the flags under the lock is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
