/*
 * Wires the search-result screen's view tree to typed fields in one pass and keeps the small
 * dirty-flag state that schedules rebinds. The public constructor has mapBindings fill a ten-slot
 * array from tagged views and the id table. The private constructor casts each slot into the
 * inherited fields and wraps three shimmer card views as NewsItemBigCardShimmerBinding. It then
 * calls invalidateAll, which raises the one flag so requestRebind queues executeBindings, and that
 * pass only clears the flags.
 */
package today.akhbarna.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import today.akhbarna.news.R;

public class FragmentSearchResultBindingImpl extends FragmentSearchResultBinding {

    /**
     * There are no included layouts, so mapBindings receives null and fills slots only from tags
     * and the id table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots 5 to 9, and the private constructor reads the slots by
        // these same numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shimmerFrameLayout, 5);
        sViewsWithIds.put(R.id.no_data_found_txt, 6);
        sViewsWithIds.put(R.id.background_img, 7);
        sViewsWithIds.put(R.id.searchMainContainer, 8);
        sViewsWithIds.put(R.id.search_rv, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Stays null when mapBindings found no view for its slot, which is why each card is bound only
     * when present.
     */
    @Nullable
    private final today.akhbarna.news.databinding.NewsItemBigCardShimmerBinding mboundView11;
    @Nullable
    private final today.akhbarna.news.databinding.NewsItemBigCardShimmerBinding mboundView12;
    @Nullable
    private final today.akhbarna.news.databinding.NewsItemBigCardShimmerBinding mboundView13;

    public FragmentSearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Argument order must match the base constructor: slot 7 image, 0 root container, 6 text, 8
     * inner container, 9 list, 5 shimmer. Zero local fields means no child is observed.
     */
    private FragmentSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[5]
            );
        // Clears the tag used for mapping. setRootTag then stores this binding on the root so a
        // later bind on the same view can find it.
        this.mainContainer.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        Object temp;
        temp = bindings[2];
        this.mboundView11 = (temp != null) ? today.akhbarna.news.databinding.NewsItemBigCardShimmerBinding.bind((android.view.View) temp) : null;
        temp = bindings[3];
        this.mboundView12 = (temp != null) ? today.akhbarna.news.databinding.NewsItemBigCardShimmerBinding.bind((android.view.View) temp) : null;
        temp = bindings[4];
        this.mboundView13 = (temp != null) ? today.akhbarna.news.databinding.NewsItemBigCardShimmerBinding.bind((android.view.View) temp) : null;
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x2, the only flag, as the whole word. The field starts as all ones and the
     * constructor's call here narrows it. It is set before requestRebind so the queued pass sees
     * it.
     */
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
        }
        return false;
    }

    /**
     * Only id 17 is accepted and routed to setViewModel. Any other id returns false, so the caller
     * knows it was not handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setViewModel((today.akhbarna.news.ui.search.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable today.akhbarna.news.ui.search.SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears every flag under the lock, so hasPendingBindings turns false. No view is updated from
     * the model.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
