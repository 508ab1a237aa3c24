/*
 * Holds the three child views of the error layout for callers and inflates the layout through the
 * data binding runtime, which picks the concrete subclass by layout id; the three-argument inflate
 * adds the default component and defers to the four-argument form.
 */
package today.akhbarna.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import today.akhbarna.news.R;

/**
 * Binding for R.layout.error_message_view: the icon, message and try-again button of the
 * reusable error view. The layout has no variables.
 */
public abstract class ErrorMessageViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView errorMsgTxt;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaterialButton tryAgainBtn;

  /**
   * The concrete subclass passes in these views from its mapped bindings array; being final, they
   * stay fixed for the binding's life.
   */
  public ErrorMessageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView errorMsgTxt, ImageView imageView, MaterialButton tryAgainBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorMsgTxt = errorMsgTxt;
    this.imageView = imageView;
    this.tryAgainBtn = tryAgainBtn;
  }

  /**
   * root supplies layout params for the inflated view even when attachToRoot is false, and may be
   * null.
   */
  @NonNull
  public static ErrorMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ErrorMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the layout's single root view is added to root and bound.
    return ViewDataBinding.<ErrorMessageViewBinding>inflateInternal(inflater, R.layout.error_message_view, root, attachToRoot, component);
  }
}
