/*
 * Abstract binding for a tabbed page. It exposes a ViewPager with its TabLayout, a nested scroll
 * view and three recycler views. It also declares abstract setters for the loading flag, the tab
 * model and the page model that the layout binds.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.catalog.PageModel;
import app.ui.actions.SubCategoryNavigator2;

public abstract class TabPagerBinding extends ViewDataBinding {

    public final ViewPager pager;

    public final TabLayout tabLayout;

    public final RecyclerView firstList;

    public final NestedScrollView scrollView;

    public final RecyclerView secondList;

    public final RecyclerView thirdList;

    /**
     * Boxed Boolean, so besides true and false it may hold null.
     */
    public Boolean loading;

    public SubCategoryNavigator2 tabModel;

    public PageModel pageModel;

    /**
     * Only the declared fields are kept from the views passed in; the root and the observed-field
     * count go to ViewDataBinding.
     */
    public TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout headerLayout, ViewPager pager, TabLayout tabLayout, RecyclerView firstList, NestedScrollView scrollView, LinearLayout footerLayout, RecyclerView secondList, RecyclerView thirdList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pager = pager;
        this.tabLayout = tabLayout;
        this.firstList = firstList;
        this.scrollView = scrollView;
        this.secondList = secondList;
        this.thirdList = thirdList;
    }

    public abstract void setLoading(Boolean Loading);

    public abstract void setTabModel(SubCategoryNavigator2 TabModel);

    public abstract void setPageModel(PageModel PageModel);
}
