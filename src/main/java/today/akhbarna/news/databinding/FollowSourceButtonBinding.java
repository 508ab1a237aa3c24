/*
 * Gives typed access to the three views of follow_source_button. The layout is inflated straight
 * into a caller-supplied parent instead of producing its own root. inflate adds the layout's views
 * to that parent and then binds against the parent, so getRoot() returns the parent itself. bind
 * throws NullPointerException naming the first required id it cannot find.
 */
package today.akhbarna.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import today.akhbarna.news.R;

import androidx.viewbinding.ViewBindings;

public final class FollowSourceButtonBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView addText;

  @NonNull
  public final ProgressBar followButtonProgress;

  @NonNull
  public final ImageView followedCheck;

  private FollowSourceButtonBinding(@NonNull View rootView, @NonNull TextView addText,
      @NonNull ProgressBar followButtonProgress, @NonNull ImageView followedCheck) {
    this.rootView = rootView;
    this.addText = addText;
    this.followButtonProgress = followButtonProgress;
    this.followedCheck = followedCheck;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowSourceButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check enforces the @NonNull contract even for callers that ignore the
    // annotation; without a parent there is nothing to inflate into or bind against.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, and its return value is not needed. bind then
    // searches the parent's descendants for the three ids.
    inflater.inflate(R.layout.follow_source_button, parent);
    return bind(parent);
  }

  @NonNull
  public static FollowSourceButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addText;
      TextView addText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addText == null) {
        break missingId;
      }

      id = R.id.followButtonProgress;
      ProgressBar followButtonProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (followButtonProgress == null) {
        break missingId;
      }

      id = R.id.followedCheck;
      ImageView followedCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (followedCheck == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, so a parent of any ViewGroup type is
      // accepted.
      return new FollowSourceButtonBinding(rootView, addText, followButtonProgress, followedCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
