/*
 * Wraps a layout whose root is itself the keyword TextView, so bind does no child lookup and
 * stores the same view as both the root and suggestedKeyword. inflate builds the view unattached,
 * adds it to the parent if asked, and binds the result.
 */
package today.akhbarna.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import today.akhbarna.news.R;

public final class SearchSuggestedKeywordBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView suggestedKeyword;

  private SearchSuggestedKeywordBinding(@NonNull TextView rootView,
      @NonNull TextView suggestedKeyword) {
    this.rootView = rootView;
    this.suggestedKeyword = suggestedKeyword;
  }

  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchSuggestedKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchSuggestedKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Left unattached so that the returned view is the TextView itself, not the parent.
    View root = inflater.inflate(R.layout.search_suggested_keyword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchSuggestedKeywordBinding bind(@NonNull View rootView) {
    // Rejects null here, because the cast below would let a null through into both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A ClassCastException follows if the root is not a TextView.
    TextView suggestedKeyword = (TextView) rootView;

    return new SearchSuggestedKeywordBinding((TextView) rootView, suggestedKeyword);
  }
}
