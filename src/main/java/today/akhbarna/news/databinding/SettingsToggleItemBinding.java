/*
 * Binds a settings row with a toggle, whose views are inflated straight into a given parent.
 * inflate adds the layout's views to the parent and binds against the parent, so rootView is that
 * parent. bind looks up the button, the icon and the switch in that order, and throws a
 * NullPointerException naming the first one missing.
 */
package today.akhbarna.news.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.google.android.material.switchmaterial.SwitchMaterial;

import today.akhbarna.news.R;

public final class SettingsToggleItemBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button settingsItemBtn;

  @NonNull
  public final ImageView settingsItemIcon;

  /**
   * Must be a Material Components SwitchMaterial, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final SwitchMaterial switchBtn;

  private SettingsToggleItemBinding(@NonNull View rootView, @NonNull Button settingsItemBtn,
      @NonNull ImageView settingsItemIcon, @NonNull SwitchMaterial switchBtn) {
    this.rootView = rootView;
    this.settingsItemBtn = settingsItemBtn;
    this.settingsItemIcon = settingsItemIcon;
    this.switchBtn = switchBtn;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsToggleItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws before inflation, because the views have nowhere to go.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the views to parent; bind then searches the parent's children for the three ids.
    inflater.inflate(R.layout.settings_toggle_item, parent);
    return bind(parent);
  }

  @NonNull
  public static SettingsToggleItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if the button and icon are found but the switch is not, id holds R.id.switchBtn at
    // the break and the message names it.
    missingId: {
      id = R.id.settings_item_btn;
      Button settingsItemBtn = (Button) ViewBindings.findChildViewById(rootView, R.id.settings_item_btn);
      if (settingsItemBtn == null) {
        break missingId;
      }

      id = R.id.settingsItemIcon;
      ImageView settingsItemIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.settingsItemIcon);
      if (settingsItemIcon == null) {
        break missingId;
      }

      id = R.id.switchBtn;
      SwitchMaterial switchBtn = (SwitchMaterial) ViewBindings.findChildViewById(rootView, R.id.switchBtn);
      if (switchBtn == null) {
        break missingId;
      }

      // The root is not cast, so any View that contains all three ids can be bound.
      return new SettingsToggleItemBinding(rootView, settingsItemBtn, settingsItemIcon, switchBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
