/*
 * Holds typed references to the views of the news_details_card_shimmer layout, whose root is a
 * ConstraintLayout. Both inflate overloads inflate the layout without attaching it, optionally add
 * it to the parent, and pass the root to bind. bind looks up each required child by id and builds
 * the holder. Every child is looked up as a TextView, including those named after images or media,
 * and bind throws with the resource name of the first id it cannot find.
 */
package today.akhbarna.news.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import today.akhbarna.news.R;

/**
 * A plain view holder with no variables and no rebinding; its final fields are filled once by
 * bind.
 */
public final class NewsDetailsCardShimmerBinding {

    /**
     * Kept private and exposed through getRoot and getRootLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView bodyTextView4;

    @NonNull
    public final TextView briefTextView;

    @NonNull
    public final TextView briefTextView1;

    @NonNull
    public final TextView briefTextView2;

    @NonNull
    public final TextView briefTextView3;

    @NonNull
    public final TextView briefTextView4;

    @NonNull
    public final TextView newsDetailsMediaItem;

    @NonNull
    public final TextView newsTitleTxt;

    @NonNull
    public final TextView sourceImageView;

    @NonNull
    public final TextView sourceTitleTxtView;

    private NewsDetailsCardShimmerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bodyTextView4,
            @NonNull TextView briefTextView, @NonNull TextView briefTextView1, @NonNull TextView briefTextView2,
            @NonNull TextView briefTextView3, @NonNull TextView briefTextView4,
            @NonNull TextView newsDetailsMediaItem, @NonNull TextView newsTitleTxt,
            @NonNull TextView sourceImageView, @NonNull TextView sourceTitleTxtView) {
        this.rootView = rootView;
        this.bodyTextView4 = bodyTextView4;
        this.briefTextView = briefTextView;
        this.briefTextView1 = briefTextView1;
        this.briefTextView2 = briefTextView2;
        this.briefTextView3 = briefTextView3;
        this.briefTextView4 = briefTextView4;
        this.newsDetailsMediaItem = newsDetailsMediaItem;
        this.newsTitleTxt = newsTitleTxt;
        this.sourceImageView = sourceImageView;
        this.sourceTitleTxtView = sourceTitleTxtView;
    }

    @NonNull
    public View getRoot() {
        // Returns the same object as getRootLayout, typed as a plain View.
        return getRootLayout();
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static NewsDetailsCardShimmerBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment, so the root gets no layout
        // params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsDetailsCardShimmerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout's own root; a given parent still
        // supplies layout params, and the step below attaches the root explicitly.
        View root = inflater.inflate(R.layout.news_details_card_shimmer, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, because addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsDetailsCardShimmerBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so when the labelled block is left early it
        // names the view that was not found.
        int id;
        // Each lookup runs only after the previous one succeeded, so the return is reached only
        // when all ten checks pass; a failure at any depth falls through to the break.
        missingId: {
            // Lookups run in this order: body_textView4, brief_textView, brief_textView1 to 4,
            // newsDetailsMediaItem, news_title_txt, source_image_view, sourceTitleTxtView. For
            // example, if brief_textView2 is absent, id is R.id.brief_textView2 when the break is
            // reached.
            id = R.id.body_textView4;
            TextView bodyTextView4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.body_textView4);
            if (bodyTextView4 != null) {
                id = R.id.brief_textView;
                TextView briefTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.brief_textView);
                if (briefTextView != null) {
                    id = R.id.brief_textView1;
                    TextView briefTextView1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.brief_textView1);
                    if (briefTextView1 != null) {
                        id = R.id.brief_textView2;
                        TextView briefTextView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.brief_textView2);
                        if (briefTextView2 != null) {
                            id = R.id.brief_textView3;
                            TextView briefTextView3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.brief_textView3);
                            if (briefTextView3 != null) {
                                id = R.id.brief_textView4;
                                TextView briefTextView4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.brief_textView4);
                                if (briefTextView4 != null) {
                                    id = R.id.newsDetailsMediaItem;
                                    TextView newsDetailsMediaItem = (TextView) ViewBindings.findChildViewById(rootView, R.id.newsDetailsMediaItem);
                                    if (newsDetailsMediaItem != null) {
                                        id = R.id.news_title_txt;
                                        TextView newsTitleTxt = (TextView) ViewBindings.findChildViewById(rootView, R.id.news_title_txt);
                                        if (newsTitleTxt != null) {
                                            id = R.id.source_image_view;
                                            TextView sourceImageView = (TextView) ViewBindings.findChildViewById(rootView, R.id.source_image_view);
                                            if (sourceImageView != null) {
                                                id = R.id.sourceTitleTxtView;
                                                TextView sourceTitleTxtView = (TextView) ViewBindings.findChildViewById(rootView, R.id.sourceTitleTxtView);
                                                if (sourceTitleTxtView != null) {
                                                    // The root is cast to ConstraintLayout, so a root of
                                                    // any other type fails with a ClassCastException.
                                                    return new NewsDetailsCardShimmerBinding((ConstraintLayout) rootView, bodyTextView4,
                                                            briefTextView, briefTextView1, briefTextView2, briefTextView3, briefTextView4,
                                                            newsDetailsMediaItem, newsTitleTxt, sourceImageView, sourceTitleTxtView);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Turns the failing id into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
