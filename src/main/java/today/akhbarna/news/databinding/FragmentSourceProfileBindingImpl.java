/*
 * Concrete binding for fragment_source_profile, with included layouts. The LinearLayout at slot 1
 * contains a header-shimmer include whose child binding is held and kept in step. Views at slots 2
 * to 4 are wrapped in big-card shimmer bindings when present. Invalidation, pending checks, the
 * lifecycle owner and execution all pass through to the header's child binding. The view model
 * setter only stores the reference: it sets no dirty bit and requests no rebind, so assigning it
 * changes nothing on screen.
 */
package today.akhbarna.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import today.akhbarna.news.R;
import today.akhbarna.news.ui.sources.profile.SourceProfileViewModel;

public class FragmentSourceProfileBindingImpl extends FragmentSourceProfileBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 8 matches the bindings array: the root plus every bound view, including the
        // slot filled by the included header.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include registered under slot 1, the LinearLayout, is the
        // source_profile_header_shimmer layout, and mapBindings places its binding at slot 5.
        sIncludes.setIncludes(1, 
            new String[] {"source_profile_header_shimmer"},
            new int[] {5},
            new int[] {R.layout.source_profile_header_shimmer});
        sViewsWithIds = new SparseIntArray();
        // The two id'd views take slots 6 and 7, after the root, the LinearLayout, the three card
        // slots and the include slot.
        sViewsWithIds.put(R.id.shimmerFrameLayout, 6);
        sViewsWithIds.put(R.id.sourceProfile_rv, 7);
    }
    private final android.widget.LinearLayout mboundView1;
    private final today.akhbarna.news.databinding.SourceProfileHeaderShimmerBinding mboundView11;
    private final today.akhbarna.news.databinding.NewsItemBigCardShimmerBinding mboundView12;
    private final today.akhbarna.news.databinding.NewsItemBigCardShimmerBinding mboundView13;
    private final today.akhbarna.news.databinding.NewsItemBigCardShimmerBinding mboundView14;

    public FragmentSourceProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Passing sIncludes makes mapBindings create the header include's binding object itself,
        // instead of leaving a raw view in slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSourceProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 5 already holds a binding object, so it is cast directly. setContainedBinding
        // registers it as a child of this binding.
        this.mboundView11 = (today.akhbarna.news.databinding.SourceProfileHeaderShimmerBinding) bindings[5];
        setContainedBinding(this.mboundView11);
        // If a card slot is empty, its field stays null instead of bind being called on a missing
        // view. These three card bindings do not take part in invalidateAll, hasPendingBindings or
        // executeBindings.
        this.mboundView12 = (bindings[2] != null) ? today.akhbarna.news.databinding.NewsItemBigCardShimmerBinding.bind((android.view.View) bindings[2]) : null;
        this.mboundView13 = (bindings[3] != null) ? today.akhbarna.news.databinding.NewsItemBigCardShimmerBinding.bind((android.view.View) bindings[3]) : null;
        this.mboundView14 = (bindings[4] != null) ? today.akhbarna.news.databinding.NewsItemBigCardShimmerBinding.bind((android.view.View) bindings[4]) : null;
        this.rootContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set here, and the header binding is invalidated too, so that
                // both rebind together on the next frame.
                mDirtyFlags = 0x2L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending header binding keeps this binding pending even after this binding's own flags
        // are cleared.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any variable id other than 17 returns false and leaves the view model unchanged.
        if (17 == variableId) {
            setViewModel((SourceProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(SourceProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header include gets the same lifecycle owner, so any lifecycle-aware values inside
        // it follow the fragment's lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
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
        // Runs any pending bindings on the header include after this binding's own (empty) work;
        // this binding has no expressions of its own.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
