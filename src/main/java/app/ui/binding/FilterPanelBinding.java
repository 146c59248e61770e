/*
 * Abstract binding for a filter panel layout. It keeps typed references to two text views, a
 * nested scroll view, a radio group, a card, two recycler views and a switch. It also holds four
 * bound variables, each written through an abstract setter that a concrete subclass implements.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.order.model.CheckoutData;
import app.order.model.FilterModel;
import app.ui.actions.Placeholder;

public abstract class FilterPanelBinding extends ViewDataBinding {

    public final AppCompatTextView titleView;

    public final AppCompatTextView countView;

    public final NestedScrollView scrollView;

    public final RadioGroup radioGroup;

    public final MaterialCardView card;

    public final RecyclerView firstList;

    public final RecyclerView secondList;

    public final SwitchCompat toggle;

    /**
     * Bound variables that the layout's expressions read; they change only through the matching
     * setter below.
     */
    public boolean showAll;

    public FilterModel filterModel;

    public CheckoutData priceModel;

    public Placeholder sortModel;

    /**
     * Receives the views from a concrete subclass along with the root and the observed-field
     * count, which go straight to ViewDataBinding.
     */
    public FilterPanelBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView titleView, AppCompatTextView countView, NestedScrollView scrollView, RadioGroup radioGroup, MaterialCardView card, LinearLayoutCompat footerLayout, RecyclerView firstList, RecyclerView secondList, SwitchCompat toggle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.countView = countView;
        this.scrollView = scrollView;
        this.radioGroup = radioGroup;
        this.card = card;
        this.firstList = firstList;
        this.secondList = secondList;
        this.toggle = toggle;
    }

    /**
     * Abstract here, so each concrete binding decides how a new value is marked and rebound.
     */
    public abstract void setShowAll(boolean ShowAll);

    public abstract void setFilterModel(FilterModel FilterModel);

    public abstract void setPriceModel(CheckoutData PriceModel);

    public abstract void setSortModel(Placeholder SortModel);
}
