/*
 * Binds a SectionModel and a SectionItemListeners object to a row whose root ConstraintLayout
 * holds a follow button, an image and two text views. Each setter stores its variable, sets one
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears the bits under
 * the lock and updates only the views those bits cover. Bit 0x1 marks the section, 0x2 the
 * listeners and 0x4 a full invalidation, which also attaches the root click listener. A click on
 * the root passes the clicked view and the current section to the listeners.
 */
package today.akhbarna.news.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;

import today.akhbarna.news.R;
import today.akhbarna.news.adapters.SectionItemListeners;
import today.akhbarna.news.ui.models.SectionModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class SetupSectionBindingImpl extends SetupSectionBinding implements today.akhbarna.news.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback8;

    // State
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SetupSectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects five views into indices 0 to 4, which the private constructor
        // unpacks. Because sIncludes and sViewsWithIds are null, no included layouts or id-only
        // views are looked up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SetupSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags removes the layout markers that mapBindings reads, so these views are
        // not taken for unbound views on a later pass.
        this.followButton.setTag(null);
        this.imageView11.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView21.setTag(null);
        this.textView22.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new today.akhbarna.news.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set here. Because the section check masks with 0x5, this bit
                // also forces the section views to refresh: a null section yields null texts,
                // image id 0 and a transparent background.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only ids 11 (section) and 3 (clickListeners) are accepted. Any other id changes nothing
        // and returns false, so the caller can tell the variable does not belong to this layout.
        if (11 == variableId) {
            setSection((SectionModel) variable);
        }
        else if (3 == variableId) {
            setClickListeners((SectionItemListeners) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSection(SectionModel Section) {
        this.mSection = Section;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings reread the name, description, id and selected
            // flag of the section.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setClickListeners(SectionItemListeners ClickListeners) {
        this.mClickListeners = ClickListeners;
        synchronized(this) {
            // The listeners are read only when a click happens, so bit 0x2 alone matches no mask
            // in executeBindings and redraws nothing.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields exist whose changes could mark this
        // binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setter that runs during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sectionSectionName = null;
        java.lang.String sectionSectionDesc = null;
        int sectionSectionId = 0;
        boolean sectionSelected = false;
        int boundViewMboundView0SelectedColorAndroidRColorTransparent = 0;
        today.akhbarna.news.ui.models.SectionModel section = mSection;

        // Mask 0x5 is true for a section change (0x1) or a full invalidation (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                if (section != null) {
                    // read section.sectionName
                    sectionSectionName = section.getSectionName();
                    // read section.sectionDesc
                    sectionSectionDesc = section.getSectionDesc();
                    // read section.sectionId
                    sectionSectionId = section.getSectionId();
                    // read section.selected
                    sectionSelected = section.getSelected();
                }

            if((dirtyFlags & 0x5L) != 0) {
                if(sectionSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read section.selected ? @color/selection_bg_color : @android:color/transparent
                boundViewMboundView0SelectedColorAndroidRColorTransparent = (sectionSelected) ? (getColorFromResource(mboundView0, R.color.selection_bg_color)) : (getColorFromResource(mboundView0, android.R.color.transparent));

        }
        // Example: a section with selected true marks the follow button selected and gives the
        // root a selection_bg_color background. Selected false, or a null section, gives a
        // transparent background. A new ColorDrawable is built on every such pass.
        if ((dirtyFlags & 0x5L) != 0) {

            today.akhbarna.news.common.BindingUtilsKt.isSelected(this.followButton, sectionSelected);
            today.akhbarna.news.common.BindingUtilsKt.setSectionImage(this.imageView11, sectionSectionId, 0, 0);
            this.mboundView0.setBackground(new ColorDrawable(boundViewMboundView0SelectedColorAndroidRColorTransparent));
            TextViewBindingAdapter.setText(this.textView21, sectionSectionName);
            TextViewBindingAdapter.setText(this.textView22, sectionSectionDesc);
        }
        // The root listener is attached only on a full invalidation. The same mCallback8 reads the
        // current fields when clicked, so later setter calls need no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback8);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // section
        today.akhbarna.news.ui.models.SectionModel section = mSection;
        // clickListeners
        today.akhbarna.news.adapters.SectionItemListeners clickListeners = mClickListeners;
        // clickListeners != null
        boolean clickListenersJavaLangObjectNull = (clickListeners) != (null);
        // The fields are copied to locals first, so a setter cannot change them between the null
        // check and the call. A null listener makes the click do nothing, while a null section is
        // passed through unchanged.
        if (clickListenersJavaLangObjectNull) {
            // clickListeners.onClick(callbackArg_0, section)
            clickListeners.onClick(callbackArg_0, section);
        }
    }
}
