/*
 * Abstract data-binding base that keeps a table, a tracking RecyclerView and a linear layout named
 * emptyContainer. It declares three bound variables (page, list and item models), each with an
 * abstract setter for subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

import app.order.model.TrackingInfo;
import app.order.model2.OrderItem;
import app.ui.actions.TrackingShareHelper;

public abstract class ShimmerTableBinding extends ViewDataBinding {
    public final TableLayout table;
    public final RecyclerView recyclerView;
    public TrackingInfo pageModel;
    public OrderItem listModel;
    public final LinearLayout emptyContainer;
    public TrackingShareHelper itemModel;

    /**
     * trackingList is stored as recyclerView; the card section and shimmer layout arguments are
     * passed in but not kept as fields.
     */
    public ShimmerTableBinding(Object view, View root, int localFieldCount, TableLayout table, MaterialCardView pageSection2, ShimmerFrameLayout shimmerLayout, RecyclerView trackingList, LinearLayout emptyContainer) {
        super(view, root, localFieldCount);
        this.table = table;
        this.recyclerView = trackingList;
        this.emptyContainer = emptyContainer;
    }

    public abstract void setItemModel(TrackingShareHelper model);
    public abstract void setPageModel(TrackingInfo pageModel);
    public abstract void setListModel(OrderItem listModel);
}
