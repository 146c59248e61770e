/*
 * Base binding for a row of title, subtitle and price text views. It adds a click listener
 * variable and an OrderSummary data variable, whose setters a concrete subclass implements.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.order.model2.OrderSummary;
import app.ui.actions.OrderClickListener;

public abstract class CustomerBinding extends ViewDataBinding {
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView priceView;
    public OrderClickListener mProductViewModel;
    public OrderSummary mCustomerData;

    /**
     * Only the three text views are kept; the root and field count go to ViewDataBinding.
     */
    public CustomerBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView titleView,
                           AppCompatTextView subtitleView, AppCompatTextView priceView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
    }

    public abstract void setProductViewModel(OrderClickListener productViewModel);

    public abstract void setCustomerData(OrderSummary customerData);
}
