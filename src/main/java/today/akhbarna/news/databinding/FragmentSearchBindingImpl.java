/*
 * Concrete binding for fragment_search with no variables and no observed fields, so its binding
 * cycle only tracks whether the first pass has run. The constructor maps the layout's views into a
 * six-slot array, hands them to the parent and schedules one rebind. executeBindings then just
 * clears the dirty flag.
 */
package today.akhbarna.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import today.akhbarna.news.R;

public class FragmentSearchBindingImpl extends FragmentSearchBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root, found by tag, and slots 1 to 5 are these id-only views, matching the six
     * slots mapBindings is asked for.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchToolbar, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.search_bar, 3);
        sViewsWithIds.put(R.id.tabs, 4);
        sViewsWithIds.put(R.id.pager, 5);
    }

    /**
     * Starts at -1 so a pending bind is reported until executeBindings first clears it;
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (androidx.viewpager2.widget.ViewPager2) bindings[5]
                , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[3]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
                , (com.google.android.material.tabs.TabLayout) bindings[4]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
                );
        // The root is the only tagged view, and its tag is cleared once it has been mapped.
        this.father.setTag(null);
        setRootTag(root);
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // There are no variables here, so the id is not checked, nothing is stored and true is
        // returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no change is ever
        // reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
