/*
 * Holds the views of a filter sheet and binds no data: an attribute title, an attributes column,
 * an options column, a selected-filters layout and a clear-all text. The base class gets the title
 * and the two columns. This class adds the root, the selected-filters layout and clear-all.
 * mDirtyFlags only records whether the single, empty binding pass has run.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.sahit.R;

/**
 * Binding of fragment_filter_bottom_sheet: the catalog's filter sheet, the filterable attributes on
 * the left and the options of the chosen one on the right, under the chosen attribute's title.
 */
public class FragmentFilterBottomSheetBinding extends OptionRowBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 are the id-only views; slot 0 is the root container, the only view whose
        // tag the constructor clears.
        sViewsWithIds.put(R.id.attribute_title, 1);
        sViewsWithIds.put(R.id.attributes_layout, 2);
        sViewsWithIds.put(R.id.options_layout, 3);
        sViewsWithIds.put(R.id.selected_filters_layout, 4);
        sViewsWithIds.put(R.id.clear_all, 5);
    }

    @NonNull
    public final LinearLayoutCompat container;

    /** The chips of the filters chosen. */
    @NonNull
    public final LinearLayout selectedFiltersLayout;

    /** Takes every chosen filter off. */
    @NonNull
    public final AppCompatTextView clearAll;

    public long mDirtyFlags = -1L;

    public FragmentFilterBottomSheetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentFilterBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed objects, so onFieldChange always returns false.
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (LinearLayout) bindings[2],
                (LinearLayout) bindings[3]);
        this.container = (LinearLayoutCompat) bindings[0];
        this.container.setTag(null);
        // These two views are held only here, not by the base class.
        this.selectedFiltersLayout = (LinearLayout) bindings[4];
        this.clearAll = (AppCompatTextView) bindings[5];
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Keeps hasPendingBindings true until executeBindings has run.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // no expressions: the filter sheet fills both columns itself
    }
}
