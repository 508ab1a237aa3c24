/*
 * Holds the data-bound view references for the news details screen. The constructor maps the
 * inflated tree into a four-slot array, hands the container, list and shimmer views to the
 * superclass, binds the included shimmer card, and then marks everything dirty. Rebinding is
 * driven by mDirtyFlags, which invalidateAll sets and executeBindings clears under the same lock,
 * so hasPendingBindings reports true from construction until the first executeBindings.
 */
package today.akhbarna.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import today.akhbarna.news.R;

public class FragmentNewsDetailsBindingImpl extends FragmentNewsDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the list's view id to slot 3 of the bindings array, so mapBindings can place a view
        // that has an id but no binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.newsDetails_rv, 3);
    }

    @Nullable
    private final today.akhbarna.news.databinding.NewsDetailsCardShimmerBinding mboundView1;

    /**
     * Starts at -1 so every bit is set, which makes hasPendingBindings true even before
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentNewsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentNewsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            );
        this.mainContainer.setTag(null);
        // Slot 2 holds the root of the included shimmer card; when it is absent, mboundView1 stays
        // null instead of failing.
        Object childView = bindings[2];
        this.mboundView1 = childView != null ? today.akhbarna.news.databinding.NewsDetailsCardShimmerBinding.bind((android.view.View) childView) : null;
        this.newsDetailsShimmer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted; any other id returns false so the caller knows nothing
        // was stored, and a value of the wrong type fails the cast with ClassCastException.
        if (8 == variableId) {
            setNewsDetailsViewModel((today.akhbarna.news.ui.news.NewsDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewsDetailsViewModel(@Nullable today.akhbarna.news.ui.news.NewsDetailsViewModel NewsDetailsViewModel) {
        this.mNewsDetailsViewModel = NewsDetailsViewModel;
    }

    /**
     * Nothing observable is tracked, since the superclass was given a local field count of 0, so a
     * field change never triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
