/*
 * Wraps a layout made of two ImageViews and a TextView under a ConstraintLayout root. Here
 * sectionContainerLayout is an ImageView, whereas SectionCardBinding types the same name as a
 * ConstraintLayout. inflate builds the layout unattached, adds it to the parent if asked, and
 * binds the result. bind looks up the container, then the image, then the text, and throws a
 * NullPointerException naming the first one it cannot find.
 */
package today.akhbarna.news.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import today.akhbarna.news.R;

public final class SectionCardShimmerBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be an ImageView in this layout, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView sectionContainerLayout;

  @NonNull
  public final ImageView sectionImage;

  @NonNull
  public final TextView textView;

  private SectionCardShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView sectionContainerLayout, @NonNull ImageView sectionImage,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.sectionContainerLayout = sectionContainerLayout;
    this.sectionImage = sectionImage;
    this.textView = textView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionCardShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionCardShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Left unattached so that the returned view is the layout root, not the parent.
    View root = inflater.inflate(R.layout.section_card_shimmer, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionCardShimmerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if the container is found but the image is not, id holds R.id.sectionImage at the
    // break, so the message names the image.
    missingId: {
      id = R.id.sectionContainerLayout;
      ImageView sectionContainerLayout = (ImageView) ViewBindings.findChildViewById(rootView, R.id.sectionContainerLayout);
      if (sectionContainerLayout == null) {
        break missingId;
      }

      id = R.id.sectionImage;
      ImageView sectionImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.sectionImage);
      if (sectionImage == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView);
      if (textView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the root is a ConstraintLayout.
      return new SectionCardShimmerBinding((ConstraintLayout) rootView, sectionContainerLayout,
          sectionImage, textView);
    }
    // Reached only after a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
