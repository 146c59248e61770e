/*
 * Abstract base binding for the main screen layout. It holds the coordinator, the collapsing app
 * bar, toolbar, tabs and view pager, along with the logo, title, subtitle and three image views.
 * Subclasses implement the setters for the expanded and loggedIn flags and for the HomePresenter,
 * whose fields are declared here. The constructor only stores the views it is given.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import app.ui.actions.HomePresenter;

public abstract class MainActivityBinding extends ViewDataBinding {

    public Boolean expanded;

    public Boolean loggedIn;

    public final CoordinatorLayout coordinator;

    public final AppBarLayout appBarLayout;

    public final ImageView logo;

    public final CollapsingToolbarLayout collapsingToolbarLayout;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final AppCompatImageView profileImage;

    public final AppCompatImageView bannerImage;

    public final AppCompatImageView contentImage;

    public final ViewPager viewPager;

    public HomePresenter presenter;

    public final TabLayout tabLayout;

    public final Toolbar toolbar;

    /**
     * The three AppCompatImageView arguments become profileImage, bannerImage and contentImage, in
     * that order. Swapping them at a call site still compiles but binds the wrong views, and the
     * same holds for the two AppCompatTextView arguments.
     */
    public MainActivityBinding(Object obj, View view, int i, CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout2, ImageView imageView, CollapsingToolbarLayout collapsingToolbarLayout2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, TabLayout tabLayout2, Toolbar toolbar, ViewPager viewPager) {
        // The int goes to ViewDataBinding as the number of observed fields.
        super(obj, view, i);
        this.coordinator = coordinatorLayout;
        this.appBarLayout = appBarLayout2;
        this.logo = imageView;
        this.collapsingToolbarLayout = collapsingToolbarLayout2;
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
        this.profileImage = appCompatImageView;
        this.bannerImage = appCompatImageView2;
        this.contentImage = appCompatImageView3;
        this.tabLayout = tabLayout2;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    public abstract void setExpanded(Boolean bool);

    public abstract void setLoggedIn(Boolean bool);

    public abstract void setPresenter(HomePresenter presenter);
}
