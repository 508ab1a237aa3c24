/*
 * Concrete binding for the section card that tracks changed inputs in a bit mask.
 * setClickListeners sets bit 1, setSectionItem sets bit 2, and invalidateAll sets bit 4.
 * executeBindings takes a snapshot of the mask and clears it under the lock, then reapplies only
 * the parts whose bits are set. Clicks on the root layout return through _internalCallbackOnClick,
 * which reads the listener and model current at click time. Neither variable therefore has to be
 * set before the click handler is installed.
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

public class SectionCardBindingImpl extends SectionCardBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the inner container is mapped by id; the root, the image and the text occupy slots
        // 0, 1 and 2 of the same four-slot array.
        sViewsWithIds.put(R.id.sectionContainerLayout, 3);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback14;
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public SectionCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SectionCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[3]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        // The root is held here, outside the parent's fields, because it is the view that receives
        // the click handler.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sectionImage.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // The 1 is the sourceId handed back to _internalCallbackOnClick; that method ignores it
        // because this is the only callback.
        mCallback14 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only bit 4 still reruns every binding: mask 6 includes bit 4, so the image
            // and text are refreshed along with the click handler.
            mDirtyFlags = 4;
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
        // Ids 3 and 12 select the listener and the section model; any other id returns false,
        // telling the caller the variable does not belong to this layout.
        if (3 == variableId) {
            setClickListeners((SectionItemListeners) variable);
        } else if (12 == variableId) {
            setSectionItem((SectionModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListeners(@Nullable SectionItemListeners ClickListeners) {
        this.mClickListeners = ClickListeners;
        synchronized (this) {
            // Bit 1 alone changes no view in executeBindings, because the listener is read only
            // when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setSectionItem(@Nullable SectionModel SectionItem) {
        this.mSectionItem = SectionItem;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies with the same id, 12, that setVariable maps to this variable.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and clear happen under the lock, so a setter that runs during the pass
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int sectionItemSectionId = 0;
        java.lang.String sectionItemSectionName = null;
        SectionModel sectionItem = mSectionItem;

        // Example: after setSectionItem alone the flags are 2, and 2 & 6 = 2, so the name and id
        // are reread; after setClickListeners alone the flags are 1, and 1 & 6 = 0, so nothing is
        // reread.
        if ((dirtyFlags & 6) != 0) {
            // With a null model the defaults remain, null text and id 0, and they are still
            // applied to the views below.
            if (sectionItem != null) {
                // read sectionItem.sectionName
                sectionItemSectionName = sectionItem.getSectionName();
                // read sectionItem.sectionId
                sectionItemSectionId = sectionItem.getSectionId();
            }
        }
        if ((dirtyFlags & 4) != 0) {
            // The handler is installed once per invalidation; it looks up the listener and model
            // on every click rather than capturing them here.
            this.mboundView0.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 6) != 0) {
            BindingUtilsKt.setSectionImage(this.sectionImage, sectionItemSectionId, 0, 0);
            TextViewBindingAdapter.setText(this.textView, sectionItemSectionName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        SectionItemListeners clickListeners = mClickListeners;
        SectionModel sectionItem = mSectionItem;
        // With no listener set, a click does nothing; the model passed on may be null.
        boolean clickListenersNotNull = (clickListeners) != (null);


        if (clickListenersNotNull) {


            // Passes the clicked view and the model current at click time, which may be newer than
            // the one last drawn.
            clickListeners.onClick(callbackArg_0, sectionItem);
        }
    }
}
