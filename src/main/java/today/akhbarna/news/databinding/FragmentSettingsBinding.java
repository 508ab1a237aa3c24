package today.akhbarna.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import today.akhbarna.news.R;
import today.akhbarna.news.ui.custom.UserStatusView;
import today.akhbarna.news.ui.settings.SettingsViewModel;

/**
 * View references for R.layout.fragment_settings, the "More" tab. The concrete subclass binds the
 * app version text and the logout click to the view model.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  /**
   * Its click goes through the Impl's callback to viewModel.signOutClicked().
   */
  @NonNull
  public final Button logoutButton;

  /**
   * Holds every setting row, so the fragment can find them by tag.
   */
  @NonNull
  public final NestedScrollView settingsMainLayout;

  /**
   * Found by id only. The layout binds no expression to it.
   */
  @NonNull
  public final UserStatusView userStatus;

  /**
   * Stays null until setViewModel is called.
   */
  @Bindable
  protected SettingsViewModel mViewModel;

  public FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button logoutButton, NestedScrollView settingsMainLayout, UserStatusView userStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoutButton = logoutButton;
    this.settingsMainLayout = settingsMainLayout;
    this.userStatus = userStatus;
  }

  /**
   * Null is allowed: the version text is cleared and clicks are ignored.
   */
  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout params come from whatever attaches it.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }
}
