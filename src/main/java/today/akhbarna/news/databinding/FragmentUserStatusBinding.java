/*
 * Finds the thirteen views of the user status layout under a given root and keeps typed references
 * to them. bind looks up each required id in turn and builds the binding only when all of them are
 * present. Otherwise it throws, naming the resource of the first id not found. inflate attaches
 * the layout to a parent and then binds the parent itself. Unlike the data-binding classes, this
 * one keeps no dirty state and needs no rebind.
 */
package today.akhbarna.news.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import today.akhbarna.news.R;

public final class FragmentUserStatusBinding {
  /**
   * The view passed to bind. After inflate, this is the parent container, not a view declared in
   * the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView followedSources;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ConstraintLayout loggedInLayout;

  @NonNull
  public final ConstraintLayout loggedOutLayout;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final TextView loginTextMsg;

  @NonNull
  public final Button registerButton;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final CircleImageView userAvatar;

  @NonNull
  public final TextView userEmailTxt;

  @NonNull
  public final TextView userNameText;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * non-null.
   */
  private FragmentUserStatusBinding(@NonNull View rootView, @NonNull ImageView avatar,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView followedSources,
      @NonNull ImageView imageView6, @NonNull ConstraintLayout loggedInLayout,
      @NonNull ConstraintLayout loggedOutLayout, @NonNull Button loginButton,
      @NonNull TextView loginTextMsg, @NonNull Button registerButton, @NonNull TextView textView14,
      @NonNull CircleImageView userAvatar, @NonNull TextView userEmailTxt,
      @NonNull TextView userNameText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.constraintLayout = constraintLayout;
    this.followedSources = followedSources;
    this.imageView6 = imageView6;
    this.loggedInLayout = loggedInLayout;
    this.loggedOutLayout = loggedOutLayout;
    this.loginButton = loginButton;
    this.loginTextMsg = loginTextMsg;
    this.registerButton = registerButton;
    this.textView14 = textView14;
    this.userAvatar = userAvatar;
    this.userEmailTxt = userEmailTxt;
    this.userNameText = userNameText;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The two-argument inflate attaches the layout to parent, and the parent becomes the binding
   * root. bind therefore searches the parent's descendants.
   */
  @NonNull
  public static FragmentUserStatusBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked despite @NonNull, because the annotation is not enforced at run time. The exception
    // message names the parameter.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.fragment_user_status, parent);
    return bind(parent);
  }

  @NonNull
  public static FragmentUserStatusBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id that was not found.
    int id;
    // The labelled block lets any failed lookup jump past the return to the shared error path
    // below.
    missingId: {
      id = R.id.avatar;
      // findChildViewById searches the root's descendants, not the root itself.
      ImageView avatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.followedSources;
      TextView followedSources = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (followedSources == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.loggedInLayout;
      ConstraintLayout loggedInLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (loggedInLayout == null) {
        break missingId;
      }

      // The id resource and the field differ in form, so renaming the id in the layout must be
      // mirrored here.
      id = R.id.loggedOut_layout;
      ConstraintLayout loggedOutLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (loggedOutLayout == null) {
        break missingId;
      }

      id = R.id.login_button;
      Button loginButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.loginTextMsg;
      TextView loginTextMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loginTextMsg == null) {
        break missingId;
      }

      id = R.id.register_button;
      Button registerButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      CircleImageView userAvatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userEmailTxt;
      TextView userEmailTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userEmailTxt == null) {
        break missingId;
      }

      id = R.id.userNameText;
      TextView userNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view.
      return new FragmentUserStatusBinding(rootView, avatar, constraintLayout, followedSources,
          imageView6, loggedInLayout, loggedOutLayout, loginButton, loginTextMsg, registerButton,
          textView14, userAvatar, userEmailTxt, userNameText);
    }
    // getResourceName gives the full package:type/entry form. For example, a missing login button
    // yields a message ending in id/login_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
