/*
 * Binds a cached news item data model and a details listener onto a compact list card. The setters
 * store a value, set a dirty bit and request a rebind, and executeBindings copies the title,
 * image, time and an image overlay onto the views. The bits 0x1 (item), 0x2 (listeners) and 0x4
 * (everything) decide what a pass refreshes. One click callback, on the inner ConstraintLayout,
 * sends the item and NavigateNews to the listener as it stands at click time.
 */
package today.akhbarna.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import today.akhbarna.news.R;

public class NewsItemListCardBindingImpl extends NewsItemListCardBinding implements today.akhbarna.news.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 6 holds the breaking badge, which is found by id; slots 0 to 5 are filled from the
        // layout's binding tags.
        sViewsWithIds.put(R.id.breaking_badge, 6);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback19;

    public NewsItemListCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indexes 0 to 6, match the highest index read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NewsItemListCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.imageView3.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new today.akhbarna.news.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4. The masks 0x5 and 0x4 both include that bit,
                // so the next pass does a full rebind.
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
        // Ids 9 and 6 match the ids the setters send through notifyPropertyChanged. A value of the
        // wrong type throws ClassCastException, and any other id returns false.
        if (9 == variableId) {
            setNewsItem((today.akhbarna.news.cache.entities.NewsItemDataModel) variable);
        }
        else if (6 == variableId) {
            setNewsClickListeners((today.akhbarna.news.adapters.NewsDetailsListeners) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNewsItem(@Nullable today.akhbarna.news.cache.entities.NewsItemDataModel NewsItem) {
        this.mNewsItem = NewsItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setNewsClickListeners(@Nullable today.akhbarna.news.adapters.NewsDetailsListeners NewsClickListeners) {
        // Sets only 0x2, and no mask in executeBindings includes it. A change to the listeners
        // alone therefore runs a pass that updates no views, and the new listener takes effect on
        // the next click.
        this.mNewsClickListeners = NewsClickListeners;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so change notifications are ignored.
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * sourceId is not checked because only one callback exists. With no listener the click is
     * dropped; a null item is passed on as it is.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // newsClickListeners
        today.akhbarna.news.adapters.NewsDetailsListeners newsClickListeners = mNewsClickListeners;
        // newsItem
        today.akhbarna.news.cache.entities.NewsItemDataModel newsItem = mNewsItem;
        // newsClickListeners != null
        boolean newsClickListenersJavaLangObjectNull = false;



        // newsClickListeners != null
        newsClickListenersJavaLangObjectNull = (newsClickListeners) != (null);
        if (newsClickListenersJavaLangObjectNull) {




            newsClickListeners.onClick(newsItem, today.akhbarna.news.adapters.ClickTypes.NavigateNews);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a setter that runs during the pass sets a
        // new bit and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object newsItemRImages = null;
        java.lang.String newsItemTitle = null;
        java.lang.String newsItemImageUrl = null;
        boolean newsItemRImagesNull = false;
        java.lang.String newsItemDate = null;
        android.graphics.drawable.Drawable newsItemHasVideoImageView3ForegroundImageView3ForegroundAndroidGraphicsDrawableDrawableNullAndroidGraphicsDrawableDrawableNullAndroidGraphicsDrawableDrawableNull = null;
        today.akhbarna.news.cache.entities.NewsItemDataModel newsItem = mNewsItem;
        int newsItemHasVideoInt0 = 0;
        boolean newsItemHasVideoInt01 = false;
        long newsItemTimeRefLong0 = 0;
        android.graphics.drawable.Drawable imageViewImageViewAndroidGraphicsDrawableDrawableNullImageView3ForegroundAndroidGraphicsDrawableDrawableNullImageView3ForegroundAndroidGraphicsDrawableDrawableNull = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // With a null item the reads are skipped and hasVideo stays 0. The comparison
                // below is false, so the gallery block runs, finds rImages null and yields a null
                // foreground.
                if (newsItem != null) {
                    // read newsItem.title
                    newsItemTitle = newsItem.getTitle();
                    // read newsItem.imageUrl
                    newsItemImageUrl = newsItem.getImageUrl();
                    // read newsItem.hasVideo
                    newsItemHasVideoInt0 = newsItem.getHasVideo();
                    // read newsItem.date
                    newsItemDate = newsItem.getDate();
                    // read newsItem.timeRef
                    newsItemTimeRefLong0 = newsItem.getTimeRef();
                }
                // read newsItem.hasVideo == 1
                newsItemHasVideoInt01 = (newsItemHasVideoInt0) == (1);
            // Setting 0x8 when hasVideo is not 1 is what lets the gallery block below run.
            if((dirtyFlags & 0x5L) != 0) {
                if(newsItemHasVideoInt01) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // the gallery overlay is only resolved when the item has no video
        if ((dirtyFlags & 0x8L) != 0) {

            if (newsItem != null) {
                // read newsItem.rImages
                newsItemRImages = newsItem.getRImages();
            }
            newsItemRImagesNull = (newsItemRImages) == (null);
            if((dirtyFlags & 0x8L) != 0) {
                 if(newsItemRImagesNull) {
                     dirtyFlags |= 0x20L;
                 }
                 else {
                     dirtyFlags |= 0x40L;
                  }
            }

                // read newsItem.rImages == null ? null : @drawable/overlay_gallery_layer
                imageViewImageViewAndroidGraphicsDrawableDrawableNullImageView3ForegroundAndroidGraphicsDrawableDrawableNullImageView3ForegroundAndroidGraphicsDrawableDrawableNull = newsItemRImagesNull ? null : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView3.getContext(), R.drawable.overlay_gallery_layer);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // read newsItem.hasVideo == 1 ? @drawable/overlay_layer : gallery overlay
                newsItemHasVideoImageView3ForegroundImageView3ForegroundAndroidGraphicsDrawableDrawableNullAndroidGraphicsDrawableDrawableNullAndroidGraphicsDrawableDrawableNull = newsItemHasVideoInt01 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView3.getContext(), R.drawable.overlay_layer) : imageViewImageViewAndroidGraphicsDrawableDrawableNullImageView3ForegroundAndroidGraphicsDrawableDrawableNullImageView3ForegroundAndroidGraphicsDrawableDrawableNull;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: hasVideo 1 gives overlay_layer; hasVideo 0 with non-null rImages gives
            // overlay_gallery_layer; hasVideo 0 with null rImages gives null, which clears an
            // earlier overlay.
            this.imageView3.setForeground(newsItemHasVideoImageView3ForegroundImageView3ForegroundAndroidGraphicsDrawableDrawableNullAndroidGraphicsDrawableDrawableNullAndroidGraphicsDrawableDrawableNull);
            today.akhbarna.news.common.BindingUtilsKt.bindSquareImage(this.mboundView3, newsItemImageUrl,  false);
            // The title goes through escapedText, and the time view gets timeRef and date through
            // sinceTime.
            today.akhbarna.news.common.BindingUtilsKt.escapedText(this.textView2, newsItemTitle);
            today.akhbarna.news.common.BindingUtilsKt.sinceTime(this.textView3, newsItemTimeRefLong0, newsItemDate);
        }
        // The click listener is attached only on a full rebind, because its callback object never
        // changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback19);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
