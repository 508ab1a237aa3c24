/*
 * Holds typed references to three views of fragment_fullscreen under a FrameLayout root: a Button,
 * a TextView and a LinearLayout. Both inflate overloads create the tree and pass its root to bind.
 * bind looks up each child by id in order and throws NullPointerException naming the first id it
 * cannot find.
 */
package today.akhbarna.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import today.akhbarna.news.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentFullscreenBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button dummyButton;

  @NonNull
  public final TextView fullscreenContent;

  @NonNull
  public final LinearLayout fullscreenContentControls;

  private FragmentFullscreenBinding(@NonNull FrameLayout rootView, @NonNull Button dummyButton,
      @NonNull TextView fullscreenContent, @NonNull LinearLayout fullscreenContentControls) {
    this.rootView = rootView;
    this.dummyButton = dummyButton;
    this.fullscreenContent = fullscreenContent;
    this.fullscreenContentControls = fullscreenContentControls;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is not attached, and its XML layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches separately through addView, so the returned
    // root is the inflated view. attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFullscreenBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id holding the missing view's id, so one
    // error path serves all three lookups.
    missingId: {
      id = R.id.dummy_button;
      // A view that has this id but is not a Button fails the cast with ClassCastException instead
      // of reaching the null check.
      Button dummyButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (dummyButton == null) {
        break missingId;
      }

      id = R.id.fullscreen_content;
      TextView fullscreenContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fullscreenContent == null) {
        break missingId;
      }

      id = R.id.fullscreen_content_controls;
      LinearLayout fullscreenContentControls = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fullscreenContentControls == null) {
        break missingId;
      }

      // The root must be a FrameLayout; binding another root type directly throws
      // ClassCastException here.
      return new FragmentFullscreenBinding((FrameLayout) rootView, dummyButton, fullscreenContent,
          fullscreenContentControls);
    }
    // getResourceName converts the numeric id into its package:type/name form for the message, and
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
