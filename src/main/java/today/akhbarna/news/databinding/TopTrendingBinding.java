/*
 * Holds typed references to the views of the top_trending layout: a ConstraintLayout root
 * containing a RecyclerView and a title TextView. The inflate overloads build the tree unattached,
 * attach it to the parent only on request, and pass the root to bind. bind looks up the list first
 * and then the title, and throws a NullPointerException naming the first id that is absent.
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

public final class TopTrendingBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView topTrendingRv;

  @NonNull
  public final TextView topTrendingTitle;

  private TopTrendingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView topTrendingRv, @NonNull TextView topTrendingTitle) {
    this.rootView = rootView;
    this.topTrendingRv = topTrendingRv;
    this.topTrendingTitle = topTrendingTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopTrendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopTrendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, with the parent used only for layout params. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.top_trending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopTrendingBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break reports the view that was missing.
    missingId: {
      id = R.id.top_trending_rv;
      RecyclerView topTrendingRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (topTrendingRv == null) {
        break missingId;
      }

      id = R.id.top_trending_title;
      TextView topTrendingTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topTrendingTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a non-ConstraintLayout root throws
      // ClassCastException here.
      return new TopTrendingBinding((ConstraintLayout) rootView, topTrendingRv, topTrendingTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
