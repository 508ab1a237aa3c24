/*
 * Declares the search screen's binding. It holds final references to six views of the
 * fragment_search layout, set once by the constructor, and offers static inflate and bind helpers.
 * Each helper either inflates the layout or binds an existing view through ViewDataBinding. They
 * use the default DataBindingComponent unless a component is passed to one of the deprecated
 * overloads.
 */
package today.akhbarna.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textview.MaterialTextView;

import today.akhbarna.news.R;

public abstract class FragmentSearchBinding extends ViewDataBinding {

    public final CoordinatorLayout father;
    public final ViewPager2 pager;
    public final MaterialAutoCompleteTextView searchBar;
    public final MaterialToolbar searchToolbar;
    public final TabLayout tabs;
    public final MaterialTextView toolbarTitle;
    /**
     * Subclasses pass in views already looked up from the layout; the field count is forwarded to
     * ViewDataBinding unchanged.
     */
    public FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CoordinatorLayout father
        , ViewPager2 pager
        , MaterialAutoCompleteTextView searchBar
        , MaterialToolbar searchToolbar
        , TabLayout tabs
        , MaterialTextView toolbarTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.father = father;
        this.pager = pager;
        this.searchBar = searchBar;
        this.searchToolbar = searchToolbar;
        this.tabs = tabs;
        this.toolbarTitle = toolbarTitle;
    }

    //getters and abstract setters
    public static FragmentSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component; root and attachToRoot act as they do in
        // LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
    }
    @Deprecated
    public static FragmentSearchBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so the returned root is not part of any
        // hierarchy yet.
        return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
    }
    public static FragmentSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSearchBinding bind(View view) {
        // Binds a view that already holds the fragment_search layout instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSearchBinding bind(View view, Object component) {
        // The cast relies on the view having been inflated from fragment_search.
        return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
    }
}
