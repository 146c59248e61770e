/*
 * Binds a layout holding only a container and a spinner, with no bound data. invalidateAll marks
 * it dirty, and executeBindings just clears the flag, because there is nothing to write to the
 * views. The spinner is located by its view ID through viewsWithIds and handed to the base class.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import in.sahit.R;
import androidx.databinding.DataBindingComponent;


public class SpinnerRowBinding extends SpinnerBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;

    public final LinearLayout container;
    public long dirtyFlags = -1L;

    public SpinnerRowBinding(DataBindingComponent bindingComponent, View view) {
        // Two slots: slot 0 is the tagged container and slot 1 the spinner found by ID.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, includes, viewsWithIds));
    }

    // the bound views are mapped before the base constructor runs
    private SpinnerRowBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Zero observable fields, so onFieldChange never has a registration to report on.
        super(bindingComponent, view, 0, (AppCompatSpinner) objects[1]);
        container = (LinearLayout) objects[0];
        container.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass: no variable or view is bound here.
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, since nothing is registered.
        return false;
    }

    static {
        viewsWithIds = new SparseIntArray();
        // Places the shippers_spinner view in slot 1, which the constructor casts to
        // AppCompatSpinner.
        viewsWithIds.put(R.id.shippers_spinner, 1);
    }

}
