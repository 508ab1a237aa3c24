package today.akhbarna.news.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import today.akhbarna.news.R;

/**
 * Binding for R.layout.activity_main, the shell with the nav host and the bottom navigation. The
 * layout has no variables.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Found by id into slot 1 of the bindings array.
   */
  @NonNull
  public final BottomNavigationView navView;

  /**
   * ActivityMainBindingImpl passes in the views that mapBindings found.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView navView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navView = navView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component. The app's binding adapters are static, so it needs no getters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; the activity sets the root as its content view.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }
}
