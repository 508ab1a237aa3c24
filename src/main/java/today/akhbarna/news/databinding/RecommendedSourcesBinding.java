/*
 * Wraps the recommended sources layout, whose root must be a ConstraintLayout. inflate builds the
 * layout without attaching it and adds it to the parent only when asked. It then passes the root
 * to bind, which finds the recycler view and the text view by id. bind throws a
 * NullPointerException naming the first id it cannot find, so a layout edit that drops either view
 * fails here rather than at first use.
 */
package today.akhbarna.news.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import today.akhbarna.news.R;

public final class RecommendedSourcesBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcSourcesRv;

  @NonNull
  public final TextView textView19;

  private RecommendedSourcesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcSourcesRv, @NonNull TextView textView19) {
    this.rootView = rootView;
    this.rcSourcesRv = rcSourcesRv;
    this.textView19 = textView19;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendedSourcesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendedSourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent, and
    // bind needs that root; attaching happens separately below.
    View root = inflater.inflate(R.layout.recommended_sources, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false; otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendedSourcesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so when a lookup returns null the break leaves id holding that
    // view's id for the error message.
    missingId: {
      id = R.id.rc_sources_rv;
      RecyclerView rcSourcesRv = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rc_sources_rv);
      if (rcSourcesRv == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView19);
      if (textView19 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new RecommendedSourcesBinding((ConstraintLayout) rootView, rcSourcesRv, textView19);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
