/*
 * Implements the fragment_home binding. It maps the layout's views into one 20-slot array, hands
 * the public ones to FragmentHomeBinding, and wraps each shimmer placeholder include in its own
 * binding. Invalidation, pending checks, lifecycle and rebinding are all forwarded to the included
 * news toggle badge binding. One long mDirtyFlags, guarded by synchronized(this), records pending
 * work: 0x1 for a change reported by the badge and 0x4 for a full invalidate. executeBindings
 * clears the flags and runs the badge's bindings but never reads mViewModel.
 */
package today.akhbarna.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import today.akhbarna.news.R;
import today.akhbarna.news.ui.home.HomeViewModel;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * Records the single include: the view at slot 3 (mainContainer) contains a news_toggle_badge
     * layout, and that layout's binding goes to slot 15.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id rather than by binding tag; they fill slots 16 to 19.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @Nullable
    private final ConstraintLayout mboundView0;
    @Nullable
    private final NewsItemBigCardShimmerBinding mboundView11;
    @Nullable
    private final SectionCardShimmerBinding mboundView21;
    @Nullable
    private final SectionCardShimmerBinding mboundView22;
    @Nullable
    private final SectionCardShimmerBinding mboundView23;
    @Nullable
    private final SectionCardShimmerBinding mboundView24;
    @Nullable
    private final SectionCardShimmerBinding mboundView25;
    @Nullable
    private final SectionCardShimmerBinding mboundView26;
    @Nullable
    private final SectionCardShimmerBinding mboundView27;
    @Nullable
    private final SectionCardShimmerBinding mboundView28;
    @Nullable
    private final LinearLayout mboundView1;
    @Nullable
    private final LinearLayout mboundView2;
    @Nullable
    private final NewsItemBigCardShimmerBinding mboundView12;
    @Nullable
    private final NewsItemBigCardShimmerBinding mboundView13;

    static {
        // 20 is the total slot count and must equal the 20 passed to mapBindings. Otherwise an
        // index such as 19 in the constructor would fall outside the array.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(3, 
            new String[] {"news_toggle_badge"},
            new int[] {15},
            new int[] {R.layout.news_toggle_badge});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shimmerFrameLayout, 16);
        sViewsWithIds.put(R.id.top_sections_rv, 17);
        sViewsWithIds.put(R.id.rvSwipeToRefresh, 18);
        sViewsWithIds.put(R.id.home_rv, 19);
    }
    /**
     * Starts with all bits set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy and returns the Object[] that the private
        // constructor unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 means one observed local field, id 0, which is the included badge binding handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (today.akhbarna.news.databinding.NewsToggleBadgeBinding) bindings[15]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[18]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            );
        // Clears the tags used to find these views during mapping, so the views end up with null
        // tags.
        this.mainContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Every shimmer placeholder slot is null-checked before binding. A missing slot leaves its
        // field null, which matches the @Nullable declaration.
        this.mboundView11 = bindings[4] != null ? NewsItemBigCardShimmerBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView12 = bindings[13] != null ? NewsItemBigCardShimmerBinding.bind((android.view.View) bindings[13]) : null;
        this.mboundView13 = bindings[14] != null ? NewsItemBigCardShimmerBinding.bind((android.view.View) bindings[14]) : null;
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = bindings[5] != null ? SectionCardShimmerBinding.bind((android.view.View) bindings[5]) : null;
        this.mboundView22 = bindings[6] != null ? SectionCardShimmerBinding.bind((android.view.View) bindings[6]) : null;
        this.mboundView23 = bindings[7] != null ? SectionCardShimmerBinding.bind((android.view.View) bindings[7]) : null;
        this.mboundView24 = bindings[8] != null ? SectionCardShimmerBinding.bind((android.view.View) bindings[8]) : null;
        this.mboundView25 = bindings[9] != null ? SectionCardShimmerBinding.bind((android.view.View) bindings[9]) : null;
        this.mboundView26 = bindings[10] != null ? SectionCardShimmerBinding.bind((android.view.View) bindings[10]) : null;
        this.mboundView27 = bindings[11] != null ? SectionCardShimmerBinding.bind((android.view.View) bindings[11]) : null;
        this.mboundView28 = bindings[12] != null ? SectionCardShimmerBinding.bind((android.view.View) bindings[12]) : null;
        // Registers the badge as a child binding so that its changes arrive here as local field 0.
        setContainedBinding(this.newsToggleInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-invalidate bit and invalidates the badge too, so the next pass
                // rebinds both.
                mDirtyFlags = 0x4L;
        }
        newsToggleInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending if either this binding's flags or the badge's are dirty. A clean parent
        // with a dirty badge still returns true.
        if (newsToggleInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the binding variable id of viewModel
        if (17 == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else {
            // Any id other than 17 leaves everything untouched and returns false, telling the
            // caller this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        // Only stores the model. No dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNewsToggleInclude((today.akhbarna.news.databinding.NewsToggleBadgeBinding) object, fieldId);
        }
        // Only local field 0 exists, so any other id reports no change.
        return false;
    }
    private boolean onChangeNewsToggleInclude(today.akhbarna.news.databinding.NewsToggleBadgeBinding NewsToggleInclude, int fieldId) {
        // Only fieldId 0 sets bit 0x1. Returning true tells the framework that this binding needs
        // a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The badge gets the same owner so that its observation follows the same lifecycle as this
        // binding.
        newsToggleInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the badge runs. A change that arrives
            // during that run therefore sets fresh bits instead of being wiped out.
            mDirtyFlags = 0;
        }
        // Runs the badge's pending bindings now, as part of this pass.
        ViewDataBinding.executeBindingsOn(newsToggleInclude);
    }
}
