/*
 * Binds the intro_section_view layout to typed fields without data expressions. The root
 * ConstraintLayout is stored twice, as rootView and as sectionCell. Each inflate overload inflates
 * without attaching, adds the view to the parent only when asked, and hands it to bind. bind finds
 * each child by id and throws a NullPointerException naming the first id that is missing.
 */
package today.akhbarna.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import today.akhbarna.news.R;

public final class IntroSectionViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout sectionCell;

  public final ImageView sectionImage;

  public final TextView sectionTitleTxt;

  private IntroSectionViewBinding(ConstraintLayout rootView,
      ConstraintLayout sectionCell, ImageView sectionImage,
      TextView sectionTitleTxt) {
    this.rootView = rootView;
    this.sectionCell = sectionCell;
    this.sectionImage = sectionImage;
    this.sectionTitleTxt = sectionTitleTxt;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static IntroSectionViewBinding inflate(LayoutInflater inflater) {
    // No parent, so the result is left unattached.
    return inflate(inflater, null, false);
  }

  public static IntroSectionViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false; when attachToParent is true the view is added by hand on
    // the next line.
    View root = inflater.inflate(R.layout.intro_section_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IntroSectionViewBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error
    int id;
    // Labeled block: a break skips the return below and falls into the error path with id still
    // naming the view not found.
    missingId: {
      // The root itself is the section cell, so a root that is not a ConstraintLayout fails here
      // with a ClassCastException.
      ConstraintLayout sectionCell = (ConstraintLayout) rootView;

      id = R.id.section_image;
      ImageView sectionImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.section_image);
      if (sectionImage == null) {
        break missingId;
      }

      id = R.id.section_title_txt;
      TextView sectionTitleTxt = (TextView) ViewBindings.findChildViewById(rootView, R.id.section_title_txt);
      if (sectionTitleTxt == null) {
        break missingId;
      }

      return new IntroSectionViewBinding((ConstraintLayout) rootView, sectionCell, sectionImage,
          sectionTitleTxt);
    }
    // Turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
