/*
 * Gives typed access to the fifteen views of the fragment_login layout: text inputs, action and
 * social login buttons, dividers, labels and a loading layer. It also holds the UserViewModel
 * variable. The inflate and bind factories without a component delegate with DataBindingUtil's
 * default component. Those with a component call inflateInternal or the base bind with
 * R.layout.fragment_login. A subclass fills every view field through the constructor and
 * implements setViewModel.
 */
package today.akhbarna.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputLayout;

import today.akhbarna.news.R;
import today.akhbarna.news.ui.custom.SocialLoginButton;
import today.akhbarna.news.ui.shared.UserViewModel;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final TextInputLayout emailText;

  /**
   * facebookButton is a LoginButton while facebookLoginButton, below, is a ShapeableImageView.
   * They are separate fields mapped from separate views.
   */
  @NonNull
  public final LoginButton facebookButton;

  @NonNull
  public final ShapeableImageView facebookLoginButton;

  @NonNull
  public final TextView forgetPassword;

  @NonNull
  public final ShapeableImageView googleLoginButton;

  @NonNull
  public final ConstraintLayout loadingLayer;

  @NonNull
  public final MaterialButton loginBtn;

  @NonNull
  public final TextInputLayout passwordText;

  @NonNull
  public final MaterialButton registerBtn;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final SocialLoginButton twitterLoginButton;

  /**
   * Written only by the subclass's setViewModel. getViewModel returns it unchanged, so it is null
   * until a model is set.
   */
  @Bindable
  protected UserViewModel mViewModel;

  /**
   * Several parameters share a type: two TextInputLayouts, two MaterialButtons, two
   * ShapeableImageViews, three TextViews and two Views. Swapping, for example, emailText and
   * passwordText would still compile but would wire each field to the other view, so the subclass
   * must keep this order.
   */
  public FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeBtn, View divider4, View divider5, TextInputLayout emailText,
      LoginButton facebookButton, ShapeableImageView facebookLoginButton, TextView forgetPassword,
      ShapeableImageView googleLoginButton, ConstraintLayout loadingLayer, MaterialButton loginBtn,
      TextInputLayout passwordText, MaterialButton registerBtn, TextView textView12,
      TextView titleText, SocialLoginButton twitterLoginButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.emailText = emailText;
    this.facebookButton = facebookButton;
    this.facebookLoginButton = facebookLoginButton;
    this.forgetPassword = forgetPassword;
    this.googleLoginButton = googleLoginButton;
    this.loadingLayer = loadingLayer;
    this.loginBtn = loginBtn;
    this.passwordText = passwordText;
    this.registerBtn = registerBtn;
    this.textView12 = textView12;
    this.titleText = titleText;
    this.twitterLoginButton = twitterLoginButton;
  }

  /**
   * Abstract, so whether setting a model marks anything for rebinding is decided by the subclass.
   */
  public abstract void setViewModel(@Nullable UserViewModel viewModel);

  @Nullable
  public UserViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the inflated root is added to parent; parent also supplies the
    // layout params.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent yields a detached root with no parent layout params.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the base bind is keyed to R.layout.fragment_login.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
