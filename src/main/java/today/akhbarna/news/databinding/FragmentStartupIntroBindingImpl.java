/*
 * Implements the startup intro binding by finding its views once and passing them to the abstract
 * parent. The static table maps each view id to a slot in the array that
 * ViewDataBinding.mapBindings fills while walking the root, and the private constructor casts each
 * slot to the type of its field. The layout has no variables or observed fields, so the dirty flag
 * is the only state. invalidateAll sets the flag and requests a rebind, and executeBindings only
 * clears it.
 */
package today.akhbarna.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import today.akhbarna.news.R;

public class FragmentStartupIntroBindingImpl extends FragmentStartupIntroBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings resolves views only through sViewsWithIds
        // and the root.
        sIncludes = null;
        // Slot numbers run from 1 to 19, and slot 0 is left for the root. Each number here must
        // match the index the constructor reads: continueBtn is put at 14 and read from
        // bindings[14].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.containerLayout, 1);
        sViewsWithIds.put(R.id.carouselView, 2);
        sViewsWithIds.put(R.id.intro1Layer, 3);
        sViewsWithIds.put(R.id.frameLayout, 4);
        sViewsWithIds.put(R.id.ModeSelectionLayer, 5);
        sViewsWithIds.put(R.id.darkImageCard, 6);
        sViewsWithIds.put(R.id.darkModeImage, 7);
        sViewsWithIds.put(R.id.darkModeSelected, 8);
        sViewsWithIds.put(R.id.darkModeText, 9);
        sViewsWithIds.put(R.id.lightModeCard, 10);
        sViewsWithIds.put(R.id.lightModeImage, 11);
        sViewsWithIds.put(R.id.lightModeSelected, 12);
        sViewsWithIds.put(R.id.lightModeText, 13);
        sViewsWithIds.put(R.id.continueBtn, 14);
        sViewsWithIds.put(R.id.intro2Layer, 15);
        sViewsWithIds.put(R.id.textView9, 16);
        sViewsWithIds.put(R.id.textView8, 17);
        sViewsWithIds.put(R.id.loginBtn, 18);
        sViewsWithIds.put(R.id.quickSetupBtn, 19);
    }
    /**
     * -1 sets every bit, so a new binding counts as having pending bindings until executeBindings
     * runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentStartupIntroBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array size: slots 1 to 19 from the table plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentStartupIntroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (com.synnapps.carouselview.CarouselView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.Button) bindings[18]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.Button) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the tag that mapBindings used to recognise the root. setRootTag then stores this
        // binding on the root, so DataBindingUtil can look the binding up from the view.
        this.mainLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules executeBindings, which for this layout only resets
        // the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything, since this layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag under the lock; there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
