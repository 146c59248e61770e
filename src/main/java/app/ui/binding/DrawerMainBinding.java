/*
 * Abstract base binding for a drawer screen. It keeps the DrawerLayout it is given as drawer, and
 * has an expanded flag for subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.navigation.NavigationView;

public abstract class DrawerMainBinding extends ViewDataBinding {

    public final DrawerLayout drawer;

    public Boolean expanded;

    public DrawerMainBinding(Object obj, View view, int i, DrawerLayout drawerLayout, RecyclerView recyclerView, NavigationView navigationView, FrameLayout frameLayout, SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar) {
        // The int is passed unchanged to ViewDataBinding, which uses it as the number of observed
        // fields.
        super(obj, view, i);
        this.drawer = drawerLayout;
    }
}
