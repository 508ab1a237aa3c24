/*
 * Binds the latest-news section layout, including an embedded toggle-badge layout whose own
 * binding is nested as a child. mapBindings fills ten slots from tags, the id table and the
 * include table. The private constructor casts them into the inherited fields, wraps three shimmer
 * cards, and registers the toggle binding with setContainedBinding. The dirty flags combine two
 * sources: the child's change report and invalidateAll. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to the child so both trees stay in step.
 */
package today.akhbarna.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import today.akhbarna.news.BR;

public class FragmentSectionLatestNewsBindingImpl extends FragmentSectionLatestNewsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots. The include entry says the view in slot 2 holds the news_toggle_badge layout,
        // whose binding lands in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(2, 
            new String[] {"news_toggle_badge"},
            new int[] {6},
            new int[] {today.akhbarna.news.R.layout.news_toggle_badge});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(today.akhbarna.news.R.id.shimmerFrameLayout, 7);
        sViewsWithIds.put(today.akhbarna.news.R.id.rvSwipeToRefresh, 8);
        sViewsWithIds.put(today.akhbarna.news.R.id.latest_news_rv, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final today.akhbarna.news.databinding.NewsItemBigCardShimmerBinding mboundView11;
    @Nullable
    private final today.akhbarna.news.databinding.NewsItemBigCardShimmerBinding mboundView12;
    @Nullable
    private final today.akhbarna.news.databinding.NewsItemBigCardShimmerBinding mboundView13;

    public FragmentSectionLatestNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSectionLatestNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, is reserved for the toggle binding and handled in onFieldChange.
        // Slot order: 9 list, 2 main container, 6 toggle binding, 0 root container, 8 swipe
        // refresh, 7 shimmer.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (today.akhbarna.news.databinding.NewsToggleBadgeBinding) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[7]
            );
        this.mainContainer.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        Object temp;
        temp = bindings[3];
        this.mboundView11 = (temp != null) ? today.akhbarna.news.databinding.NewsItemBigCardShimmerBinding.bind((android.view.View) temp) : null;
        temp = bindings[4];
        this.mboundView12 = (temp != null) ? today.akhbarna.news.databinding.NewsItemBigCardShimmerBinding.bind((android.view.View) temp) : null;
        temp = bindings[5];
        this.mboundView13 = (temp != null) ? today.akhbarna.news.databinding.NewsItemBigCardShimmerBinding.bind((android.view.View) temp) : null;
        // Registers the child under this binding. It must follow the super call, because
        // newsToggleInclude is assigned there.
        setContainedBinding(this.newsToggleInclude);
        this.rootContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x4 as the whole flag word and invalidates the child, so both have pending state
     * before the rebind is queued.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        newsToggleInclude.invalidateAll();
        requestRebind();
    }

    /**
     * Its own flags are checked under the lock and the child outside it. The result is true if
     * either side still has work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (newsToggleInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setViewModel((today.akhbarna.news.ui.sections.latestNews.SectionLatestNewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable today.akhbarna.news.ui.sections.latestNews.SectionLatestNewsViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * Forwarded so the child observes with the same owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        newsToggleInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNewsToggleInclude((today.akhbarna.news.databinding.NewsToggleBadgeBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all report marks bit 0x1, and it is ORed in: after construction 0x4 becomes 0x5.
     * Any narrower field id returns false and leaves the flags unchanged.
     */
    private boolean onChangeNewsToggleInclude(today.akhbarna.news.databinding.NewsToggleBadgeBinding NewsToggleInclude, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the flags first, then runs the child's pending bindings. This binding updates no
     * views of its own.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(newsToggleInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newsToggleInclude
        flag 2 (0x4L): null
    flag mapping end*/
}
