/*
 * Binds an order header layout. setSummary sets bit 1 and setLocked sets bit 2, each storing its
 * value and requesting a rebind, while invalidateAll sets bit 4. executeBindings reads and clears
 * the bits. When bit 1 or 4 is set (mask 5), it fills three text views from the order details.
 * When bit 2 or 4 is set (mask 6), it shows or hides the progress bar from the locked flag.
 * Property changes on the registered order details reach onFieldChange and set bit 1 again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.sahit.R;

import app.order.model2.OrderDetails3;
import app.util.ImageBinder;
import androidx.databinding.adapters.TextViewBindingAdapter;


public class OrderShipmentsBinding extends ItemListBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Only the list is found by id, into slot 5; slots 0 to 4 are filled from view tags.
        viewsWithIds.put(R.id.order_shipments_rv, 5);
    }

    public long dirtyFlags = -1L;

    public final RelativeLayout rootLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView priceText;
    public final ProgressBar progressBar;

    public OrderShipmentsBinding(DataBindingComponent bindingComponent, View viewRoot) {
        this(bindingComponent, viewRoot,
                ViewDataBinding.mapBindings(bindingComponent, viewRoot, 6, includes, viewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private OrderShipmentsBinding(DataBindingComponent bindingComponent, View viewRoot, Object[] bindings) {
        // One observable slot is reserved for the order details registered in setSummary; the list
        // is held by the superclass.
        super(bindingComponent, viewRoot, 1,
                (RecyclerView) bindings[5]);

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (AppCompatTextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (AppCompatTextView) bindings[2];
        this.subtitleText.setTag(null);
        this.priceText = (AppCompatTextView) bindings[3];
        this.priceText.setTag(null);
        this.progressBar = (ProgressBar) bindings[4];
        this.progressBar.setTag(null);

        viewRoot.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is part of both masks 5 and 6, so the next pass rewrites every text and the
            // progress bar.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void setSummary(OrderDetails3 summary) {
        // Registering in slot 0 routes the order's property changes to onFieldChange.
        updateRegistration(0, summary);
        this.summary = summary;

        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLocked(Boolean isLocked) {
        // A null value unboxes to false, which hides the progress bar.
        this.isLocked = isLocked;

        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                OrderDetails3 summary = (OrderDetails3) object;
                return onOrderChanged(fieldId);
        }
        return false;
    }

    public final boolean onOrderChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Bits are copied and cleared under the lock, so changes made during the pass trigger a
        // new one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        int progressBarVisibility = 0;
        OrderDetails3 summary = this.summary;
        Boolean isLocked = this.isLocked;
        boolean hasData = (dirtyFlags & 6L) != 0;
        if (hasData) {
            hasData = ViewDataBinding.safeUnbox(isLocked);
            if ((dirtyFlags & 6) != 0) {
                if (hasData) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
            progressBarVisibility = hasData ? View.VISIBLE : View.GONE;
        }

        String string  = null;
        String string1 = null;
        String string2 = null;
        String id = null;
        String string4 = null;
        // With a null summary all four strings stay null, and the title is still built from the
        // order_x resource with a null id.
        if ((dirtyFlags & 5L) != 0) {
            if (summary != null) {
                string  = summary.getStatusLabel();
                string1 = summary.getOrderDate();
                string2 = summary.getState();
                id      = summary.getIncrementId();
            }
            string4 = this.titleText.getResources().getString(R.string.order_x, id);
        }
        if ((dirtyFlags & 5L) != 0) {
            // The title gets the formatted id, the subtitle gets the order date, and the third
            // view gets the status label; bindStatus also receives the state string for that view.
            TextViewBindingAdapter.setText(this.titleText, string4);
            TextViewBindingAdapter.setText(this.subtitleText, string1);
            TextViewBindingAdapter.setText(this.priceText, string);
            ImageBinder.BindingAdapters.bindStatus(this.priceText, string2);
        }
        if ((dirtyFlags & 6) != 0) {
            // A locked order shows the progress bar; an unlocked or null flag hides it.
            this.progressBar.setVisibility(progressBarVisibility);
        }
    }

}
