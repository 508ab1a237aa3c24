/*
 * Binds the shimmer placeholder for the sections list: the root ShimmerFrameLayout, an inner
 * LinearLayout and up to ten SourcesSectionItemShimmerBinding objects for included rows. There are
 * no variables and no observable fields, so the dirty-flag word has just one full-rebind bit.
 * invalidateAll sets that bit and executeBindings clears it without touching any view. The
 * included bindings are created once in the constructor and kept in fields.
 */
package today.akhbarna.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.facebook.shimmer.ShimmerFrameLayout;

public class VerticalSectionsShimmerBindingImpl extends VerticalSectionsShimmerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Null when the matching slot in the mapped array is empty; the same holds for the other nine
     * included-row fields.
     */
    @Nullable
    private final today.akhbarna.news.databinding.SourcesSectionItemShimmerBinding mboundView11;
    /**
     * Comes from slot 11, not slot 10, because the field suffixes do not follow slot order.
     * mboundView11 is at slot 2, mboundView12 at 3, and so on through mboundView19 at 10, with
     * this field at 11.
     */
    @Nullable
    private final today.akhbarna.news.databinding.SourcesSectionItemShimmerBinding mboundView110;
    @Nullable
    private final today.akhbarna.news.databinding.SourcesSectionItemShimmerBinding mboundView12;
    @Nullable
    private final today.akhbarna.news.databinding.SourcesSectionItemShimmerBinding mboundView13;
    @Nullable
    private final today.akhbarna.news.databinding.SourcesSectionItemShimmerBinding mboundView14;
    @Nullable
    private final today.akhbarna.news.databinding.SourcesSectionItemShimmerBinding mboundView15;
    @Nullable
    private final today.akhbarna.news.databinding.SourcesSectionItemShimmerBinding mboundView16;
    @Nullable
    private final today.akhbarna.news.databinding.SourcesSectionItemShimmerBinding mboundView17;
    @Nullable
    private final today.akhbarna.news.databinding.SourcesSectionItemShimmerBinding mboundView18;
    @Nullable
    private final today.akhbarna.news.databinding.SourcesSectionItemShimmerBinding mboundView19;

    public VerticalSectionsShimmerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are twelve slots: 0 is the ShimmerFrameLayout root, 1 the LinearLayout, and 2
        // through 11 the included rows.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private VerticalSectionsShimmerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ShimmerFrameLayout) bindings[0]
        );
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Each included row is bound only when its slot is non-null, so a missing view leaves that
        // field null instead of being passed to bind.
        this.mboundView11 = (bindings[2] != null) ? today.akhbarna.news.databinding.SourcesSectionItemShimmerBinding.bind((android.view.View) bindings[2]) : null;
        this.mboundView110 = (bindings[11] != null) ? today.akhbarna.news.databinding.SourcesSectionItemShimmerBinding.bind((android.view.View) bindings[11]) : null;
        this.mboundView12 = (bindings[3] != null) ? today.akhbarna.news.databinding.SourcesSectionItemShimmerBinding.bind((android.view.View) bindings[3]) : null;
        this.mboundView13 = (bindings[4] != null) ? today.akhbarna.news.databinding.SourcesSectionItemShimmerBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView14 = (bindings[5] != null) ? today.akhbarna.news.databinding.SourcesSectionItemShimmerBinding.bind((android.view.View) bindings[5]) : null;
        this.mboundView15 = (bindings[6] != null) ? today.akhbarna.news.databinding.SourcesSectionItemShimmerBinding.bind((android.view.View) bindings[6]) : null;
        this.mboundView16 = (bindings[7] != null) ? today.akhbarna.news.databinding.SourcesSectionItemShimmerBinding.bind((android.view.View) bindings[7]) : null;
        this.mboundView17 = (bindings[8] != null) ? today.akhbarna.news.databinding.SourcesSectionItemShimmerBinding.bind((android.view.View) bindings[8]) : null;
        this.mboundView18 = (bindings[9] != null) ? today.akhbarna.news.databinding.SourcesSectionItemShimmerBinding.bind((android.view.View) bindings[9]) : null;
        this.mboundView19 = (bindings[10] != null) ? today.akhbarna.news.databinding.SourcesSectionItemShimmerBinding.bind((android.view.View) bindings[10]) : null;
        // Tags on the held views are cleared once mapping is done.
        this.shimmerFrameLayoutSections.setTag(null);
        setRootTag(root);
        // Overwrites the initial all-ones flag word with the single full-rebind bit before the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work only from this binding's own flag word.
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
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so every change notification is reported as unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // nothing is bound; only the pending state is cleared
        synchronized(this) {
            // Uses the same lock as the other flag writers. An invalidateAll that runs after this
            // clear sets the bit again and requests another pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): full rebind
    flag mapping end*/
}
