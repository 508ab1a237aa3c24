/*
 * Binds one news item display model and one click-listener object onto a big news card. The
 * setters store a value, set a dirty bit and request a rebind, and executeBindings later copies
 * the item's fields onto the image, time, source and title views. The bits 0x1 (item), 0x2
 * (listeners) and 0x4 (everything) in mDirtyFlags decide which groups of views a pass refreshes.
 * Four click callbacks, numbered 1 to 4, all go to _internalCallbackOnClick, which passes the
 * current item and a click type to the listener object as it stands at click time.
 */
package today.akhbarna.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import today.akhbarna.news.R;

public class NewsItemBigCardBindingImpl extends NewsItemBigCardBinding implements today.akhbarna.news.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.breading_badge, 9);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public NewsItemBigCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates ten slots, indexes 0 to 9, to match the highest index read in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private NewsItemBigCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields because no observable properties are tracked. Each cast relies
        // on the layout putting that view type at the given index, and a mismatch throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the layout tags that mapBindings used to find each bound view. The breaking badge
        // was found by id instead, so its tag is left alone.
        this.imageFrame.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.newsImageView.setTag(null);
        this.newsTitleTxt.setTag(null);
        this.shareBtn.setTag(null);
        this.sinceTimeTxt.setTag(null);
        this.sinceTimeTxt2.setTag(null);
        this.sourceImageView.setTag(null);
        this.sourceTitleTxtView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new today.akhbarna.news.generated.callback.OnClickListener(this, 3);
        mCallback12 = new today.akhbarna.news.generated.callback.OnClickListener(this, 4);
        mCallback10 = new today.akhbarna.news.generated.callback.OnClickListener(this, 2);
        mCallback9 = new today.akhbarna.news.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first pass attaches the listeners and binds whatever item
        // is set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which replaces any pending bits with 0x4. Every mask
                // in executeBindings (0x7, 0x5, 0x4) includes that bit, so the next pass rebinds
                // all views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true whenever any dirty bit is waiting, including right after construction,
            // until executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 9 and 6 are the same ids the setters send through notifyPropertyChanged. A value of
        // the wrong type throws ClassCastException at the cast, and any other id returns false
        // without changing state.
        if (9 == variableId) {
            setNewsItem((today.akhbarna.news.ui.models.NewsItemDisplayModel) variable);
        }
        else if (6 == variableId) {
            setNewsClickListeners((today.akhbarna.news.adapters.NewsItemListeners) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNewsItem(@Nullable today.akhbarna.news.ui.models.NewsItemDisplayModel NewsItem) {
        // The field is written before the dirty bit, so the pass that requestRebind triggers sees
        // the new item. Null is accepted, and the next pass then clears the bound views.
        this.mNewsItem = NewsItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setNewsClickListeners(@Nullable today.akhbarna.news.adapters.NewsItemListeners NewsClickListeners) {
        // Changing the listeners sets only 0x2, which in executeBindings reaches just the title
        // text setup and not the click wiring. The click callbacks read mNewsClickListeners when a
        // click happens.
        this.mNewsClickListeners = NewsClickListeners;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so every change notification
        // is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Reads both fields when the click happens, so the latest item and listener apply even before
     * a pending rebind has run. If no listener is set, the click is dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // newsClickListeners
        today.akhbarna.news.adapters.NewsItemListeners newsClickListeners = mNewsClickListeners;
        // newsItem
        today.akhbarna.news.ui.models.NewsItemDisplayModel newsItem2 = mNewsItem;
        // newsItem
        today.akhbarna.news.ui.models.NewsItemDisplayModel newsItem = mNewsItem;
        // newsClickListeners != null
        boolean newsClickListenersJavaLangObjectNull = false;



        // Source ids 1 (card root) and 3 (news image) map to NewsItemClick, 4 (share button) maps
        // to Share, and 2 (source title) maps to SourceProfileClick. newsItem2 and newsItem hold
        // the same value.
        switch(sourceId) {
            case 1: {
                // newsClickListeners != null
                newsClickListenersJavaLangObjectNull = (newsClickListeners) != (null);
                if (newsClickListenersJavaLangObjectNull) {




                    newsClickListeners.onClick(newsItem, today.akhbarna.news.adapters.NewsItemClickTypes.NewsItemClick);
                }
                break;
            }
            case 3: {
                // newsClickListeners != null
                newsClickListenersJavaLangObjectNull = (newsClickListeners) != (null);
                if (newsClickListenersJavaLangObjectNull) {




                    newsClickListeners.onClick(newsItem, today.akhbarna.news.adapters.NewsItemClickTypes.NewsItemClick);
                }
                break;
            }
            case 4: {
                // newsClickListeners != null
                newsClickListenersJavaLangObjectNull = (newsClickListeners) != (null);
                if (newsClickListenersJavaLangObjectNull) {




                    newsClickListeners.onClick(newsItem2, today.akhbarna.news.adapters.NewsItemClickTypes.Share);
                }
                break;
            }
            case 2: {
                // newsClickListeners != null
                newsClickListenersJavaLangObjectNull = (newsClickListeners) != (null);
                if (newsClickListenersJavaLangObjectNull) {




                    newsClickListeners.onClick(newsItem, today.akhbarna.news.adapters.NewsItemClickTypes.SourceProfileClick);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        // Copies and clears the dirty bits inside the lock. A setter that runs while the views are
        // being bound then sets a fresh bit and schedules another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, 0 or false, and these are the values pushed to the views
        // when the item is null.
        int newsItemHasVideoInt0 = 0;
        int colorAkhbarna10 = 0;
        java.lang.String newsItemImageUrl = null;
        java.lang.String newsItemSourceImageUrl = null;
        boolean newsItemHasVideoInt0HasVideo1 = false;
        java.lang.String newsItemSourceTitle = null;
        boolean newsItemIsBreakingNews = false;
        android.graphics.drawable.Drawable newsItemHasVideoHasVideo1ImageFrameAndroidGraphicsDrawableDrawableNull = null;
        today.akhbarna.news.ui.models.NewsItemDisplayModel newsItem = mNewsItem;
        today.akhbarna.news.adapters.NewsItemListeners newsClickListeners = mNewsClickListeners;
        java.lang.String newsItemTitle = null;
        java.lang.String newsItemDate = null;
        long newsItemTimeRefLong0 = 0;

        // Example: after setNewsClickListeners alone the bits are 0x2. This block runs but the 0x5
        // block below does not, so only the title is read and setCustomText is called again with
        // the new listeners.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {

                // With a null item every read is skipped, so hasVideo stays 0, no overlay is
                // chosen, and null text and URLs reach the views.
                if (newsItem != null) {
                    // read newsItem.imageUrl
                    newsItemImageUrl = newsItem.getImageUrl();
                    // read newsItem.date
                    newsItemDate = newsItem.getDate();
                    // read newsItem.hasVideo
                    newsItemHasVideoInt0 = newsItem.getHasVideo();
                    // read newsItem.sourceImageUrl
                    newsItemSourceImageUrl = newsItem.getSourceImageUrl();
                    // read newsItem.isBreakingNews
                    newsItemIsBreakingNews = newsItem.isBreakingNews();
                    // read newsItem.sourceTitle
                    newsItemSourceTitle = newsItem.getSourceTitle();
                    // read newsItem.timeRef
                    newsItemTimeRefLong0 = newsItem.getTimeRef();
                    // read newsItem.hasVideo == 1
                    newsItemHasVideoInt0HasVideo1 = (newsItemHasVideoInt0) == (1);
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(newsItemIsBreakingNews) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
                if(newsItemHasVideoInt0HasVideo1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read newsItem.hasVideo == 1 ? @drawable/overlay_layer : null
                newsItemHasVideoHasVideo1ImageFrameAndroidGraphicsDrawableDrawableNull = newsItemHasVideoInt0HasVideo1 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(imageFrame.getContext(), R.drawable.overlay_layer) : null;

                // The card background colour is read from resources again on each item change,
                // whatever the item's values.
                colorAkhbarna10 = androidx.databinding.ViewDataBinding.getColorFromResource(mboundView0, R.color.colorAkhbarna1);
            }
            // The title is read under the wider 0x7 mask because setCustomText at the end also
            // needs it when only the listeners changed.
            if (newsItem != null) {
                // read newsItem.title
                newsItemTitle = newsItem.getTitle();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Only a hasVideo value of exactly 1 sets the overlay. A value of 0 or any other
            // number sets a null foreground, which removes an overlay left by a previously bound
            // item.
            this.imageFrame.setForeground(newsItemHasVideoHasVideo1ImageFrameAndroidGraphicsDrawableDrawableNull);
            this.mboundView0.setCardBackgroundColor(colorAkhbarna10);
            today.akhbarna.news.common.BindingUtilsKt.bindImage(this.newsImageView, newsItemImageUrl, null);
            // Both time views receive the same timeRef and date.
            today.akhbarna.news.common.BindingUtilsKt.sinceTime(this.sinceTimeTxt, newsItemTimeRefLong0, newsItemDate);
            today.akhbarna.news.common.BindingUtilsKt.sinceTime(this.sinceTimeTxt2, newsItemTimeRefLong0, newsItemDate);
            today.akhbarna.news.common.BindingUtilsKt.bindSquareImage(this.sourceImageView, newsItemSourceImageUrl,  true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sourceTitleTxtView, newsItemSourceTitle);
            // Content descriptions are set only when the reported build SDK level is at least 4.
            // The title goes on the news image and the source title goes on the source image.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 4) {
                this.newsImageView.setContentDescription(newsItemTitle);
                this.sourceImageView.setContentDescription(newsItemSourceTitle);
            }
        }
        // Listeners are attached only on a full rebind. The callback objects are final, so there
        // is nothing to swap later.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback9);
            this.newsImageView.setOnClickListener(mCallback11);
            this.shareBtn.setOnClickListener(mCallback12);
            this.sourceTitleTxtView.setOnClickListener(mCallback10);
        }
        // Runs whenever the item, the listeners or everything changed, because the title text
        // depends on both the title and the listener object.
        if ((dirtyFlags & 0x7L) != 0) {

            today.akhbarna.news.common.BindingUtilsKt.setCustomText(this.newsTitleTxt, newsItemTitle, newsClickListeners, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
