/*
 * Finds the header's views, copies values from a SourceHeaderDataModel into them and forwards two
 * view clicks to SourceHeaderListeners. Setters set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and updates only the
 * views that the set bits cover. Click wrappers are attached only on a full invalidation, and they
 * read mClickListeners and mViewModel at click time, so replacing either one takes effect without
 * reattaching anything.
 */
package today.akhbarna.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import today.akhbarna.news.R;
import today.akhbarna.news.adapters.SourceHeaderDataModel;
import today.akhbarna.news.adapters.SourceHeaderListeners;
import today.akhbarna.news.adapters.SourceProfileClickType;
import today.akhbarna.news.common.BindingUtilsKt;
import today.akhbarna.news.generated.callback.OnClickListener;
import today.akhbarna.news.ui.custom.FollowSourceButton;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class SourceProfileHeaderBindingImpl extends SourceProfileHeaderBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 8 to 15 of the bindings array for views that have an id but no bound
     * value; slots 0 to 7 hold the root and the seven bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.logoImageFrame, 8);
        sViewsWithIds.put(R.id.frameLayout2, 9);
        sViewsWithIds.put(R.id.linearLayout, 10);
        sViewsWithIds.put(R.id.divider10, 11);
        sViewsWithIds.put(R.id.imageView9, 12);
        sViewsWithIds.put(R.id.divider12, 13);
        sViewsWithIds.put(R.id.imageView8, 14);
        sViewsWithIds.put(R.id.textView13, 15);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;

    /**
     * Bit 1 marks new click listeners, bit 2 a new view model and bit 4 a full invalidation. It
     * starts with every bit set until the constructor's invalidateAll narrows it to 4.
     */
    private long mDirtyFlags = -1L;

    public SourceProfileHeaderBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots cover the root, the seven bound views and the eight id-only views listed
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private SourceProfileHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[11]
                , (View) bindings[13]
                , (FollowSourceButton) bindings[5]
                , (TextView) bindings[7]
                , (FrameLayout) bindings[9]
                , (ImageView) bindings[1]
                , (ImageView) bindings[14]
                , (ImageView) bindings[12]
                , (LinearLayout) bindings[10]
                , (CardView) bindings[8]
                , (TextView) bindings[2]
                , (TextView) bindings[15]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
        );
        // These views were found through their layout tags, and the tags are cleared once the
        // lookup is done.
        this.followSourceButton.setTag(null);
        this.followersCount.setTag(null);
        this.imageView2.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.textView10.setTag(null);
        this.textView15.setTag(null);
        this.textView16.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can return it.
        setRootTag(root);
        // listeners
        mCallback17 = new OnClickListener(this, 2);
        mCallback16 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which leaves only bit 4; executeBindings treats that bit as
            // covering both the view-model updates (mask 0x6) and the listener attachment (mask
            // 0x4).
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
        // Ids 3 and 17 are the same ids this class reports through notifyPropertyChanged; any
        // other id leaves the binding unchanged and returns false.
        if (3 == variableId) {
            setClickListeners((SourceHeaderListeners) variable);
        } else if (17 == variableId) {
            setViewModel((SourceHeaderDataModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListeners(@Nullable SourceHeaderListeners ClickListeners) {
        this.mClickListeners = ClickListeners;
        synchronized (this) {
            // Bit 1 lies outside both masks in executeBindings, so new listeners update no view;
            // the click wrappers pick them up from the field at click time.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable SourceHeaderDataModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Example: with flags at 0 this makes them 2. Since 2 & 0x6 is nonzero, all six
            // view-model values are rebound. Since 2 & 0x4 is zero, the listeners are not
            // reattached.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // No observable fields are tracked, so a field change never marks this binding dirty.
            case 0:
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under one lock means a setter that runs during the update
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelSelected = false;
        java.lang.String viewModelSourceDesc = null;
        java.lang.String viewModelLogoUrl = null;
        java.lang.String viewModelSourceTitle = null;
        java.lang.String viewModelProfileImageUrl = null;
        java.lang.String viewModelFollowers = null;

        SourceHeaderDataModel viewModel = mViewModel;

        if ((dirtyFlags & 0x6L) != 0) {
            // A null view model leaves each value at its default, null for the strings and false
            // for selected, and the adapters below still receive those defaults.
            if (viewModel != null) {
                viewModelSelected = viewModel.getSelected();
                viewModelSourceDesc = viewModel.getSourceDesc();
                viewModelLogoUrl = viewModel.getLogoUrl();
                viewModelSourceTitle = viewModel.getSourceTitle();
                viewModelProfileImageUrl = viewModel.getProfileImageUrl();
                viewModelFollowers = viewModel.getFollowers();
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            BindingUtilsKt.setFollowState(this.followSourceButton, viewModelSelected);
            TextViewBindingAdapter.setText(this.followersCount, viewModelFollowers);
            BindingUtilsKt.bindSquareImage(this.imageView2, viewModelLogoUrl, false);
            BindingUtilsKt.bindImage(this.mboundView4, viewModelProfileImageUrl, R.drawable.default_profile);
            TextViewBindingAdapter.setText(this.textView10, viewModelSourceTitle);
            TextViewBindingAdapter.setText(this.textView16, viewModelSourceDesc);
        }
        // Only a full invalidation sets bit 4, and in this class that happens only through
        // invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            this.followSourceButton.setOnClickListener(mCallback16);
            this.textView15.setOnClickListener(mCallback17);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        SourceHeaderDataModel viewModel = mViewModel;
        // Both fields are read once into locals, so the null check and the call below see the same
        // values.
        SourceHeaderListeners mClickListeners_ = mClickListeners;

        switch (sourceId) {
            case 1: {
                boolean callbackFlag_0 = true;
                // Without listeners the click is dropped; viewModel may still be null and is
                // passed on as it is.
                callbackFlag_0 = mClickListeners_ != null;
                if (!callbackFlag_0) {
                    return;
                }
                mClickListeners_.onClick(callbackArg_0, viewModel, SourceProfileClickType.FollowSource);

            }
            break;
            case 2: {
                if (!(mClickListeners_ != null)) {
                    return;
                }
                // Id 2 belongs to textView15's wrapper, so this reports SiteNavigation; id 1 comes
                // from followSourceButton and reports FollowSource.
                mClickListeners_.onClick(callbackArg_0, viewModel, SourceProfileClickType.SiteNavigation);

            }
            break;
        }
    }
}
