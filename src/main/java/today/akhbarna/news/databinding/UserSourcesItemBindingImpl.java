/*
 * Binds one source row: a MySource model fills the image, its content description and two text
 * views, and a single click listener on the inner ConstraintLayout forwards clicks to a
 * UserSourceListeners object. The setters set bits in mDirtyFlags (0x1 listeners, 0x2 view model,
 * 0x4 full rebind) and request a rebind. executeBindings takes and clears those bits under the
 * lock and updates only the parts they cover. Changing only the listeners object touches no view,
 * because the click path reads mSourceListeners and mViewModel at the moment of the click.
 */
package today.akhbarna.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;

import today.akhbarna.news.adapters.UserSourceListeners;
import today.akhbarna.news.common.BindingUtilsKt;
import today.akhbarna.news.generated.callback.OnClickListener;
import today.akhbarna.news.ui.models.MySource;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class UserSourcesItemBindingImpl extends UserSourcesItemBinding implements today.akhbarna.news.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback18;

    public UserSourcesItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: 0 is the root FrameLayout, 1 the inner ConstraintLayout, 2 the
        // image, 3 textView6 and 4 textView33.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private UserSourcesItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ShapeableImageView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        this.imageView4.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.textView33.setTag(null);
        this.textView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new OnClickListener(this, 1);
        // Runs after mCallback18 is created, so the first full-rebind pass has a listener to
        // attach to mboundView1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set, and it drives both the row-data branch and the
                // click-listener branch on the next pass.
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
        // Ids 14 and 17 match the ids the two setters report through notifyPropertyChanged; any
        // other id returns false.
        if (14 == variableId) {
            setSourceListeners((today.akhbarna.news.adapters.UserSourceListeners) variable);
        }
        else if (17 == variableId) {
            setViewModel((today.akhbarna.news.ui.models.MySource) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSourceListeners(@Nullable today.akhbarna.news.adapters.UserSourceListeners SourceListeners) {
        this.mSourceListeners = SourceListeners;
        synchronized(this) {
            // Neither branch of executeBindings tests bit 0x1, so this setter in effect only
            // stores the listeners for later clicks.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable today.akhbarna.news.ui.models.MySource ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen together under the lock, so a setter called during
            // this pass marks a new bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelImageUrl = null;
        java.lang.String viewModelFollowers = null;
        java.lang.String viewModelName = null;
        today.akhbarna.news.ui.models.MySource viewModel = mViewModel;

        // Mask 0x6 covers a view-model change or a full rebind. Example: setViewModel sets 0x2,
        // and 0x2 & 0x6 is nonzero, so all four view updates run; 0x1 alone gives zero and skips
        // them.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model all three values stay null and are still written, which
                // clears the row.
                if (viewModel != null) {
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.getImageUrl();
                    // read viewModel.followers
                    viewModelFollowers = viewModel.getFollowers();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }


                // The content description is set only when the build SDK level is at least 4.
                if (getBuildSdkInt() >= 4) {
                    this.imageView4.setContentDescription(viewModelName);
                }
                BindingUtilsKt.bindSquareImage(this.imageView4, viewModelImageUrl, false);
                TextViewBindingAdapter.setText(this.textView33, viewModelFollowers);
                TextViewBindingAdapter.setText(this.textView6, viewModelName);
        }
        // The click listener is attached only on a full rebind. Later model or listeners changes
        // keep the same mCallback18 in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback18);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Both fields are read at click time, so the latest setter values are used. sourceId is
        // not checked because mCallback18 is the only callback this class creates. A null
        // listeners object drops the click, while a null view model is still passed to onClick.
        today.akhbarna.news.adapters.UserSourceListeners sourceListeners = mSourceListeners;
        today.akhbarna.news.ui.models.MySource viewModel = mViewModel;
        if (sourceListeners != null) {
            sourceListeners.onClick(viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sourceListeners
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
