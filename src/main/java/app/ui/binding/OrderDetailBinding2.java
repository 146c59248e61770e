/*
 * Base binding for an order detail layout that holds twelve views: three linear containers, an
 * empty-state layout, three lists, a card, a scroll view and three text views. It also declares
 * three variables, a CartData named category, a boxed Boolean busy and a CartActions2 named order,
 * each with an abstract setter that a concrete binding implements.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.catalog.CartData;
import app.ui.actions.CartActions2;

public abstract class OrderDetailBinding2 extends ViewDataBinding {

    //Views
    @NonNull
    public final LinearLayoutCompat rootContainer;
    @NonNull
    public final RelativeLayout emptyState;
    @NonNull
    public final RecyclerView itemsList;
    @NonNull
    public final RecyclerView relatedList;
    @NonNull
    public final LinearLayoutCompat actionBar;
    @NonNull
    public final LinearLayoutCompat filterBar;
    @NonNull
    public final RecyclerView reviewList;
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView priceText;

    //Variables
    public CartData category;
    /**
     * Boxed, so busy can be null as well as true or false.
     */
    public Boolean busy;
    public CartActions2 order;

    public abstract void setCategory(CartData category);
    public abstract void setBusy(Boolean busy);
    public abstract void setOrder(CartActions2 order);

    /**
     * Arguments match by position, and their order (actionBar, titleText, filterBar, subtitleText,
     * reviewList, card, priceText, scrollView) differs from the field order above, so a subclass
     * must follow this parameter list when passing its mapped views.
     */
    public OrderDetailBinding2(Object bindingComponent, View rootView, int localFieldCount,
                               LinearLayoutCompat rootContainer,
                               RelativeLayout emptyState,
                               RecyclerView itemsList,
                               RecyclerView relatedList,
                               LinearLayoutCompat actionBar,
                               AppCompatTextView titleText,
                               LinearLayoutCompat filterBar,
                               AppCompatTextView subtitleText,
                               RecyclerView reviewList,
                               MaterialCardView card,
                               AppCompatTextView priceText,
                               NestedScrollView scrollView) {
        // Each argument is copied straight into its field; nothing here reads or changes the
        // views.
        super(bindingComponent, rootView, localFieldCount);
        this.rootContainer = rootContainer;
        this.emptyState = emptyState;
        this.itemsList = itemsList;
        this.relatedList = relatedList;
        this.actionBar = actionBar;
        this.titleText = titleText;
        this.filterBar = filterBar;
        this.subtitleText = subtitleText;
        this.reviewList = reviewList;
        this.card = card;
        this.priceText = priceText;
        this.scrollView = scrollView;
    }
}
