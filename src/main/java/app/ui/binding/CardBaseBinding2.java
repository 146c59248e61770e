/*
 * Declares the abstract binding shape for an order card: eight view references fixed at
 * construction plus handler, model and loading variables whose setters a concrete binding must
 * supply. The constructor only passes the root and slot count to ViewDataBinding and stores the
 * views; no data is bound here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.order.model2.OrderDetails3;
import app.ui.actions.OrderHandler;

public abstract class CardBaseBinding2 extends ViewDataBinding {

    public OrderHandler mHandler;

    public OrderDetails3 mModel;
    /**
     * Returns whatever mModel currently holds, which is null until something assigns it.
     */
    public OrderDetails3 getModel() {
        return mModel;
    }

    public Boolean mIsLoading;

    // views
    public final TextView title;
    public final TextView subtitle;
    public final AppCompatTextView value;
    public final RecyclerView itemList;
    public final RecyclerView shipmentList;
    public final TextView actionText;
    public final AppCompatImageView arrowIcon;
    public final MaterialCardView card;

    /**
     * Setters are abstract so each concrete binding decides which dirty bits and views each
     * variable drives.
     */
    public abstract void setHandler(OrderHandler Handler);

    public abstract void setModel(OrderDetails3 Model);

    public abstract void setIsLoading(Boolean IsLoading);

    public CardBaseBinding2(Object bindingComponent, View root, int localFieldCount
            , TextView title
            , TextView subtitle
            , AppCompatTextView orderItemValue
            , AppCompatTextView value
            , RecyclerView itemList
            , RecyclerView shipmentList
            , TextView actionText
            , AppCompatImageView arrowIcon
            , MaterialCardView card
    ) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.subtitle = subtitle;
        // The value field is filled from the orderItemValue argument.
        this.value = orderItemValue;
        this.itemList = itemList;
        this.shipmentList = shipmentList;
        this.actionText = actionText;
        this.arrowIcon = arrowIcon;
        this.card = card;
    }

}
