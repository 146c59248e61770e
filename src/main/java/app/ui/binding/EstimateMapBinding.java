/*
 * Binds a map screen layout whose only bound value is the title string held by the parent binding,
 * which is written into the date text view. The constructor looks up six view slots, hands them to
 * the parent, marks the binding dirty and schedules a rebind. executeBindings then copies the
 * title into the view whenever one of its dirty bits is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;

import in.sahit.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class EstimateMapBinding extends MapBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots of the bindings array. Slots 0 and 1, the root and the date text,
        // are not listed here, so they are located through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map, 2);
        sViewsWithIds.put(R.id.estimate_layout, 3);
        sViewsWithIds.put(R.id.estimate_time_text, 4);
        sViewsWithIds.put(R.id.colon, 5);
    }

    @NonNull
    public final RelativeLayout mRoot;

    public long mDirtyFlags = -1L;


    public EstimateMapBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private EstimateMapBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppCompatTextView) bindings[5],
                (LinearLayout) bindings[3],
                (AppCompatTextView) bindings[4],
                (MapView) bindings[2],
                (AppCompatTextView) bindings[1]);
        this.mRoot = (RelativeLayout) bindings[0];
        // Tags are cleared once the views are mapped, and the root is tagged with this binding so
        // the binding can be retrieved from the view.
        this.mRoot.setTag(null);
        this.dateText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are read and reset under the lock, so a change made during binding marks the
        // binding dirty again instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final String title = super.mTitle;
        // Mask 3 covers bits 0 and 1. After invalidateAll sets 2, 2 & 3 = 2, so the title is
        // written.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.dateText, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags rather than ORing into them, so earlier bits are dropped.
            // Bit 1 alone is enough for executeBindings to rewrite the title.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
