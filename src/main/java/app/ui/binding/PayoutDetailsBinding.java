/*
 * Binds the payout details scroll layout, which has no variables: the constructor finds twelve
 * image, table and text views by id, hands them to DetailsScrollBinding and keeps the ScrollView
 * root. Its binding cycle only sets and clears one pending bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.sahit.R;

public class PayoutDetailsBinding extends DetailsScrollBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    static {
        // Ids map to slots 1 to 12 of the 13-entry array from mapBindings, with slot 0 left for
        // the root; the constructor's casts depend on these positions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appCompatImageView7, 1);
        sViewsWithIds.put(R.id.textView16, 2);
        sViewsWithIds.put(R.id.textView17, 3);
        sViewsWithIds.put(R.id.appCompatImageView8, 4);
        sViewsWithIds.put(R.id.textView18, 5);
        sViewsWithIds.put(R.id.textView19, 6);
        sViewsWithIds.put(R.id.tableLayout, 7);
        sViewsWithIds.put(R.id.appCompatImageView9, 8);
        sViewsWithIds.put(R.id.textView21, 9);
        sViewsWithIds.put(R.id.textView22, 10);
        sViewsWithIds.put(R.id.appCompatImageView10, 11);
        sViewsWithIds.put(R.id.textView23, 12);
    }

    public final ScrollView root;

    public long dirtyFlags = -1;

    public PayoutDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    // Receives the views found once in the layout.
    private PayoutDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parameter order, not slot order: slot 11 goes first as the first
        // image, then slots 1, 4 and 8, the table from slot 7, and the text views from slots 2, 3,
        // 5, 6, 9, 10 and 12.
        super(bindingComponent, root, 0,
                (AppCompatImageView) bindings[11], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[4],
                (AppCompatImageView) bindings[8], (TableLayout) bindings[7], (TextView) bindings[2],
                (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[6],
                (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[12]);
        this.root = (ScrollView) bindings[0];
        this.root.setTag(null);
        // Tags the root with this binding so it can be found from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing to bind, so a pass only clears the bit and hasPendingBindings turns false.
            dirtyFlags = 0;
        }
    }
}
