/*
 * Abstract data-binding base for a shimmer placeholder layout that binds a StateModel and an
 * OrderItem; subclasses implement both setters.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.actions.StateModel;
import app.order.model2.OrderItem;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerBinding2 extends ViewDataBinding {

    public StateModel state;

    public OrderItem data;

    public ShimmerBinding2(Object obj, View view, int i2, ShimmerFrameLayout shimmerFrameLayout) {
        super(obj, view, i2);
    }

    public abstract void setState(StateModel stateModel);

    public abstract void setData(OrderItem orderItem);

}
