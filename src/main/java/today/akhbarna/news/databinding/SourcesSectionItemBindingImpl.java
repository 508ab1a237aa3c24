/*
 * setSection and setClickListeners set dirty bits, and executeBindings copies the section's name,
 * id and selected state into the row's views. On a full invalidation the row's root, sectionCell,
 * gets a single click wrapper. Each click reads the current listeners and section, so replacing
 * either one needs no reattachment.
 */
package today.akhbarna.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import today.akhbarna.news.R;
import today.akhbarna.news.adapters.SectionItemListeners;
import today.akhbarna.news.common.BindingUtilsKt;
import today.akhbarna.news.generated.callback.OnClickListener;
import today.akhbarna.news.ui.models.SectionModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class SourcesSectionItemBindingImpl extends SourcesSectionItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 and 4 hold views that have ids but no bound value; slots 0 to 2 hold the root and
     * the two bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.overlayView, 3);
        sViewsWithIds.put(R.id.divider, 4);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Bit 1 marks a new section, bit 2 new listeners and bit 4 a full invalidation. It starts with
     * all bits set until the constructor's invalidateAll makes it 4.
     */
    private long mDirtyFlags = -1L;

    public SourcesSectionItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SourcesSectionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // sectionCell comes from slot 0, the root, so the click wrapper set on it covers the whole
        // row.
        super(bindingComponent, root, 0
                , (View) bindings[4]
                , (ImageView) bindings[1]
                , (View) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[2]
        );
        this.imageView5.setTag(null);
        this.sectionCell.setTag(null);
        this.textView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 4 remains, and it satisfies both the section mask 0x5 and the listener mask
            // 0x4 in executeBindings.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 11 and 3 match those sent through notifyPropertyChanged; other ids return false and
        // change nothing.
        if (11 == variableId) {
            setSection((SectionModel) variable);
        } else if (3 == variableId) {
            setClickListeners((SectionItemListeners) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSection(@Nullable SectionModel Section) {
        this.mSection = Section;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setClickListeners(@Nullable SectionItemListeners ClickListeners) {
        this.mClickListeners = ClickListeners;
        synchronized (this) {
            // Bit 2 lies outside both masks in executeBindings, so new listeners update no view;
            // the click wrapper reads the field when clicked.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sectionName = null;
        int sectionId = 0;
        boolean sectionSelected = false;

        SectionModel section = mSection;

        // Example: setSection alone leaves the flags at 1. Since 1 & 0x5 is nonzero, the views are
        // rebound. Since 1 & 0x4 is zero, the listener is not set again.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null section leaves the name null, the id 0 and selected false, and the calls
            // below still apply those defaults.
            if (section != null) {
                sectionName = section.getSectionName();
                sectionId = section.getSectionId();
                sectionSelected = section.getSelected();
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            BindingUtilsKt.setSectionImage(this.imageView5, sectionId, 0, 0);
            BindingUtilsKt.setSelectedItemBG(this.sectionCell, sectionSelected);
            TextViewBindingAdapter.setText(this.textView5, sectionName);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.sectionCell.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        SectionModel section = mSection;
        // Both fields are read once into locals, so the null check and the call see the same
        // values. Only one callback id exists here, so sourceId is not inspected.
        SectionItemListeners mClickListeners_ = mClickListeners;

        boolean callbackFlag_0 = true;
        callbackFlag_0 = mClickListeners_ != null;
        // With no listeners the click is dropped; a null section is passed through unchanged.
        if (!callbackFlag_0) {
            return;
        }
        mClickListeners_.onClick(callbackArg_0, section);
    }
}
