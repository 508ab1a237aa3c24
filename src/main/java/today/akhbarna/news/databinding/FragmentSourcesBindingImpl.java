/*
 * Concrete binding for fragment_sources. A static id-to-slot table sized for seven slots drives
 * mapBindings. The constructor wraps slot 1 in an ActionBarLayoutBinding and casts the remaining
 * slots into the base fields. No includes are declared, so the action bar is bound by calling bind
 * on its view rather than registered as a contained binding. The view model setter only stores the
 * reference, and executeBindings clears the dirty flag without touching any view.
 */
package today.akhbarna.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import today.akhbarna.news.R;
import today.akhbarna.news.ui.sources.SourcesViewModel;

public class FragmentSourcesBindingImpl extends FragmentSourcesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root ConstraintLayout; the six id'd views fill slots 1 to 6, and the
        // constructor's casts depend on these numbers.
        sViewsWithIds.put(R.id.actionbar, 1);
        sViewsWithIds.put(R.id.data_layout, 2);
        sViewsWithIds.put(R.id.sections_rv, 3);
        sViewsWithIds.put(R.id.sources_rv, 4);
        sViewsWithIds.put(R.id.loading_layout, 5);
        sViewsWithIds.put(R.id.loading_image, 6);
    }

    public FragmentSourcesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 7 is the root plus the six id'd views; it must match the highest slot index plus
        // one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSourcesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (bindings[1] != null) ? today.akhbarna.news.databinding.ActionBarLayoutBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Clears the layout tag on the root, then setRootTag links the root view to this binding.
        this.rootContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 as the pending-work marker and schedules a rebind; only the
                // zero/non-zero state is ever checked.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 15 is accepted and routed to setSourceViewModel; any other id returns
        // false.
        if (15 == variableId) {
            setSourceViewModel((SourcesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSourceViewModel(SourcesViewModel SourceViewModel) {
        // Stores the reference without marking anything dirty or requesting a rebind.
        this.mSourceViewModel = SourceViewModel;
    }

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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
