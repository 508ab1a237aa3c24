/*
 * Binds the sections screen layout, which embeds three other layouts whose bindings become
 * children of this one. mapBindings fills eleven slots from tags, the id table and the include
 * table. The private constructor casts them into the inherited fields and registers each child.
 * Three child bits and one invalidateAll bit share mDirtyFlags. Invalidation, pending checks,
 * lifecycle owner and executeBindings all fan out to the children in local field order: news
 * shimmer, toggle badge, vertical shimmer.
 */
package today.akhbarna.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import today.akhbarna.news.BR;

public class FragmentSectionsBindingImpl extends FragmentSectionsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots. The include entries map container slots 1, 2 and 3 to nested bindings in
        // slots 4, 5 and 6: the news shimmer, the toggle badge and the vertical sections shimmer.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"fragment_sections_news_shimmer"},
            new int[] {4},
            new int[] {today.akhbarna.news.R.layout.fragment_sections_news_shimmer});
        sIncludes.setIncludes(2, 
            new String[] {"news_toggle_badge"},
            new int[] {5},
            new int[] {today.akhbarna.news.R.layout.news_toggle_badge});
        sIncludes.setIncludes(3, 
            new String[] {"vertical_sections_shimmer"},
            new int[] {6},
            new int[] {today.akhbarna.news.R.layout.vertical_sections_shimmer});
        // Slots 7 to 10 come from view ids: data layout, swipe refresh, latest-news list and
        // sections list.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(today.akhbarna.news.R.id.data_layout, 7);
        sViewsWithIds.put(today.akhbarna.news.R.id.rvSwipeToRefresh, 8);
        sViewsWithIds.put(today.akhbarna.news.R.id.latest_news_rv, 9);
        sViewsWithIds.put(today.akhbarna.news.R.id.sections_rv, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView3;

    public FragmentSectionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSectionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, ids 0, 1 and 2, one per nested binding, matching the switch in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (today.akhbarna.news.databinding.NewsToggleBadgeBinding) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (today.akhbarna.news.databinding.FragmentSectionsNewsShimmerBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (today.akhbarna.news.databinding.VerticalSectionsShimmerBinding) bindings[6]
            );
        this.mainContainer.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.newsContainer.setTag(null);
        // Each child is registered only after the super call has assigned its field.
        setContainedBinding(this.newsToggleInclude);
        setContainedBinding(this.sectionsNewsShimmer);
        setContainedBinding(this.sectionsShimmer);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x8 is the bit only invalidateAll sets, and it replaces the whole word. Each child is then
     * invalidated before the rebind is queued.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        sectionsNewsShimmer.invalidateAll();
        newsToggleInclude.invalidateAll();
        sectionsShimmer.invalidateAll();
        requestRebind();
    }

    /**
     * Checks its own flags under the lock, then each child in field order, stopping at the first
     * one with work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (sectionsNewsShimmer.hasPendingBindings()) {
            return true;
        }
        if (newsToggleInclude.hasPendingBindings()) {
            return true;
        }
        if (sectionsShimmer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores nothing and returns true for any id and value, null included.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        sectionsNewsShimmer.setLifecycleOwner(lifecycleOwner);
        newsToggleInclude.setLifecycleOwner(lifecycleOwner);
        sectionsShimmer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes by local field id: 0 to the news shimmer, 1 to the toggle badge, 2 to the vertical
     * shimmer. Any other id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSectionsNewsShimmer((today.akhbarna.news.databinding.FragmentSectionsNewsShimmerBinding) object, fieldId);
            case 1 :
                return onChangeNewsToggleInclude((today.akhbarna.news.databinding.NewsToggleBadgeBinding) object, fieldId);
            case 2 :
                return onChangeSectionsShimmer((today.akhbarna.news.databinding.VerticalSectionsShimmerBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler ORs in its own bit, and only for BR._all. After construction (0x8), reports
     * from the news shimmer and the vertical shimmer give 0x8 | 0x1 | 0x4 = 0xD. Other field ids
     * leave the flags unchanged.
     */
    private boolean onChangeSectionsNewsShimmer(today.akhbarna.news.databinding.FragmentSectionsNewsShimmerBinding SectionsNewsShimmer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsToggleInclude(today.akhbarna.news.databinding.NewsToggleBadgeBinding NewsToggleInclude, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSectionsShimmer(today.akhbarna.news.databinding.VerticalSectionsShimmerBinding SectionsShimmer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears every bit at once, then runs each child's pending bindings in field order. No views
     * of this binding's own are updated.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(sectionsNewsShimmer);
        executeBindingsOn(newsToggleInclude);
        executeBindingsOn(sectionsShimmer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sectionsNewsShimmer
        flag 1 (0x2L): newsToggleInclude
        flag 2 (0x4L): sectionsShimmer
        flag 3 (0x8L): null
    flag mapping end*/
}
