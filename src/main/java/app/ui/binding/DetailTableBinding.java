/*
 * Binds one OrderItem3 to a summary row of four text views and an options table, and hides the
 * table when the item has no options. setItem stores the item, sets dirty bit 1 and requests a
 * rebind, while invalidateAll sets bit 2 for a full rebind. executeBindings later takes the flags
 * under the object's lock, reads the item's fields once and writes them into the views. No fields
 * are observed, so changes made inside the item reach the views only through another setItem or
 * invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.order.model2.OptionsItem;
import app.order.model2.OrderItem3;

import java.util.ArrayList;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class DetailTableBinding extends TableBinding2  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;


    // views
    @NonNull
    public final LinearLayoutCompat summaryLayout;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView dateText;
    @NonNull
    public final AppCompatTextView statusText;


    /**
     * Starts at -1 (every bit set) so hasPendingBindings reports work before invalidateAll narrows
     * it to 0x2; bit 1 means a new item, bit 2 a full rebind.
     */
    public long dirtyFlags = -1;


    public DetailTableBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots are mapped; the private constructor casts indices 0, 1, 3, 4 and 5 to its own
        // views and passes index 2 to the superclass as the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DetailTableBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0, (TableLayout) bindings[2]);

        summaryLayout = (LinearLayoutCompat) bindings[0];
        summaryLayout.setTag(null);

        titleText = (AppCompatTextView) bindings[1];
        titleText.setTag(null);
        subtitleText = (AppCompatTextView) bindings[3];
        subtitleText.setTag(null);
        dateText = (AppCompatTextView) bindings[4];
        dateText.setTag(null);
        statusText = (AppCompatTextView) bindings[5];
        statusText.setTag(null);
        table.setTag(null);

        // Stores this binding on the root under the library's dataBinding tag id so it can be
        // found again from the view.
        root.setTag(R.id.dataBinding, this);
        // Forces a first full pass; with no item set, every text becomes null and the table is
        // GONE, because null options count as empty.
        invalidateAll();
    }



    @Override
    public void setItem(@Nullable OrderItem3 item) {
        this.item = item;
        // Only the flag update is locked; the item reference is written before it.
        synchronized(this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }


    // no observable fields are tracked by this binding
    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a setItem arriving during the pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String titleName = null;
        String subTotalStr = null;
        String quantityStr = null;
        String dateStr = null;
        boolean itemOptionsNull = false;
        boolean itemOptionsSizeZero = false;
        int itemOptionsSize = 0;
        ArrayList<OptionsItem> itemOptions = null;
        int tableVisibility = 0;
        OrderItem3 item = this.item;

        // Mask 0x3 covers both a new item and a full rebind.
        if ((dirtyFlags & 0x3L) != 0) {

            if (item != null) {
                titleName = item.getName();
                quantityStr = item.getQty();
                subTotalStr = item.getSubTotal();
                // The price value is what dateText shows, and the subtotal goes to statusText
                // below.
                dateStr = item.getPrice();
                itemOptions = item.getOptions();
            }

            itemOptionsNull = (itemOptions) == (null);
            // The extra bits live only on the local copy; 0x4 marks that the options list exists
            // and gates the size read.
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemOptionsNull) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        }

        // Example: an item with three options gives size 3, so sizeZero is false.
        if ((dirtyFlags & 0x4L) != 0) {

            // read item.options.size()
            itemOptionsSize = (itemOptions != null) ? itemOptions.size() : 0;

            itemOptionsSizeZero = (itemOptionsSize) == (0);
        }

        // A null list is treated the same as an empty one before the visibility is chosen.
        if ((dirtyFlags & 0x3L) != 0) {
            // the options table is hidden when there are no options
            itemOptionsSizeZero = (itemOptionsNull) ? true : itemOptionsSizeZero;
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemOptionsSizeZero) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // Example: null or zero options give GONE, which also removes the table from layout;
            // two options give VISIBLE.
            tableVisibility = (itemOptionsSizeZero) ? View.GONE: View.VISIBLE;
        }
        // All five views are written together; a null item clears the four texts.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleName);
            TextViewBindingAdapter.setText(this.subtitleText, quantityStr);
            TextViewBindingAdapter.setText(this.dateText, dateStr);
            TextViewBindingAdapter.setText(this.statusText, subTotalStr);
            this.table.setVisibility(tableVisibility);
        }
    }
}
