/*
 * Gives typed access to the seven views of the notification alert layout without data binding.
 * inflate builds the view tree, and bind looks up each required child by id and throws if any is
 * absent. A binding object is built only once every lookup has succeeded, so all its public view
 * fields are non-null, and getRoot returns the top-level ConstraintLayout that the caller attaches
 * or shows.
 */
package today.akhbarna.news.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import today.akhbarna.news.R;

public final class FragmentNotificationAlertBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout alertContainer;

  @NonNull
  public final ImageView alertIndicatorImage;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final FrameLayout frameLayout3;

  @NonNull
  public final ImageView notifyImageView;

  @NonNull
  public final TextView txtTitle;

  private FragmentNotificationAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout alertContainer, @NonNull ImageView alertIndicatorImage,
      @NonNull Button btnContinue, @NonNull Button btnOk, @NonNull FrameLayout frameLayout3,
      @NonNull ImageView notifyImageView, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.alertContainer = alertContainer;
    this.alertIndicatorImage = alertIndicatorImage;
    this.btnContinue = btnContinue;
    this.btnOk = btnOk;
    this.frameLayout3 = frameLayout3;
    this.notifyImageView = notifyImageView;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's own layout parameters from the XML are not applied,
    // since LayoutInflater has no parent to build them from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent supply layout parameters;
    // the root is added by hand afterwards, so a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_notification_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationAlertBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names exactly the view that was not
    // found; lookups run in the order below and stop at the first miss.
    int id;
    missingId: {
      id = R.id.alert_container;
      ConstraintLayout alertContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (alertContainer == null) {
        break missingId;
      }

      id = R.id.alert_indicator_image;
      ImageView alertIndicatorImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (alertIndicatorImage == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      Button btnContinue = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.frameLayout3;
      FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout3 == null) {
        break missingId;
      }

      id = R.id.notifyImageView;
      ImageView notifyImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (notifyImageView == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentNotificationAlertBinding((ConstraintLayout) rootView, alertContainer,
          alertIndicatorImage, btnContinue, btnOk, frameLayout3, notifyImageView, txtTitle);
    }
    // getResourceName turns the numeric id into its full package:type/name form so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
