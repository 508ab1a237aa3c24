/*
 * Shows a section model as a header made of an image and a title inside a ConstraintLayout.
 * setSection stores the model, sets dirty bit 0x1 and asks for a rebind. Later, executeBindings
 * reads and clears the dirty flags under the object lock and pushes the section id to the image
 * through setSectionImage and the section name to the text view. invalidateAll sets bit 0x2
 * instead, which forces the same update even when no section was ever set; the title then gets
 * null and the image gets id 0.
 */
package today.akhbarna.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class IntroSectionHeaderBindingImpl extends IntroSectionHeaderBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null means no view is looked up by id; every bound view is found by its tag.
     */
    private static final SparseIntArray sViewsWithIds;
    
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    public IntroSectionHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 3 views into the array: index 0 is the root layout, 1 the image and
        // 2 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    
    private IntroSectionHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The tags were only needed by mapBindings to find the views, so they are cleared once the
        // views are held.
        this.imageView13.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView23.setTag(null);
        // Links this binding to the root view so it can be fetched from that view later.
        setRootTag(root);
        // Schedules the first bind, so the views show the null-section state until a section is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: pending bits are replaced by 0x2, and the 0x3 mask in
                // executeBindings still covers it.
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
        // Any other id returns false, telling the caller this binding has no such variable.
        boolean variableSet = true;
        // 11 is the binding id of the section variable
        if (11 == variableId) {
            setSection((today.akhbarna.news.cache.entities.SectionDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSection(today.akhbarna.news.cache.entities.SectionDataModel Section) {
        // Only the flag update is locked; the field itself is written outside the lock.
        this.mSection = Section;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        today.akhbarna.news.cache.entities.SectionDataModel section = mSection;
        java.lang.String sectionSectionName = null;
        int sectionSectionId = 0;

        // Mask 0x3 matches a section change (0x1) or a full invalidation (0x2); for example, after
        // invalidateAll dirtyFlags is 0x2, and 0x2 & 0x3 = 2, so the views update.
        if ((dirtyFlags & 0x3L) != 0) {
            if (section != null) {
                sectionSectionName = section.getSectionName();
                sectionSectionId = section.getSectionId();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null section this passes section id 0.
            today.akhbarna.news.common.BindingUtilsKt.setSectionImage(this.imageView13, sectionSectionId, 0, 0);
            TextViewBindingAdapter.setText(this.textView23, sectionSectionName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): section
        flag 1 (0x2L): null
    flag mapping end*/
}
