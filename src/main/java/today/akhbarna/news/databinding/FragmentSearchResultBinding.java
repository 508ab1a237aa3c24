/*
 * Declares the search-result screen's binding: six final view references from
 * fragment_search_result plus a SearchViewModel slot. Subclasses store the viewModel through the
 * abstract setViewModel. getViewModel returns whatever was last stored, or null before that.
 * Static inflate and bind helpers create or attach the binding with the default
 * DataBindingComponent unless a deprecated overload is given one.
 */
package today.akhbarna.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import today.akhbarna.news.R;
import today.akhbarna.news.ui.search.SearchViewModel;

public abstract class FragmentSearchResultBinding extends ViewDataBinding {

    public final ImageView backgroundImg;
    public final ConstraintLayout mainContainer;
    public final TextView noDataFoundTxt;
    public final ConstraintLayout searchMainContainer;
    public final RecyclerView searchRv;
    public final ShimmerFrameLayout shimmerFrameLayout;
    /**
     * Protected so a subclass can write it in setViewModel; nothing in this class sets it.
     */
    protected SearchViewModel mViewModel;
    /**
     * The views arrive already resolved from the layout, and the constructor only stores them.
     */
    public FragmentSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backgroundImg
        , ConstraintLayout mainContainer
        , TextView noDataFoundTxt
        , ConstraintLayout searchMainContainer
        , RecyclerView searchRv
        , ShimmerFrameLayout shimmerFrameLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImg = backgroundImg;
        this.mainContainer = mainContainer;
        this.noDataFoundTxt = noDataFoundTxt;
        this.searchMainContainer = searchMainContainer;
        this.searchRv = searchRv;
        this.shimmerFrameLayout = shimmerFrameLayout;
    }

    //getters and abstract setters
    public abstract void setViewModel(SearchViewModel viewModel);
    public SearchViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates fragment_search_result under root, attaching it only when attachToRoot is true.
     */
    public static FragmentSearchResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSearchResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<FragmentSearchResultBinding>inflateInternal(inflater, R.layout.fragment_search_result, root, attachToRoot, component);
    }
    @Deprecated
    public static FragmentSearchResultBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<FragmentSearchResultBinding>inflateInternal(inflater, R.layout.fragment_search_result, null, false, component);
    }
    public static FragmentSearchResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSearchResultBinding bind(View view) {
        // Binds an already inflated fragment_search_result view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSearchResultBinding bind(View view, Object component) {
        // The cast relies on the view having been inflated from fragment_search_result.
        return (FragmentSearchResultBinding)bind(component, view, R.layout.fragment_search_result);
    }
}
