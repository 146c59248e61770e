/*
 * Concrete data binding for a pickup list screen that resolves the root container, a progress bar
 * and the list RecyclerView from the inflated layout, then shows or hides the progress bar from
 * the inherited loading flag. Changes are tracked in a dirty-bit mask where 0x2 means a full
 * refresh, and executeBindings consumes the mask and applies only the affected view updates.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.sahit.R;
import androidx.databinding.DataBindingComponent;


public class PickupListBinding extends ListBaseBinding2 {

        /**
         * There are no included layouts and one view is located by id: the pickup list
         * RecyclerView lands in slot 2 of the three-slot array that mapBindings fills, while slots
         * 0 and 1 come from tagged views.
         */
        public static final ViewDataBinding.IncludedLayouts includes = null;
        public static final SparseIntArray viewsWithIds;

        static {
            viewsWithIds = new SparseIntArray();
            viewsWithIds.put(R.id.pickup_list_view, 2);
        }

        public final RelativeLayout container;
        public final ProgressBar progressBar;
        public long dirtyFlags = -1L;

        public PickupListBinding(DataBindingComponent view, View view1) {
            this(view, view1, mapBindings(view, view1, 3, includes, viewsWithIds));
        }

        private PickupListBinding(DataBindingComponent view, View view1, Object[] views) {
            super(view, view1, 0, (RecyclerView) views[2]);

            this.container = (RelativeLayout) views[0];
            // Tags that the layout set for lookup are cleared once each view is resolved, and the
            // root is tagged with this binding so the library can find it from the view.
            this.container.setTag(null);
            this.progressBar = (ProgressBar) views[1];
            this.progressBar.setTag(null);
            view1.setTag(androidx.databinding.library.R.id.dataBinding, this);

            // Marks everything dirty so the first executeBindings sets the progress bar even
            // before any loading value is supplied.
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
                this.dirtyFlags = 0x2L;
            }
            requestRebind();
        }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

        @Override
        public void executeBindings() {
            long dirty;
            synchronized (this) {
                dirty = this.dirtyFlags;
                this.dirtyFlags = 0;
            }
            Boolean learning = this.mIsLoading;
            int progressVisibility = 0;


            if ((dirty & 0x3L) != 0) {
                // safeUnbox turns a null loading flag into false, so an unset value hides the
                // progress bar (GONE).
                boolean loading = safeUnbox(learning); if ((dirty & 0x3L) != 0) {
                if (loading) {
                    dirty |= 0x8L;
                } else {
                    dirty |= 0x4L;
                }}

                progressVisibility = (loading) ? View.VISIBLE : View.GONE;}

            if ((dirty & 0x3L) != 0) {
                this.progressBar.setVisibility(progressVisibility);
            }
        }
    }
