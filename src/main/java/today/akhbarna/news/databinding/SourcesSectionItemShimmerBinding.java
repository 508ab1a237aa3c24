/*
 * Holds typed references to the views of the sources_section_item_shimmer layout, whose root is a
 * ConstraintLayout. Both inflate overloads create the view tree and then hand its root to bind.
 * Callers can also call bind directly on a root that is already inflated. bind looks up each
 * required child in a fixed order and throws a NullPointerException naming the first id it cannot
 * find.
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

public final class SourcesSectionItemShimmerBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ConstraintLayout sectionCell;

  @NonNull
  public final TextView textView5;

  private SourcesSectionItemShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull ImageView imageView5, @NonNull ConstraintLayout sectionCell,
      @NonNull TextView textView5) {
    this.rootView = rootView;
    this.divider = divider;
    this.imageView5 = imageView5;
    this.sectionCell = sectionCell;
    this.textView5 = textView5;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SourcesSectionItemShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SourcesSectionItemShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, so the parent only supplies layout params; attaching
    // is done by addView below. Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.sources_section_item_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SourcesSectionItemShimmerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id naming the missing view. With several
    // views missing, the first in the order divider, imageView5, textView5 is reported.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      // sectionCell is the root itself rather than a looked-up child, so it needs no null check;
      // the cast throws if the root is not a ConstraintLayout.
      ConstraintLayout sectionCell = (ConstraintLayout) rootView;

      id = R.id.textView5;
      TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      return new SourcesSectionItemShimmerBinding((ConstraintLayout) rootView, divider, imageView5,
          sectionCell, textView5);
    }
    // getResourceName returns the package:type/entry form of the id, so the message names the view
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
