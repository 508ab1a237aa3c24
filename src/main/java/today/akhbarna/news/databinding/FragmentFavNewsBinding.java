/*
 * Declares typed access to the favourite-news screen, made up of a RecyclerView and a
 * ConstraintLayout holding an image and a text view, plus a bindable FavNewsViewModel slot. Every
 * static inflate and bind method ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the fragment_fav_news layout id. That id lets the data binding library build the concrete
 * binding, which supplies setViewModel. The overloads without a binding component pass null.
 */
package today.akhbarna.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import today.akhbarna.news.R;
import today.akhbarna.news.ui.favNews.FavNewsViewModel;

public abstract class FragmentFavNewsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView favNewsRv;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ConstraintLayout noDataLayout;

  @NonNull
  public final TextView textView17;

  /**
   * Written only through the subclass's setViewModel; it stays null until then, and getViewModel
   * returns it as-is.
   */
  @Bindable
  protected FavNewsViewModel mViewModel;

  public FragmentFavNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView favNewsRv, ImageView imageView10, ConstraintLayout noDataLayout,
      TextView textView17) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favNewsRv = favNewsRv;
    this.imageView10 = imageView10;
    this.noDataLayout = noDataLayout;
    this.textView17 = textView17;
  }

  public abstract void setViewModel(@Nullable FavNewsViewModel viewModel);

  @Nullable
  public FavNewsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFavNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null second argument the only two-argument overload that matches is the Object
    // bindingComponent one, so this inflates with no parent, no attachment and a null component.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentFavNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentFavNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the inflated layout is added to root, so root must then be
    // non-null.
    return ViewDataBinding.<FragmentFavNewsBinding>inflateInternal(inflater, R.layout.fragment_fav_news, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentFavNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentFavNewsBinding>inflateInternal(inflater, R.layout.fragment_fav_news, null, false, bindingComponent);
  }

  public static FragmentFavNewsBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentFavNewsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id lets the library choose the binding class for fragment_fav_news; the result is
    // then cast to this abstract type.
    return (FragmentFavNewsBinding)bind(bindingComponent, view, R.layout.fragment_fav_news);
  }
}
