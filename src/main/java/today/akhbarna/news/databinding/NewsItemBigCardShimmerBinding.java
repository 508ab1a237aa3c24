/*
 * Looks up six child views of an inflated shimmer card layout by id and holds them, with the
 * CardView root, as a plain view binding that has no data variables and no rebinding. inflate
 * builds the view tree and hands it to bind, which stops at the first view it cannot find and
 * reports that view's resource name.
 */
package today.akhbarna.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import today.akhbarna.news.R;

public final class NewsItemBigCardShimmerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageFrame;

  @NonNull
  public final TextView newsTitleTxt;

  @NonNull
  public final AppCompatImageButton shareBtn;

  @NonNull
  public final TextView sinceTimeTxt;

  @NonNull
  public final ImageView sourceImageView;

  @NonNull
  public final TextView sourceTitleTxtView;

  private NewsItemBigCardShimmerBinding(@NonNull CardView rootView, @NonNull ImageView imageFrame,
      @NonNull TextView newsTitleTxt, @NonNull AppCompatImageButton shareBtn,
      @NonNull TextView sinceTimeTxt, @NonNull ImageView sourceImageView,
      @NonNull TextView sourceTitleTxtView) {
    this.rootView = rootView;
    this.imageFrame = imageFrame;
    this.newsTitleTxt = newsTitleTxt;
    this.shareBtn = shareBtn;
    this.sinceTimeTxt = sinceTimeTxt;
    this.sourceImageView = sourceImageView;
    this.sourceTitleTxtView = sourceTitleTxtView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemBigCardShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemBigCardShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view afterwards, so the parent still supplies layout
    // params. When attachToParent is true the parent must be non-null, otherwise addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.news_item_big_card_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemBigCardShimmerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Checks the views in a fixed order. The first missing one breaks out of the labelled block
    // while id still holds that view's resource id.
    missingId: {
      id = R.id.image_frame;
      ImageView imageFrame = ViewBindings.findChildViewById(rootView, id);
      if (imageFrame == null) {
        break missingId;
      }

      id = R.id.news_title_txt;
      TextView newsTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (newsTitleTxt == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      AppCompatImageButton shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.sinceTimeTxt;
      TextView sinceTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (sinceTimeTxt == null) {
        break missingId;
      }

      id = R.id.source_image_view;
      ImageView sourceImageView = ViewBindings.findChildViewById(rootView, id);
      if (sourceImageView == null) {
        break missingId;
      }

      id = R.id.sourceTitleTxtView;
      TextView sourceTitleTxtView = ViewBindings.findChildViewById(rootView, id);
      if (sourceTitleTxtView == null) {
        break missingId;
      }

      // The root must itself be a CardView; any other view type throws ClassCastException here.
      return new NewsItemBigCardShimmerBinding((CardView) rootView, imageFrame, newsTitleTxt,
          shareBtn, sinceTimeTxt, sourceImageView, sourceTitleTxtView);
    }
    // This line is reached only through a break, so id is the missing view's id. It is turned into
    // the full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
