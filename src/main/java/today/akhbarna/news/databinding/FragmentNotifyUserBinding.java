/*
 * Typed view binding for the notify-user layout. inflate creates the tree, and bind resolves the
 * six required children by id, returning a binding only when every one is found and otherwise
 * throwing with the name of the first missing id. Both buttons are cast to MaterialButton, so bind
 * fails with ClassCastException if the layout declares a plain Button under those ids.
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

import com.google.android.material.button.MaterialButton;

import today.akhbarna.news.R;

public final class FragmentNotifyUserBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout alertContainer;

  @NonNull
  public final ImageView alertIndicatorImage;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final TextView txtSubTitle;

  @NonNull
  public final TextView txtTitle;

  private FragmentNotifyUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout alertContainer, @NonNull ImageView alertIndicatorImage,
      @NonNull MaterialButton btnContinue, @NonNull MaterialButton btnOk,
      @NonNull TextView txtSubTitle, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.alertContainer = alertContainer;
    this.alertIndicatorImage = alertIndicatorImage;
    this.btnContinue = btnContinue;
    this.btnOk = btnOk;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotifyUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and keeps no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotifyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; attaching happens below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_notify_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotifyUserBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still set
    // to the id that failed. For example, a missing txt_subTitle skips the txt_title lookup and
    // reports txt_subTitle.
    missingId: {
      id = R.id.alert_container;
      // findChildViewById searches the root's descendants, so views nested inside alert_container
      // are still found from rootView.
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
      MaterialButton btnContinue = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      MaterialButton btnOk = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.txt_subTitle;
      TextView txtSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new FragmentNotifyUserBinding((ConstraintLayout) rootView, alertContainer,
          alertIndicatorImage, btnContinue, btnOk, txtSubTitle, txtTitle);
    }
    // Reached only after a break; the null lookup result is reported as a NullPointerException
    // carrying the resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
