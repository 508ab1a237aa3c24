/*
 * Base data binding for the registration screen. It holds the fourteen views of the register
 * layout as public fields, plus the UserViewModel the layout binds against, while subclasses must
 * supply setViewModel. The static inflate and bind overloads all route into ViewDataBinding with
 * the default DataBindingComponent unless one is passed, so callers get the concrete binding back
 * typed as this class.
 */
package today.akhbarna.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputLayout;

import today.akhbarna.news.R;
import today.akhbarna.news.ui.custom.SocialLoginButton;
import today.akhbarna.news.ui.shared.UserViewModel;

public abstract class FragmentRegisterBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final TextInputLayout emailText;

  @NonNull
  public final LoginButton facebookButton;

  @NonNull
  public final ShapeableImageView facebookLoginButton;

  @NonNull
  public final TextInputLayout fullName;

  @NonNull
  public final ShapeableImageView googleLoginButton;

  @NonNull
  public final ConstraintLayout loadingLayer;

  @NonNull
  public final TextInputLayout passwordText;

  @NonNull
  public final Button registerBtn;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final SocialLoginButton twitterLoginButton;

  /**
   * Protected so the subclass implementing setViewModel can store into it; getViewModel returns it
   * as is, and it stays null until set.
   */
  @Bindable
  protected UserViewModel mViewModel;

  public FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeBtn, View divider4, View divider5, TextInputLayout emailText,
      LoginButton facebookButton, ShapeableImageView facebookLoginButton,
      TextInputLayout fullName, ShapeableImageView googleLoginButton,
      ConstraintLayout loadingLayer, TextInputLayout passwordText, Button registerBtn,
      TextView textView12, TextView titleText, SocialLoginButton twitterLoginButton) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass will listen
    // to; the view fields below are only stored, never looked up here.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.emailText = emailText;
    this.facebookButton = facebookButton;
    this.facebookLoginButton = facebookLoginButton;
    this.fullName = fullName;
    this.googleLoginButton = googleLoginButton;
    this.loadingLayer = loadingLayer;
    this.passwordText = passwordText;
    this.registerBtn = registerBtn;
    this.textView12 = textView12;
    this.titleText = titleText;
    this.twitterLoginButton = twitterLoginButton;
  }

  public abstract void setViewModel(@Nullable UserViewModel viewModel);

  @Nullable
  public UserViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent set through DataBindingUtil, which may be null when
    // none was registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates fragment_register through DataBindingUtil, letting the parent
    // supply layout parameters and attaching only when asked, and returns the binding object built
    // for that layout.
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above but with no parent, so the root is returned detached.
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, null, false, component);
  }

  public static FragmentRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for this layout id over an already inflated view;
    // the cast assumes the view was inflated from fragment_register.
    return (FragmentRegisterBinding)bind(component, view, R.layout.fragment_register);
  }
}
