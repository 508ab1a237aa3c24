/*
 * Concrete binding for fragment_setup_sources. A static id-to-slot table drives mapBindings, and
 * the constructor then pulls the button, recycler view and text view out of fixed slots. Unlike
 * the other setup-screen binding, this one keeps the root ConstraintLayout in a private field
 * instead of a public one. With no layout variables, a single dirty bit only marks the pending
 * first bind, and executeBindings just clears it.
 */
package today.akhbarna.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import today.akhbarna.news.R;

public class FragmentSetupSourcesBindingImpl extends FragmentSetupSourcesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow view order in the layout, not the order of the public fields, so the
        // constructor maps slot 2 to the button and slot 1 to the recycler view.
        sViewsWithIds.put(R.id.intro_sources_rv, 1);
        sViewsWithIds.put(R.id.continueBtn, 2);
        sViewsWithIds.put(R.id.textView24, 3);
    }
    /**
     * The root view held at slot 0 of the bindings array; it is kept only so its tag can be
     * cleared.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSetupSourcesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size 4 covers the root at slot 0 plus the three id'd views at slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSetupSourcesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout-marker tag on the root before setRootTag links the root back to this
        // binding object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty with 0x1 and asks for a rebind on the next frame.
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
        // Any variable id is reported as handled, though nothing is stored.
        return true;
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
