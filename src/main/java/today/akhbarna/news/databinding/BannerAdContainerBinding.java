package today.akhbarna.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import today.akhbarna.news.R;

/**
 * Binding for R.layout.banner_ad_container, a list row whose card receives a banner AdView. The
 * layout has no variables.
 */
public abstract class BannerAdContainerBinding extends ViewDataBinding {
  /**
   * The adapters empty it and add the ad view to it.
   */
  @NonNull
  public final CardView adCardView;

  /**
   * Only the card is exposed. The FrameLayout root stays private in the Impl.
   */
  public BannerAdContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView adCardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adCardView = adCardView;
  }

  /**
   * The three-argument form used for list rows. It passes on the default component.
   */
  @NonNull
  public static BannerAdContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerAdContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params and does not receive the
    // view.
    return ViewDataBinding.<BannerAdContainerBinding>inflateInternal(inflater, R.layout.banner_ad_container, root, attachToRoot, component);
  }
}
