/*
 * Abstract binding for a layout holding a TableLayout and three variables, an OrderItem, an
 * OrderNavigator and its nested OrderCallback, each stored in its own field by the matching
 * subclass setter.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TableLayout;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.order.model2.OrderItem;
import app.ui.actions.OrderNavigator;

public abstract class SummaryTableBinding extends ViewDataBinding {

    public OrderItem summary;
    public OrderNavigator item;
    /**
     * Nested callback type of OrderNavigator, set separately from the navigator itself.
     */
    public OrderNavigator.OrderCallback stats;

    public final TableLayout table;

    public SummaryTableBinding(Object o, View root, int localFieldCount, TableLayout tableLayout,
                               ShimmerFrameLayout shimmerFrameLayout) {
        super(o, root, localFieldCount);
        this.table = tableLayout;
    }

    public abstract void setStats(OrderNavigator.OrderCallback stats);

    public abstract void setItem(OrderNavigator item);

    public abstract void setSummary(OrderItem summary);

}
