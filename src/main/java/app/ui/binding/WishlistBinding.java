/*
 * Base binding for a layout with two image views and three lists, plus four variables: the boxed
 * Booleans empty and loading, a HomeMenuNavigator named cart and a StoreSettings named address,
 * each with an abstract setter for the concrete binding.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.home.data.StoreSettings;
import app.ui.actions.HomeMenuNavigator;

public abstract class WishlistBinding extends ViewDataBinding {

    //Views
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final RecyclerView productList;
    @NonNull
    public final RecyclerView categoryList;
    @NonNull
    public final AppCompatImageView shareIcon;
    @NonNull
    public final RecyclerView variantList;

    //Variables
    public Boolean empty;
    public HomeMenuNavigator cart;
    public StoreSettings address;
    /**
     * Boxed, so empty and loading can each be null as well as true or false.
     */
    public Boolean loading;

    public abstract void setCart(HomeMenuNavigator cart);
    public abstract void setAddress(StoreSettings address);
    public abstract void setEmpty(Boolean empty);
    public abstract void setLoading(Boolean loading);

    /**
     * Arguments match by position: icon, productList, categoryList, ignoredList, variantList,
     * shareIcon; ignoredList gets no field, but a subclass must still pass it fourth.
     */
    public WishlistBinding(Object bindingComponent, View rootView, int localFieldCount,
                           AppCompatImageView icon,
                           RecyclerView productList,
                           RecyclerView categoryList,
                           RecyclerView ignoredList,
                           RecyclerView variantList,
                           AppCompatImageView shareIcon) {
        super(bindingComponent, rootView, localFieldCount);
        this.icon = icon;
        this.productList = productList;
        this.categoryList = categoryList;
        this.variantList = variantList;
        this.shareIcon = shareIcon;
    }

}
