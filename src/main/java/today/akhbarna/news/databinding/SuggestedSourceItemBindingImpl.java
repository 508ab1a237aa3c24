/*
 * Concrete binding for suggested_source_item. It maps the inflated views to fields and records
 * which inputs changed as bits in mDirtyFlags: 0x1 for listeners, 0x2 for source, and 0x4 for a
 * full refresh. Setters OR in their bit and request a rebind. executeBindings then takes and
 * clears the bits under the lock and updates only the views whose mask matches. Two click
 * listeners are built once in the constructor. They forward to _internalCallbackOnClick with ids 1
 * (the card) and 2 (the follow button), which read the current listeners and source at click time.
 */
package today.akhbarna.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import today.akhbarna.news.R;
import today.akhbarna.news.common.BindingUtilsKt;
import today.akhbarna.news.generated.callback.OnClickListener;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class SuggestedSourceItemBindingImpl extends SuggestedSourceItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // These two views have ids but no expressions. They are given fixed slots 5 and 6 in the
        // bindings array, after the expression-bound views in slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profileImageContainer, 5);
        sViewsWithIds.put(R.id.sourceLogo, 6);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    // State
    private long mDirtyFlags = -1L;

    public SuggestedSourceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 7-slot array. Slot 0 is the root card, 1 the
        // profile image, 2 the logo image, 3 the follow button and 4 the title. Slots 5 and 6 come
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SuggestedSourceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (today.akhbarna.news.ui.custom.FollowSourceButton) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag that mapBindings used to find each bound view, now that the view is held
        // in a field.
        this.followButton.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.imageview.ShapeableImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.profileImage.setTag(null);
        this.sourceTitle.setTag(null);
        // Stores this binding on the root so a later bind call on the same view can return it.
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 2);
        // The first executeBindings will set every view and attach both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending bits are replaced. That is harmless
                // because 0x4 falls inside both masks in executeBindings and so refreshes
                // everything.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // 14 and 13 are the variable ids for sourceListeners and source. Any other id sets nothing
        // and returns false; a value of the wrong type throws ClassCastException at the cast.
        if (14 == variableId) {
            setSourceListeners((today.akhbarna.news.adapters.SourceListeners) variable);
        }
        else if (13 == variableId) {
            setSource((today.akhbarna.news.cache.entities.SourceDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSourceListeners(@Nullable today.akhbarna.news.adapters.SourceListeners SourceListeners) {
        this.mSourceListeners = SourceListeners;
        synchronized(this) {
            // Neither mask in executeBindings includes 0x1, so this bit only makes
            // hasPendingBindings true. The new listeners take effect because the click callbacks
            // read mSourceListeners directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setSource(@Nullable today.akhbarna.news.cache.entities.SourceDataModel Source) {
        this.mSource = Source;
        synchronized(this) {
            // 0x2 lies inside mask 0x6, so a new source refreshes the four source-driven views but
            // not the click listeners, which are under 0x4 only.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a field
        // change to react to.
        return false;
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // sourceListeners
        today.akhbarna.news.adapters.SourceListeners sourceListeners = mSourceListeners;
        // sourceListeners != null
        boolean sourceListenersJavaLangObjectNull = false;
        // sourceListeners
        today.akhbarna.news.adapters.SourceListeners sourceListeners1 = mSourceListeners;
        // source
        today.akhbarna.news.cache.entities.SourceDataModel source = mSource;

        // Case 1, the card click, reports NavigateSource; case 2, the follow button, reports
        // FollowSource. A null listeners object drops the click. source is passed as-is and may be
        // null.
        switch(sourceId) {
            case 1: {
                // sourceListeners != null
                sourceListenersJavaLangObjectNull = (sourceListeners) != (null);
                if (sourceListenersJavaLangObjectNull) {
                    // callback listener
                    sourceListeners.onClick(callbackArg_0, source, today.akhbarna.news.adapters.SourceClickTypes.NavigateSource);
                }
                break;
            }
            case 2: {
                // sourceListeners != null
                sourceListenersJavaLangObjectNull = (sourceListeners1) != (null);
                if (sourceListenersJavaLangObjectNull) {
                    // callback listener
                    sourceListeners1.onClick(callbackArg_0, source, today.akhbarna.news.adapters.SourceClickTypes.FollowSource);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so any setter call made during binding sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // source
        today.akhbarna.news.cache.entities.SourceDataModel source = mSource;
        // read variables
        // data.getLogoImageUrl()
        java.lang.String dataGetLogoImageUrl = null;
        // source != null
        boolean sourceJavaLangObjectNull = false;
        // data.selected
        boolean dataSelected = false;
        // data.getSourceName()
        java.lang.String dataGetSourceName = null;
        // data
        today.akhbarna.news.cache.entities.SourceDataModel data = null;
        // data.profileImageUrl
        java.lang.String dataProfileImageUrl = null;

        // read data
        if ((dirtyFlags & 0x6L) != 0) {

                // read source != null
                sourceJavaLangObjectNull = (source) != (null);
            // With a null source, data stays null and every read value keeps its default. For
            // example, setSource(null) gives sourceTitle null text, both image URLs null and
            // setFollowState false.
            if (sourceJavaLangObjectNull) {


                // read data = source
                data = source;
            }
                if (data != null) {
                    // read data.getLogoImageUrl()
                    dataGetLogoImageUrl = data.getLogoImageUrl();
                    // read data.selected
                    dataSelected = data.getSelected();
                    // read data.getSourceName()
                    dataGetSourceName = data.getSourceName();
                    // read data.profileImageUrl
                    dataProfileImageUrl = data.getProfileImageUrl();
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // Runs for bit 0x2 or 0x4. The selected flag drives the follow button. The logo, the
            // profile image (with default_profile passed as the fallback resource) and the title
            // get the values read above, which may be null.
            BindingUtilsKt.setFollowState(this.followButton, dataSelected);
            BindingUtilsKt.bindSquareImage(this.mboundView2, dataGetLogoImageUrl, false);
            BindingUtilsKt.bindImage(this.profileImage, dataProfileImageUrl, R.drawable.default_profile);
            TextViewBindingAdapter.setText(this.sourceTitle, dataGetSourceName);
        }
        // Click listeners are attached only on a full refresh, after construction or
        // invalidateAll. The callback fields never change, so variable changes do not need to
        // reattach them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.followButton.setOnClickListener(mCallback4);
            this.mboundView0.setOnClickListener(mCallback3);
        }
    }

}
