/*
 * Binds a settings row whose views are inflated straight into a given parent. inflate adds the
 * layout's views to the parent and then binds against the parent itself, so rootView is that
 * parent. bind finds the button and then the icon by id, and throws a NullPointerException naming
 * the first one missing.
 */
package today.akhbarna.news.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import today.akhbarna.news.R;

public final class SettingsListItemBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button settingsItemBtn;

  @NonNull
  public final ImageView settingsItemIcon;

  private SettingsListItemBinding(@NonNull View rootView, @NonNull Button settingsItemBtn,
      @NonNull ImageView settingsItemIcon) {
    this.rootView = rootView;
    this.settingsItemBtn = settingsItemBtn;
    this.settingsItemIcon = settingsItemIcon;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout's views are added to it; a null parent throws before
    // any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent, and the lookups in bind search the
    // parent's children.
    inflater.inflate(R.layout.settings_list_item, parent);
    return bind(parent);
  }

  @NonNull
  public static SettingsListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is updated before each lookup, so after a break it names the view that was not found.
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

      // The root is not cast here, so any View that contains both ids can be bound.
      return new SettingsListItemBinding(rootView, settingsItemBtn, settingsItemIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
