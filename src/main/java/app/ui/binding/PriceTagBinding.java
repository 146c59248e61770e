/*
 * Binds an order's increment id into a label as text built from "#" and the id, and turns a tap on
 * the badge layout into an openOrder call on the presenter. Setters store the cart or presenter,
 * set a dirty bit and request a rebind. executeBindings later reads and clears the bits under the
 * object lock and updates only the views whose inputs changed. Bit 1 marks the presenter, bit 2
 * the cart and bit 4 a full invalidation, which is also the only bit that attaches the click
 * listener.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.ui.callback.ClickHandler;
import app.order.model2.OrderDetails2;
import app.ui.actions.ProductPresenter;
import app.util2.TextHelpers;
import androidx.databinding.DataBindingComponent;

public class PriceTagBinding extends AbstractUserBinding implements ClickHandler.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Pending-change bits, guarded by synchronized(this), and read and cleared together in
     * executeBindings.
     */
    public long mDirtyFlags;

    public final View.OnClickListener badgeClickListener;

    public final LinearLayoutCompat container;

    public final AppCompatTextView label;

    public final RelativeLayout badgeLayout;

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing leaves only bit 4, which executeBindings treats as
            // everything: mask 6 covers it for the label and mask 4 for the listener.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i2, Object obj, int i3) {
        return false;
    }

    @Override // app.ui.binding.AbstractUserBinding
    public void setCart(OrderDetails2 orderDetails2) {
        this.cart = orderDetails2;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Bit 2 alone reaches only the label: with flags 2, 2&6=2 rebinds the text while 2&4=0
        // leaves the listener as it is.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public PriceTagBinding(DataBindingComponent bindingComponent, View view) {
        // Three view slots are mapped: 0 the container, 1 the label, 2 the badge layout, matching
        // the casts below.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private PriceTagBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        // Replaced at once by invalidateAll at the end of the constructor, so the first
        // executeBindings sees bit 4.
        this.mDirtyFlags = -1L;
        this.container = (LinearLayoutCompat) bindings[0];
        this.container.setTag(null);
        this.label = (AppCompatTextView) bindings[1];
        this.label.setTag(null);
        this.badgeLayout = (RelativeLayout) bindings[2];
        this.badgeLayout.setTag(null);
        // Tagging the root lets the data binding library find this binding from its view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Id 1 is the only id this class creates, so onClick does not test it.
        this.badgeClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j2;
        synchronized (this) {
            j2 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        OrderDetails2 orderDetails2 = this.cart;
        String str = null;
        if ((j2 & 6) != 0) {
            if (orderDetails2 != null) {
                str = orderDetails2.getIncrementId();
            }
            // Runs with a null id when no cart is set, so what the label shows then depends on how
            // concatStrings treats null.
            str = TextHelpers.concatStrings("#", str);
        }
        if ((j2 & 6) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, str);
        }
        if ((j2 & 4) != 0) {
            this.badgeLayout.setOnClickListener(this.badgeClickListener);
        }
    }

    @Override // app.callbacks.ClickHandler.Listener
    public final void onClick(int i2, View view) {
        ProductPresenter productPresenter = this.user;
        OrderDetails2 orderDetails2 = this.cart;
        // Both references are read before testing, so a tap with no presenter or no cart does
        // nothing.
        if (productPresenter == null ? false : true) {
            if (orderDetails2 == null ? false : true) {
                productPresenter.openOrder(orderDetails2.getIncrementId());
            }
        }
    }

    @Override // app.ui.binding.AbstractUserBinding
    public void setUser(ProductPresenter productPresenter) {
        this.user = productPresenter;
        synchronized (this) {
            // Bit 1 appears in no executeBindings mask: the presenter is read only at click time,
            // so this rebind changes no view.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
