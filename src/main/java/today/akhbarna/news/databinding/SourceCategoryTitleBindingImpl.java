/*
 * Applies a CategoryDataModel to the title layout by writing its category name into textView7.
 * setCategory stores the model, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit
 * 0x2. executeBindings takes and clears the flags under the lock and rewrites the text when either
 * bit is set. No click listeners or observed fields take part.
 */
package today.akhbarna.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import today.akhbarna.news.cache.entities.CategoryDataModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class SourceCategoryTitleBindingImpl extends SourceCategoryTitleBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ConstraintLayout mboundView0;

    // State
    private long mDirtyFlags = -1L;

    public SourceCategoryTitleBindingImpl(DataBindingComponent bindingComponent,
                                          View root) {
        // Two views are mapped: index 0 is the root ConstraintLayout and index 1 is the category
        // text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SourceCategoryTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.textView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this layout accepts; any other id changes nothing and returns
        // false.
        if (1 == variableId) {
            setCategory((CategoryDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(CategoryDataModel Category) {
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags together means a setter running during the pass sets
            // new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String categoryCategoryName = null;
        today.akhbarna.news.cache.entities.CategoryDataModel category = mCategory;

        // Mask 0x3 is true for a category change (0x1) or a full invalidation (0x2). With a null
        // category, null is passed to setText.
        if ((dirtyFlags & 0x3L) != 0) {



                if (category != null) {
                    // read category.categoryName
                    categoryCategoryName = category.getCategoryName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.textView7, categoryCategoryName);
        }
    }
}
