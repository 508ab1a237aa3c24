/*
 * Finds the five child views of the social login button layout by id and keeps them, together with
 * the root, in final fields. bind looks the ids up in a fixed order and throws on the first one
 * that is absent, naming that id's resource. inflate adds the layout's views to a required parent
 * and then binds that parent, so the parent becomes the root.
 */
package today.akhbarna.news.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.login.widget.LoginButton;

import today.akhbarna.news.R;

/**
 * A view Binding object class for the layout social_login_button.xml.
 */
public final class SocialLoginButtonBinding {
  private final View rootView;

  public final View divider2;

  public final ImageView iconImage;

  public final LoginButton loginButton;

  public final ConstraintLayout mainLayout;

  public final TextView titleText;

  private SocialLoginButtonBinding(View rootView, View divider2,
      ImageView iconImage, LoginButton loginButton,
      ConstraintLayout mainLayout, TextView titleText) {
    this.rootView = rootView;
    this.divider2 = divider2;
    this.iconImage = iconImage;
    this.loginButton = loginButton;
    this.mainLayout = mainLayout;
    this.titleText = titleText;
  }

  public View getRoot() {
    return rootView;
  }

  public static SocialLoginButtonBinding bind(View rootView) {
    int id;
    // Each step stores its id in id before searching. Breaking out of the labeled block therefore
    // leaves id on the missing view. For example, a layout without title_text fails after four
    // successful lookups, and the error names title_text.
    missingId: {
      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.login_button;
      LoginButton loginButton = (LoginButton) ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      ConstraintLayout mainLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new SocialLoginButtonBinding(rootView, divider2, iconImage, loginButton, mainLayout,
          titleText);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static SocialLoginButtonBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A parent is required because the layout is inflated straight into it and bind then searches
    // inside it. As a result, getRoot returns the parent itself, not a separate inflated root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.social_login_button, parent);
    return bind(parent);
  }
}
