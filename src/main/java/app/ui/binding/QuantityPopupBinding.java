/*
 * Drives a popup of preset quantities: five text views each report a fixed quantity string to a
 * QtyChangeHandler, and a sixth container closes the popup and opens a dialog for a custom
 * quantity. The handler is supplied through setProduct (bit 1), while invalidateAll sets bit 2,
 * the only bit executeBindings acts on. Listeners are therefore attached once per full
 * invalidation, and the handler is looked up afresh on each tap. Six ClickHandler instances share
 * onClick, told apart by the id each was built with.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.callback.ClickHandler;
import app.ui.actions.QtyChangeHandler;
import app.util.DialogUtils;
import androidx.databinding.DataBindingComponent;

public class QuantityPopupBinding extends AbstractCartBinding implements ClickHandler.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags;

    /**
     * Root LinearLayout taken from slot 0.
     */
    public final LinearLayout mOldValue;

    public final View.OnClickListener qty1Click;

    public final TextView qty1Text;

    public final View.OnClickListener qty2Click;

    public final TextView qty2Text;

    public final View.OnClickListener qty3Click;

    public final TextView qty3Text;

    public final View.OnClickListener qty4Click;

    public final TextView qty4Text;

    public final View.OnClickListener qty5Click;

    public final TextView qty5Text;

    public final RelativeLayout qty6Container;

    public final View.OnClickListener qty6Click;

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i2, Object obj, int i3) {
        return false;
    }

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
            // Bit 2 is the only bit executeBindings tests; bit 1 from setProduct leaves every view
            // as it is.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // app.ui.binding.AbstractCartBinding
    public void setProduct(QtyChangeHandler qtyChangeHandler) {
        this.product = qtyChangeHandler;
        synchronized (this) {
            // The handler is read at tap time in onClick, so changing it needs no view update.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public QuantityPopupBinding(DataBindingComponent bindingComponent, View view) {
        // Seven slots: 0 the root, 1 to 5 the preset texts, 6 the custom-quantity container.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private QuantityPopupBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        // Overwritten by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1L;
        this.qty1Text = (TextView) bindings[1];
        this.qty1Text.setTag(null);
        this.qty2Text = (TextView) bindings[2];
        this.qty2Text.setTag(null);
        this.qty3Text = (TextView) bindings[3];
        this.qty3Text.setTag(null);
        this.qty4Text = (TextView) bindings[4];
        this.qty4Text.setTag(null);
        this.qty5Text = (TextView) bindings[5];
        this.qty5Text.setTag(null);
        this.qty6Container = (RelativeLayout) bindings[6];
        this.qty6Container.setTag(null);
        this.mOldValue = (LinearLayout) bindings[0];
        this.mOldValue.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Ids 1 to 5 match the preset text views and 6 the container; creation order does not
        // matter because onClick dispatches by id.
        this.qty1Click = new ClickHandler(this, 1);
        this.qty5Click = new ClickHandler(this, 5);
        this.qty6Click = new ClickHandler(this, 6);
        this.qty3Click = new ClickHandler(this, 3);
        this.qty4Click = new ClickHandler(this, 4);
        this.qty2Click = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j2;
        synchronized (this) {
            j2 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Example: right after construction the flags are 2, so all six listeners are set; a later
        // setProduct leaves flags 1, and this block is skipped.
        if ((j2 & 2) != 0) {
            this.qty1Text.setOnClickListener(this.qty1Click);
            this.qty2Text.setOnClickListener(this.qty2Click);
            this.qty3Text.setOnClickListener(this.qty3Click);
            this.qty4Text.setOnClickListener(this.qty4Click);
            this.qty5Text.setOnClickListener(this.qty5Click);
            this.qty6Container.setOnClickListener(this.qty6Click);
        }
    }

    @Override // app.callbacks.ClickHandler.Listener
    public final void onClick(int i2, View view) {
        // z starts true and drops to false when no handler is set, so every branch is a no-op
        // before setProduct.
        boolean z = true;
        if (i2 == 1) {
            QtyChangeHandler qtyChangeHandler = this.product;
            if (qtyChangeHandler == null) {
                z = false;
            }
            if (z) {
                // The quantity passed is the localized text of the "one" string resource, read
                // from the tapped view's resources rather than from what the view displays.
                qtyChangeHandler.updateQty(this.qty1Text.getResources().getString(in.sahit.R.string.one));
                return;
            }
            return;
        }
        if (i2 == 2) {
            QtyChangeHandler qtyChangeHandler2 = this.product;
            if (qtyChangeHandler2 == null) {
                z = false;
            }
            if (z) {
                qtyChangeHandler2.updateQty(this.qty2Text.getResources().getString(in.sahit.R.string.two));
                return;
            }
            return;
        }
        if (i2 == 3) {
            QtyChangeHandler qtyChangeHandler3 = this.product;
            if (qtyChangeHandler3 == null) {
                z = false;
            }
            if (z) {
                qtyChangeHandler3.updateQty(this.qty3Text.getResources().getString(in.sahit.R.string.three));
                return;
            }
            return;
        }
        if (i2 == 4) {
            QtyChangeHandler qtyChangeHandler4 = this.product;
            if (qtyChangeHandler4 == null) {
                z = false;
            }
            if (z) {
                qtyChangeHandler4.updateQty(this.qty4Text.getResources().getString(in.sahit.R.string.four));
                return;
            }
            return;
        }
        if (i2 == 5) {
            QtyChangeHandler qtyChangeHandler5 = this.product;
            if (qtyChangeHandler5 == null) {
                z = false;
            }
            if (z) {
                qtyChangeHandler5.updateQty(this.qty5Text.getResources().getString(in.sahit.R.string.five));
                return;
            }
            return;
        }
        // Any id other than 1 to 6 is ignored.
        if (i2 != 6) {
            return;
        }
        QtyChangeHandler qtyChangeHandler6 = this.product;
        if (qtyChangeHandler6 == null) {
            z = false;
        }
        if (z) {
            // Dismisses the handler's popup window first; the dialog's chosen quantity then takes
            // the same updateQty path as the presets.
            qtyChangeHandler6.getMQtyPopupWindow().dismiss();
            DialogUtils.showQtyDialog(qtyChangeHandler6.getMContext(), qty -> {
                qtyChangeHandler6.updateQty(qty);
                // The callback returns Kotlin's Unit because showQtyDialog takes a Kotlin function
                // that returns Unit.
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
