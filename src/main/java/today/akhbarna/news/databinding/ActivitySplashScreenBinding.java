package today.akhbarna.news.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_splash_screen. SplashScreen inflates the layout with
 * setContentView, so only the mapper creates this binding; it exposes no views and no variables.
 */
public abstract class ActivitySplashScreenBinding extends ViewDataBinding {
  /**
   * The Impl calls this. The layout has no view fields to pass.
   */
  public ActivitySplashScreenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
