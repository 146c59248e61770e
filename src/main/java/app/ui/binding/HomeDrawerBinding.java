/*
 * Abstract data-binding base for a drawer screen. It keeps four of its eleven constructor views
 * (drawer layout, list, swipe-refresh layout and toolbar) as fields. It declares five bound
 * variables, four of which have abstract setters for subclasses to implement.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.navigation.NavigationView;

import app.home.data.StoreSettings;
import app.ui.actions.HomeActivityHolder;

public abstract class HomeDrawerBinding extends ViewDataBinding {
    public final DrawerLayout drawerLayout;
    /**
     * Unlike the other four variables, state has no setter declared here.
     */
    public StoreSettings state;

    public HomeDrawerBinding(Object view, View root, int localFieldCount, AppCompatImageView accountBtn, DrawerLayout drawerLayout, RecyclerView drawerList2, NavigationView navView, FrameLayout navViewSecondary, TextView accountTitle, AppCompatImageView editProfile, SwipeRefreshLayout recyclerViewSwipe, TextView storeAddressText, TextView storeTitle, Toolbar toolbar) {
        super(view, root, localFieldCount);
        this.drawerLayout = drawerLayout;
        // drawerList2 is stored as recyclerView and recyclerViewSwipe as refreshLayout. The
        // account, navigation, title and address views are passed in but not kept.
        this.recyclerView = drawerList2;
        this.refreshLayout = recyclerViewSwipe;
        this.toolbar = toolbar;
    }
    public final RecyclerView recyclerView;
    public Boolean isRefreshing;
    public HomeActivityHolder viewModel;
    public final SwipeRefreshLayout refreshLayout;
    public Boolean showEmpty;
    public Boolean isEmpty;
    public final Toolbar toolbar;

    public abstract void setViewModel(HomeActivityHolder model);
    public abstract void setIsRefreshing(Boolean status);
    public abstract void setShowEmpty(Boolean show);
    public abstract void setIsEmpty(Boolean isEmpty);
}
