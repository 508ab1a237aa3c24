/*
 * Binds the news toggle badge layout, which has no variables or expressions. A static table maps
 * three view ids to slots 1 to 3 of the array that mapBindings fills from the root view. The
 * private constructor passes those views to the parent class, with the root frame taken from slot
 * 0. The only state is one dirty flag, guarded by the instance lock, which records whether a bind
 * pass is still pending.
 */
package today.akhbarna.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import today.akhbarna.news.R;

public class NewsToggleBadgeBindingImpl extends NewsToggleBadgeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollToBtn, 1);
        sViewsWithIds.put(R.id.numOfNewsTxt, 2);
        sViewsWithIds.put(R.id.textView27, 3);
    }

    private long mDirtyFlags = -1L;

    public NewsToggleBadgeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for four slots: the root at 0 plus the three mapped ids at 1, 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private NewsToggleBadgeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (ConstraintLayout) bindings[1]
                , (FrameLayout) bindings[0]
                , (TextView) bindings[3]
        );
        // Clears the tag on the root frame before setRootTag records this binding on the root
        // view.
        this.scrollToTopBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value counts as pending in hasPendingBindings; 1 is the only flag this
            // binding uses.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports true for every id without storing anything, because the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to apply, so clearing the flag is all that makes hasPendingBindings
            // report false afterwards.
            mDirtyFlags = 0;
        }
    }
}
