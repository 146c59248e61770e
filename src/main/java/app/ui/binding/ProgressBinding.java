/*
 * Binds an image card that adds a progress bar. The boxed enabled variable decides whether the bar
 * is VISIBLE or GONE, and a full rebind also forces the right icon visible. setEnabled marks bit 1
 * and invalidateAll marks bit 2; executeBindings reads and clears both under the lock before it
 * touches the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class ProgressBinding extends ImageCardBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Both tables are null, so mapBindings finds all three slots without id or include tables.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = null;
    }

    public long dirtyFlags;
    @NonNull
    public final ProgressBar progressBar;

    public ProgressBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, includes, viewsWithIds));
    }

    private ProgressBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Slot 0, the ConstraintLayout container, and slot 1, the right icon, go to the
        // superclass; slot 2, the progress bar, is kept here.
        super(_bindingComponent, _root, 0, (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[1]);
        this.dirtyFlags = -1L;
        this.container.setTag(null);
        this.rightIcon.setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        // R here is the data binding library's, so the tag key is its dataBinding id, not an app
        // resource.
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setEnabled(@Nullable Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int fieldIndex) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsLocal;
        synchronized (this) {
            dirtyFlagsLocal = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean isEnabledFlag = this.enabled;
        int bindingSourceEnabledFlagVISIBLEVIEWGONE = 0;
        // Mask 3 covers setEnabled (1) and a full rebind (2); a null enabled unboxes to false, so
        // the bar is GONE.
        long dirtyFlagsLocal4 = dirtyFlagsLocal & 3L;
        if (dirtyFlagsLocal4 != 0L) {
            boolean enabledFlag = ViewDataBinding.safeUnbox(isEnabledFlag);
            if (dirtyFlagsLocal4 != 0L) {
                if (enabledFlag) {
                    dirtyFlagsLocal |= 8L;
                } else {
                    dirtyFlagsLocal |= 4L;
                }
            }
            bindingSourceEnabledFlagVISIBLEVIEWGONE = enabledFlag ? View.VISIBLE : View.GONE;
        }
        long dirtyFlagsLocal2 = dirtyFlagsLocal & 2L;
        if (dirtyFlagsLocal2 != 0L && dirtyFlagsLocal2 != 0L) {
            dirtyFlagsLocal |= 16L;
        }
        // Only a full rebind shows the icon; for example, setEnabled(false) sets bit 1, so 1 & 2
        // is zero, the icon keeps its current visibility and the bar goes GONE.
        if ((dirtyFlagsLocal & 2L) != 0L) {
            this.rightIcon.setVisibility(View.VISIBLE);
        }
        if ((dirtyFlagsLocal & 3L) != 0L) {
            this.progressBar.setVisibility(bindingSourceEnabledFlagVISIBLEVIEWGONE);
        }
    }
}
