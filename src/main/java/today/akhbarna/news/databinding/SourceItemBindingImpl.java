/*
 * Binds a SourceDataModel, a SourceListeners object and a Boolean intro-screen flag to the source
 * item layout: a FrameLayout root, an inner ConstraintLayout, the follow button, the logo image
 * and the name text. Each setter stores its value, sets one dirty bit (0x1 listeners, 0x2 source,
 * 0x4 intro flag) and requests a rebind; invalidateAll sets 0x8. executeBindings then refreshes
 * only the groups whose bits are set: source views under mask 0xa, the two backgrounds under 0xc,
 * and the click listener under 0x8. A click on the inner layout sends the view and the current
 * source to the listeners with the FollowSource type.
 */
package today.akhbarna.news.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import today.akhbarna.news.R;
import today.akhbarna.news.adapters.SourceListeners;
import today.akhbarna.news.cache.entities.SourceDataModel;
import today.akhbarna.news.ui.custom.FollowSourceButton;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class SourceItemBindingImpl extends SourceItemBinding implements today.akhbarna.news.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.FrameLayout mboundView0;
    /**
     * This is index 1 in the bindings array, nested inside the FrameLayout root at index 0; it
     * carries the click listener and the inner background.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback20;

    // State
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SourceItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five views are mapped into indices 0 to 4; the private constructor reads index 4 as the
        // follow button, 2 as the image and 3 as the name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SourceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FollowSourceButton) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.followButton.setTag(null);
        this.imageView4.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.textView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new today.akhbarna.news.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 by itself matches both mask 0xa and mask 0xc. A full invalidation
                // therefore redraws the source views and both backgrounds, and also attaches the
                // listener.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // Accepts only ids 14 (sourceListeners), 13 (source) and 4 (isIntroScreen); any other id
        // changes nothing and returns false.
        if (14 == variableId) {
            setSourceListeners((SourceListeners) variable);
        }
        else if (13 == variableId) {
            setSource((SourceDataModel) variable);
        }
        else if (4 == variableId) {
            setIsIntroScreen((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSourceListeners(SourceListeners SourceListeners) {
        this.mSourceListeners = SourceListeners;
        synchronized(this) {
            // The listeners are read only at click time, and bit 0x1 matches no mask in
            // executeBindings, so replacing them redraws nothing.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setSource(SourceDataModel Source) {
        this.mSource = Source;
        synchronized(this) {
            // Bit 0x2 reruns only the source-dependent block; the backgrounds do not depend on the
            // source.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setIsIntroScreen(Boolean IsIntroScreen) {
        this.mIsIntroScreen = IsIntroScreen;
        synchronized(this) {
            // Bit 0x4 reruns only the background colors; the source views are left as they are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock keeps any bits set by a concurrent
            // setter for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sourceLogoImageUrl = null;
        java.lang.String sourceSourceName = null;
        boolean sourceSelected = false;
        today.akhbarna.news.cache.entities.SourceDataModel source = mSource;
        java.lang.Boolean isIntroScreen = mIsIntroScreen;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsIntroScreen = false;
        int boundViewMboundView1SelectedColorColorColorAkhbarna1 = 0;
        int boundViewMboundView0IsIntroScreenColorColorAkhbarna2ColorAndroidRColorTransparent = 0;

        // Mask 0xa is true for a source change (0x2) or a full invalidation (0x8). A null source
        // leaves the url and name null and selected false.
        if ((dirtyFlags & 0xaL) != 0) {



                if (source != null) {
                    // read source.logoImageUrl
                    sourceLogoImageUrl = source.getLogoImageUrl();
                    // read source.sourceName
                    sourceSourceName = source.getSourceName();
                    // read source.selected
                    sourceSelected = source.getSelected();
                }
        }
        // Mask 0xc is true for an intro-flag change (0x4) or a full invalidation. safeUnbox turns
        // a null flag into false.
        if ((dirtyFlags & 0xcL) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isIntroScreen)
                androidxDatabindingViewDataBindingSafeUnboxIsIntroScreen = androidx.databinding.ViewDataBinding.safeUnbox(isIntroScreen);
            if((dirtyFlags & 0xcL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsIntroScreen) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read isIntroScreen ? @color/selection_bg_color : @color/colorAkhbarna1
                boundViewMboundView1SelectedColorColorColorAkhbarna1 = ((androidxDatabindingViewDataBindingSafeUnboxIsIntroScreen) ? (getColorFromResource(mboundView1, R.color.selection_bg_color)) : (getColorFromResource(mboundView1, R.color.colorAkhbarna1)));
                // read isIntroScreen ? @android:color/transparent : @color/colorAkhbarna2
                boundViewMboundView0IsIntroScreenColorColorAkhbarna2ColorAndroidRColorTransparent = ((androidxDatabindingViewDataBindingSafeUnboxIsIntroScreen) ? (getColorFromResource(mboundView0, android.R.color.transparent)) : (getColorFromResource(mboundView0, R.color.colorAkhbarna2)));
        }
        // Example: a source with selected true and a logo url passes true to setFollowState,
        // passes the url to bindSquareImage with false as its third argument, and writes the
        // source name into textView6.
        if ((dirtyFlags & 0xaL) != 0) {

            today.akhbarna.news.common.BindingUtilsKt.setFollowState(this.followButton, sourceSelected);
            today.akhbarna.news.common.BindingUtilsKt.bindSquareImage(this.imageView4, sourceLogoImageUrl, false);
            TextViewBindingAdapter.setText(this.textView6, sourceSourceName);
        }
        // Example: with the intro flag true, the root becomes transparent and the inner layout
        // gets selection_bg_color. With false or null, the root gets colorAkhbarna2 and the inner
        // layout colorAkhbarna1.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView0.setBackground(new ColorDrawable(boundViewMboundView0IsIntroScreenColorColorAkhbarna2ColorAndroidRColorTransparent));
            this.mboundView1.setBackground(new ColorDrawable(boundViewMboundView1SelectedColorColorColorAkhbarna1));
        }
        // The listener is attached only on a full invalidation. Because it reads the current
        // fields when clicked, later setter calls need no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback20);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // sourceListeners
        today.akhbarna.news.adapters.SourceListeners sourceListeners = mSourceListeners;
        // source
        today.akhbarna.news.cache.entities.SourceDataModel source = mSource;
        // sourceListeners != null
        boolean sourceListenersJavaLangObjectNull = (sourceListeners) != (null);
        // The fields are copied to locals first, so a setter cannot change them between the null
        // check and the call. A null listener makes the click do nothing, while a null source is
        // passed on unchanged.
        if (sourceListenersJavaLangObjectNull) {
            // sourceListeners.onClick(callbackArg_0, source, SourceClickTypes.FollowSource)
            sourceListeners.onClick(callbackArg_0, source, today.akhbarna.news.adapters.SourceClickTypes.FollowSource);
        }
    }
}
