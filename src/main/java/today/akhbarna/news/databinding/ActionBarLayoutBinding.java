/*
 * View binding for a layout whose root is an AppBarLayout holding a MaterialToolbar; bind() finds
 * the toolbar under the given root and either wraps both views or throws, so no binding exists
 * with a missing view.
 */
package today.akhbarna.news.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import today.akhbarna.news.R;

public final class ActionBarLayoutBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final MaterialToolbar mainTopBar;

  private ActionBarLayoutBinding(@NonNull AppBarLayout rootView,
      @NonNull MaterialToolbar mainTopBar) {
    this.rootView = rootView;
    this.mainTopBar = mainTopBar;
  }

  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionBarLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break to the shared error path with id still naming
    // the missing view.
    missingId: {
      id = R.id.mainTopBar;
      MaterialToolbar mainTopBar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (mainTopBar == null) {
        break missingId;
      }

      // The root must be an AppBarLayout, or this cast throws a ClassCastException.
      return new ActionBarLayoutBinding((AppBarLayout) rootView, mainTopBar);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
