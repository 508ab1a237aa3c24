/*
 * Binds a news-details model and a click-listener object to a card whose views are held by the
 * NewsDetailsCardBinding superclass, and drives an included banner-ad binding alongside it. Each
 * setter stores its variable, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the object lock, then pushes only the affected values
 * into the views through BindingUtilsKt helpers and TextViewBindingAdapter. Three click callbacks
 * are attached on a full invalidate and all route to _internalCallbackOnClick, which passes the
 * current model and a ClickTypes value to the listener object. The banner-ad binding is
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package today.akhbarna.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import today.akhbarna.news.R;
import today.akhbarna.news.common.BindingUtilsKt;
import today.akhbarna.news.generated.callback.OnClickListener;

/**
 * Implements the callback Listener so each OnClickListener built in the constructor can call back
 * into _internalCallbackOnClick with its own source id.
 */
public class NewsDetailsCardBindingImpl extends NewsDetailsCardBinding implements today.akhbarna.news.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are fifteen binding slots, 0 to 14; the banner_ad_container layout is included
        // inside the view in slot 1, and its binding is stored in slot 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[]{"banner_ad_container"},
            new int[]{12},
            new int[]{today.akhbarna.news.R.layout.banner_ad_container});
        // These views have an id but no binding expression: the two dividers land in slots 13 and
        // 14 so the superclass constructor can still receive them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider4, 13);
        sViewsWithIds.put(R.id.divider5, 14);
    }
    /**
     * Holds one bit per source of change, as listed in the flag mapping at the end of the class;
     * the -1 start value is replaced by 0x8 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    /**
     * The three callbacks are built once and reused; mCallback5, mCallback6 and mCallback7 carry
     * source ids 1, 2 and 3 respectively.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public NewsDetailsCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the 15-slot array whose indices the
        // private constructor casts into each typed view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private NewsDetailsCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of local observed fields; the only one, field 0, is the included
        // banner-ad binding, and its changes arrive in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (today.akhbarna.news.databinding.BannerAdContainerBinding) bindings[12]
            , (today.akhbarna.news.ui.custom.NewsDetailsMediaItem) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (today.akhbarna.news.ui.custom.SocialMediaCardView) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            );
        // Each bound view's tag is reset after mapBindings has used it to place that view in the
        // array.
        this.bodyTextView.setTag(null);
        this.briefTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the included binding as a child so it is tracked together with this one.
        setContainedBinding(this.newsDetailsBannerAd);
        this.newsDetailsMediaItem.setTag(null);
        this.newsTitleTxt.setTag(null);
        this.readOfficialBan.setTag(null);
        this.sinceTimeTxt.setTag(null);
        this.socialMediaCards.setTag(null);
        this.sourceImageView.setTag(null);
        this.sourceTitleTxtView.setTag(null);
        this.textView12.setTag(null);
        // Links the root view to this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 2);
        mCallback7 = new OnClickListener(this, 3);
        mCallback5 = new OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings pushes all values and attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough for a full pass, because it falls inside the 0xa, 0xe and
                // 0x8 masks that executeBindings tests; the included binding is invalidated
                // separately below.
                mDirtyFlags = 0x8L;
        }
        newsDetailsBannerAd.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There is pending work if any local bit is set or if the included banner-ad binding
            // still has work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (newsDetailsBannerAd.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones the two setters pass to notifyPropertyChanged; any other id
        // returns false as not handled.
        if (7 == variableId) {
            setNewsDetails((today.akhbarna.news.cache.entities.NewsDetailsDataModel) variable);
        }
        else if (3 == variableId) {
            setClickListeners((today.akhbarna.news.adapters.NewsDetailsListeners) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNewsDetails(@Nullable today.akhbarna.news.cache.entities.NewsDetailsDataModel NewsDetails) {
        this.mNewsDetails = NewsDetails;
        synchronized(this) {
            // Bit 0x2 reruns both the model block (mask 0xa) and the title block (mask 0xe) on the
            // next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setClickListeners(@Nullable today.akhbarna.news.adapters.NewsDetailsListeners ClickListeners) {
        this.mClickListeners = ClickListeners;
        synchronized(this) {
            // Bit 0x4 falls only in the 0xe mask. A listener change alone therefore rebinds just
            // the title through setCustomText and leaves body, time, source and media untouched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same owner.
        newsDetailsBannerAd.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the banner-ad binding registered through setContainedBinding; no other
        // local field exists, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeNewsDetailsBannerAd((today.akhbarna.news.databinding.BannerAdContainerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewsDetailsBannerAd(today.akhbarna.news.databinding.BannerAdContainerBinding NewsDetailsBannerAd, int fieldId) {
        // Only a field id of 0 sets bit 0x1 and reports a change. That bit is in none of the masks
        // in executeBindings, so it just keeps hasPendingBindings true until the next pass, which
        // always calls executeBindingsOn for the included binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so a setter called during this pass
            // sets a fresh bit and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newsDetailsSourceTitle = null;
        java.lang.String newsDetailsSourceImageUrl = null;
        // Both variables are copied into locals once, so the whole pass works from one snapshot.
        today.akhbarna.news.cache.entities.NewsDetailsDataModel newsDetails = mNewsDetails;
        java.lang.String moreFromSource = null;
        java.lang.String newsDetailsBody = null;
        java.lang.String newsDetailsDate = null;
        long newsDetailsDatets = 0;
        java.lang.String newsDetailsTitle = null;
        today.akhbarna.news.adapters.NewsDetailsListeners clickListeners = mClickListeners;

        // 0xe covers bits 0x2, 0x4 and 0x8, so a change to the model, a change to the listeners,
        // or a full invalidate all need the title read.
        if ((dirtyFlags & 0xeL) != 0) {
            // 0xa covers bits 0x2 and 0x8, so the remaining model fields are read only when the
            // model changed or everything was invalidated.
            if ((dirtyFlags & 0xaL) != 0) {

                // With a null model the strings stay null and datets stays 0, and the views below
                // are bound with those defaults.
                if (newsDetails != null) {
                    // read newsDetails.date
                    newsDetailsDate = newsDetails.getDate();
                    // read newsDetails.sourceTitle
                    newsDetailsSourceTitle = newsDetails.getSourceTitle();
                    // read newsDetails.body
                    newsDetailsBody = newsDetails.getBody();
                    // read newsDetails.datets
                    newsDetailsDatets = newsDetails.getDatets();
                    // read newsDetails.sourceImageUrl
                    newsDetailsSourceImageUrl = newsDetails.getSourceImageUrl();
                }

                    // "more from" caption followed by the source title
                    moreFromSource = ("المزيد من ") + (newsDetailsSourceTitle);
            }
            // The title is read whenever the 0xe mask matches, because setCustomText below takes
            // both the title and the listeners.
            if (newsDetails != null) {
                // read newsDetails.title
                newsDetailsTitle = newsDetails.getTitle();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The same body string goes to two text views, with different arguments to splitBody
            // for each.
            BindingUtilsKt.splitBody(this.briefTextView, newsDetailsBody, 0, 1
            );
            BindingUtilsKt.splitBody(this.bodyTextView, newsDetailsBody, 1, 1
            );
            // The media item and the social cards receive the whole model rather than single
            // fields, so they rebind on any model change.
            BindingUtilsKt.setNewsMediaItem(this.newsDetailsMediaItem, newsDetails);
            // sinceTime receives both the numeric timestamp and the date string, for example 0 and
            // null when the model is null.
            BindingUtilsKt.sinceTime(this.sinceTimeTxt, newsDetailsDatets, newsDetailsDate);
            BindingUtilsKt.setContent(this.socialMediaCards, newsDetails);
            BindingUtilsKt.bindSquareImage(this.sourceImageView, newsDetailsSourceImageUrl, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sourceTitleTxtView, newsDetailsSourceTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView12, moreFromSource);
            // The content description is set only at API level 4 or above, and uses the source
            // title so the source image is described by name.
            if (getBuildSdkInt() >= 4) {
                this.sourceImageView.setContentDescription(newsDetailsSourceTitle);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The title text and the listener object are passed together; the third argument is
            // passed as null.
            BindingUtilsKt.setCustomText(this.newsTitleTxt, newsDetailsTitle, null, clickListeners
            );
        }
        // Listeners are attached only on a full invalidate (bit 0x8). The callbacks read
        // mClickListeners and mNewsDetails at click time, so later variable changes need no
        // reattachment.
        if ((dirtyFlags & 0x8L) != 0) {

            this.readOfficialBan.setOnClickListener(mCallback7);
            this.sourceImageView.setOnClickListener(mCallback5);
            this.sourceTitleTxtView.setOnClickListener(mCallback6);
        }
        // Runs the included banner-ad binding on every pass, whatever the local bits are.
        executeBindingsOn(newsDetailsBannerAd);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickListeners != null
        boolean clickListenersJavaLangObjectNull = false;
        // newsDetails
        today.akhbarna.news.cache.entities.NewsDetailsDataModel newsDetails = mNewsDetails;
        // clickListeners
        today.akhbarna.news.adapters.NewsDetailsListeners clickListeners = mClickListeners;

        switch(sourceId) {
            // Source id 1 comes from mCallback5, which is attached to sourceImageView.
            case 1: {
                // clickListeners != null
                clickListenersJavaLangObjectNull = (clickListeners) != (null);
                if (clickListenersJavaLangObjectNull) {




                    clickListeners.onClick(newsDetails, today.akhbarna.news.adapters.ClickTypes.NavigateToSource);
                }
                break;
            }
            // Source id 2 comes from mCallback6 on sourceTitleTxtView, so the source image and the
            // source title trigger the same action.
            case 2: {
                // clickListeners != null
                clickListenersJavaLangObjectNull = (clickListeners) != (null);
                if (clickListenersJavaLangObjectNull) {




                    clickListeners.onClick(newsDetails, today.akhbarna.news.adapters.ClickTypes.NavigateToSource);
                }
                break;
            }
            // Source id 3 comes from mCallback7 on readOfficialBan and requests the official-URL
            // action instead.
            case 3: {
                // clickListeners != null
                clickListenersJavaLangObjectNull = (clickListeners) != (null);
                if (clickListenersJavaLangObjectNull) {




                    clickListeners.onClick(newsDetails, today.akhbarna.news.adapters.ClickTypes.NavigateToSourceOfficialUrl);
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): newsDetailsBannerAd
        flag 1 (0x2L): newsDetails
        flag 2 (0x4L): clickListeners
        flag 3 (0x8L): null
    flag mapping end*/
}
