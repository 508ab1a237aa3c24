/*
 * Abstract data-binding class that holds typed references to the four views of the last
 * quick-setup page and offers factories that inflate its layout. Both inflate overloads end in
 * ViewDataBinding.inflateInternal, which builds the concrete subclass. That subclass passes the
 * views in already cast, so each final field is set once in the constructor and never changes.
 */
package today.akhbarna.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import today.akhbarna.news.R;

/**
 * View references for R.layout.fragment_setup_final, the last quick-setup page. The shimmer shows
 * while the chosen sources are saved and the main container after. The layout has no variables.
 */
public abstract class FragmentSetupFinalBinding extends ViewDataBinding {
  @NonNull
  public final Button continueBtn;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  /**
   * Called by the concrete subclass with views it found in the inflated tree. _localFieldCount is
   * the number of observable fields the binding tracks.
   */
  public FragmentSetupFinalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button continueBtn, Button loginBtn, ConstraintLayout mainContainer,
      ShimmerFrameLayout shimmerFrameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueBtn = continueBtn;
    this.loginBtn = loginBtn;
    this.mainContainer = mainContainer;
    this.shimmerFrameLayout = shimmerFrameLayout;
  }

  @NonNull
  public static FragmentSetupFinalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, using the component registered with DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetupFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the root comes back detached and the caller has
    // to add it to a container.
    return ViewDataBinding.<FragmentSetupFinalBinding>inflateInternal(inflater, R.layout.fragment_setup_final, null, false, component);
  }
}
