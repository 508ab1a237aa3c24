/*
 * Concrete binding for top_trending_news_item. It tracks changes in mDirtyFlags with one bit per
 * input: 0x1 news item, 0x2 click listeners, 0x4 trending id and 0x8 full refresh. Setters OR in
 * their bit and request a rebind. executeBindings snapshots and clears the bits, then applies
 * three masks: 0x9 for the item-driven views, 0x8 for the click listener and 0xc for the title
 * background. A single click callback on the inner ConstraintLayout reads the current listeners
 * and item when it fires.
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

public class TopTrendingNewsItemBindingImpl extends TopTrendingNewsItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These views have ids but no expressions. They get slots 8 and 9, after the
        // expression-bound views in slots 0 to 7.
        sViewsWithIds.put(R.id.sourceLogo, 8);
        sViewsWithIds.put(R.id.frameLayout4, 9);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    // State
    private long mDirtyFlags = -1L;

    public TopTrendingNewsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10-slot array holds: 0 card, 1 inner layout, 2 imageView7, 3 source logo image, 4
        // textView29, 5 textView30, 6 titleContainer, 7 textView31, 8 sourceLogo and 9
        // frameLayout4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TopTrendingNewsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        // Clears the tags mapBindings used to locate these views, now that each is held in a
        // field.
        this.imageView7.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.google.android.material.imageview.ShapeableImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.textView29.setTag(null);
        this.textView30.setTag(null);
        this.textView31.setTag(null);
        this.titleContainer.setTag(null);
        // Stores this binding on the root so a later bind on the same view returns it.
        setRootTag(root);
        // listeners
        mCallback13 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside all three masks, so a full refresh sets every view, the click
                // listener and the background.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10, 16 and 9 are the variable ids for newsItemClickListeners, trendingId and newsItem.
        // An unknown id returns false; a value of the wrong type throws ClassCastException.
        if (10 == variableId) {
            setNewsItemClickListeners((today.akhbarna.news.adapters.NewsItemListeners) variable);
        }
        else if (16 == variableId) {
            setTrendingId((java.lang.String) variable);
        }
        else if (9 == variableId) {
            setNewsItem((today.akhbarna.news.ui.models.NewsItemDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewsItemClickListeners(@Nullable today.akhbarna.news.adapters.NewsItemListeners NewsItemClickListeners) {
        this.mNewsItemClickListeners = NewsItemClickListeners;
        synchronized(this) {
            // No mask in executeBindings includes 0x2, so this bit only marks bindings pending.
            // The click callback picks up the new listeners by reading the field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setTrendingId(@Nullable java.lang.String TrendingId) {
        this.mTrendingId = TrendingId;
        synchronized(this) {
            // 0x4 matches only mask 0xc. For example, with flags 0x4, 0x9 & 0x4 is 0 and 0x8 & 0x4
            // is 0, but 0xc & 0x4 is 4, so only the background is recomputed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setNewsItem(@Nullable today.akhbarna.news.ui.models.NewsItemDisplayModel NewsItem) {
        this.mNewsItem = NewsItem;
        synchronized(this) {
            // 0x1 lies inside mask 0x9, so a new item refreshes the image, logo and texts but not
            // the background or the click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered there is nothing to handle.
        return false;
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // newsItemClickListeners != null
        boolean newsItemClickListenersJavaLangObjectNull = false;
        // newsItemClickListeners
        today.akhbarna.news.adapters.NewsItemListeners newsItemClickListeners = mNewsItemClickListeners;
        // newsItem
        today.akhbarna.news.ui.models.NewsItemDisplayModel newsItem = mNewsItem;


        // newsItemClickListeners != null
        newsItemClickListenersJavaLangObjectNull = (newsItemClickListeners) != (null);
        // A null listeners object drops the click. newsItem may be null and is passed unchanged
        // with NewsItemClick.
        if (newsItemClickListenersJavaLangObjectNull) {
            // callback listener
            newsItemClickListeners.onClick(newsItem, today.akhbarna.news.adapters.NewsItemClickTypes.NewsItemClick);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means any setter call made during this pass leaves its bit
            // for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String trendingId = mTrendingId;
        today.akhbarna.news.ui.models.NewsItemDisplayModel newsItem = mNewsItem;
        java.lang.String newsItemTitle = null;
        java.lang.String newsItemSourceTitle = null;
        java.lang.String newsItemDate = null;
        java.lang.String newsItemSourceImageUrl = null;
        // Stays 0 when the item is null, and sinceTime still receives it.
        long newsItemTimeRef = 0;
        java.lang.String newsItemImageUrl = null;

        // read newsItem != null
        boolean newsItemJavaLangObjectNull = false;
        // After construction the flags are 0x8, and 0x9 & 0x8 is nonzero, so this runs even with a
        // null item. All values then keep their null or 0 defaults.
        if ((dirtyFlags & 0x9L) != 0) {

                // read newsItem != null
                newsItemJavaLangObjectNull = (newsItem) != (null);
            if (newsItemJavaLangObjectNull) {




                    // read newsItem.getTitle()
                    newsItemTitle = newsItem.getTitle();
                    // read newsItem.getSourceTitle()
                    newsItemSourceTitle = newsItem.getSourceTitle();
                    // read newsItem.getDate()
                    newsItemDate = newsItem.getDate();
                    // read newsItem.getSourceImageUrl()
                    newsItemSourceImageUrl = newsItem.getSourceImageUrl();
                    // read newsItem.getTimeRef()
                    newsItemTimeRef = newsItem.getTimeRef();
                    // read newsItem.getImageUrl()
                    newsItemImageUrl = newsItem.getImageUrl();
            }
        }

        if ((dirtyFlags & 0x9L) != 0) {

            // Receives the item image URL, which may be null, with a null third argument.
            BindingUtilsKt.bindImage2(this.imageView7, newsItemImageUrl, null, false);
            BindingUtilsKt.bindSquareImage(this.mboundView3, newsItemSourceImageUrl, false);
            TextViewBindingAdapter.setText(this.textView29, newsItemSourceTitle);
            // Receives both the numeric timeRef and the date string.
            BindingUtilsKt.sinceTime(this.textView30, newsItemTimeRef, newsItemDate);
            TextViewBindingAdapter.setText(this.textView31, newsItemTitle);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Clicks on the whole inner layout go to mCallback13. It is attached only on a full
            // refresh because the callback object never changes.
            this.mboundView1.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Runs for 0x4 or 0x8, using the trendingId snapshot taken at the start of this pass,
            // which may be null.
            BindingUtilsKt.setTrendingBackgroundColor(this.titleContainer, trendingId);
        }
    }

}
