/*
 * Inflates the setup shell through the data binding runtime: the one-argument inflate fills in the
 * default component and defers to the two-argument form, which creates the concrete binding for
 * the layout id.
 */
package today.akhbarna.news.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import today.akhbarna.news.R;

/**
 * Binding for R.layout.activity_setup, the shell that hosts the setup navigation graph. It exposes
 * no views and no variables.
 */
public abstract class ActivitySetupBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observed fields; the concrete subclass passes 0.
   */
  public ActivitySetupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view.
    return ViewDataBinding.<ActivitySetupBinding>inflateInternal(inflater, R.layout.activity_setup, null, false, component);
  }
}
