/*
 * Fills the live channel card from a ChannelDisplayModel and sends title clicks to a
 * SourceListeners2. setListeners sets dirty bit 0x1, setChannel sets 0x2, and invalidateAll sets
 * 0x4. executeBindings refreshes the description, logo, title and media item when bit 0x2 or 0x4
 * is set, and it attaches the click listener to the title only on bit 0x4. A click goes through
 * mCallback15 into _internalCallbackOnClick. That method reads mListeners and mChannel at click
 * time and calls listeners.onClick with the clicked view and the channel's feed id, but only when
 * both are non-null.
 */
package today.akhbarna.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import today.akhbarna.news.generated.callback.OnClickListener;

public class LiveChannelViewBindingImpl extends LiveChannelViewBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    
    private final android.view.View.OnClickListener mCallback15;

    static {
        sIncludes = null;
        // The media container, shimmer layout and imageView14 carry no binding expressions, so
        // they are found by id and given array slots 5 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(today.akhbarna.news.R.id.mediaContainer, 5);
        sViewsWithIds.put(today.akhbarna.news.R.id.mediaShimmerLayout, 6);
        sViewsWithIds.put(today.akhbarna.news.R.id.imageView14, 7);
    }

    public LiveChannelViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 slots: tagged views 0 to 4 plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LiveChannelViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[5]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[6]
            , (today.akhbarna.news.ui.custom.NewsDetailsMediaItem) bindings[1]
            );
        // Only the tagged views (slots 0 to 4) have their tags cleared; slots 5 to 7 were found by
        // id.
        this.cardView3.setTag(null);
        this.channelDescTV.setTag(null);
        this.channelLogoIV.setTag(null);
        this.channelTitleTV.setTag(null);
        this.newsDetailsMediaItem.setTag(null);
        setRootTag(root);
        // Source id 1 routes this view's clicks back to _internalCallbackOnClick; the field is
        // final, so it is set here, before invalidateAll queues the bind that attaches it.
        mCallback15 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only bit that reattaches the click listener in executeBindings.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // binding ids: 5 is listeners, 2 is channel
        if (5 == variableId) {
            setListeners((today.akhbarna.news.adapters.SourceListeners2) variable);
        }
        else if (2 == variableId) {
            setChannel((today.akhbarna.news.ui.models.ChannelDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListeners(today.akhbarna.news.adapters.SourceListeners2 Listeners) {
        // Bit 0x1 matches neither mask in executeBindings, so a new listener changes no view; it
        // takes effect because clicks read mListeners directly.
        this.mListeners = Listeners;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setChannel(today.akhbarna.news.ui.models.ChannelDisplayModel Channel) {
        this.mChannel = Channel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        today.akhbarna.news.ui.models.ChannelDisplayModel channel = mChannel;
        java.lang.String channelDesc = null;
        java.lang.String channelLogo = null;
        java.lang.String channelName = null;

        // Mask 0x6 covers a channel change (0x2) or a full invalidation (0x4); for example, after
        // only setListeners, dirtyFlags is 0x1 and 0x1 & 0x6 = 0, so nothing is read.
        if ((dirtyFlags & 0x6L) != 0) {
            if(channel != null) {
                // read channel.desc
                channelDesc = channel.getDesc();
                // read channel.logo
                channelLogo = channel.getLogo();
                // read channel.name
                channelName = channel.getName();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.channelDescTV, channelDesc);
            today.akhbarna.news.common.BindingUtilsKt.bindSquareImage(this.channelLogoIV, channelLogo, false);
            TextViewBindingAdapter.setText(this.channelTitleTV, channelName);
            // Receives the whole model, which may be null when no channel is set.
            today.akhbarna.news.common.BindingUtilsKt.setNewsMediaItem(this.newsDetailsMediaItem, channel);
        }
        // The listener object never changes, so it is attached only on full invalidation, not on
        // each channel change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.channelTitleTV.setOnClickListener(mCallback15);
        }
    }
    /**
     * sourceId is not checked, since the binding creates just one click callback.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // channel != null
        boolean channelJavaLangObjectNull = false;
        // listeners != null
        boolean listenersJavaLangObjectNull = false;
        // listeners
        today.akhbarna.news.adapters.SourceListeners2 listeners = mListeners;
        // channel
        today.akhbarna.news.ui.models.ChannelDisplayModel channel = mChannel;



        // A click with no channel is dropped, so getFeedId is never called on null.
        channelJavaLangObjectNull = (channel) != (null);
        if (channelJavaLangObjectNull) {



            // A click is also dropped while no listener is set.
            listenersJavaLangObjectNull = (listeners) != (null);
            if (listenersJavaLangObjectNull) {




                listeners.onClick(callbackArg_0, channel.getFeedId());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listeners
        flag 1 (0x2L): channel
    flag mapping end*/
}
