/*
 * Declares typed access to the forgot-password screen: a close ImageButton, the email
 * TextInputLayout, a send Button, two TextViews and a ConstraintLayout named loadingLayer, plus a
 * bindable UserViewModel. Its static factories resolve the fragment_forget_password layout through
 * ViewDataBinding.inflateInternal or bind, so the data binding library builds the concrete
 * binding. That subclass implements setViewModel and wires the email field to the model.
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
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import today.akhbarna.news.R;
import today.akhbarna.news.ui.shared.UserViewModel;

public abstract class FragmentForgetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeBtn;

  /**
   * This is the wrapper layout. The editable field is not a public field here; the subclass holds
   * a TextInputEditText in slot 1 and binds it to viewModel.email in both directions.
   */
  @NonNull
  public final TextInputLayout emailText;

  @NonNull
  public final ConstraintLayout loadingLayer;

  @NonNull
  public final Button sendBtn;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView titleText;

  /**
   * Assigned by the subclass's setViewModel, which also schedules a rebind; it is null until then.
   */
  @Bindable
  protected UserViewModel mViewModel;

  public FragmentForgetPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton closeBtn, TextInputLayout emailText,
      ConstraintLayout loadingLayer, Button sendBtn, TextView textView11, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.emailText = emailText;
    this.loadingLayer = loadingLayer;
    this.sendBtn = sendBtn;
    this.textView11 = textView11;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable UserViewModel viewModel);

  @Nullable
  public UserViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the Object bindingComponent overload, so this inflates with no parent, no
    // attachment and a null component.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the layout is added to root, so root must then be non-null.
    return ViewDataBinding.<FragmentForgetPasswordBinding>inflateInternal(inflater, R.layout.fragment_forget_password, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentForgetPasswordBinding>inflateInternal(inflater, R.layout.fragment_forget_password, null, false, bindingComponent);
  }

  public static FragmentForgetPasswordBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentForgetPasswordBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id picks the concrete binding class, and the result is cast to this abstract
    // type.
    return (FragmentForgetPasswordBinding)bind(bindingComponent, view, R.layout.fragment_forget_password);
  }
}
