/*
 * Binds a LinearLayoutCompat header holding an icon and a RecyclerView, and holds a
 * ContentViewModel. The constructor maps three views, creates one ClickHandler that reports id 1
 * back to onClick, and calls invalidateAll. Its bit 0x2 makes the first executeBindings attach
 * that listener to the icon and set the header height to AppUtils.screenHeight. A click dismisses
 * the owner of whichever view model is set at that moment.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.sahit.R;

import app.ui.actions.ContentViewModel;
import app.ui.callback.ClickHandler;
import app.util.AppUtils;
import app.util.ImageBinder;
import androidx.databinding.DataBindingComponent;


public class WebsitesBinding extends ContentListBinding implements ClickHandler.Listener {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // The list found by this id takes index 2. The header and icon take indices 0 and 1.
        viewsWithIds.put(R.id.websites_rv, 2);
    }

    public final AppCompatImageView iconView;
    public final View.OnClickListener clickListener;

    // Dirty flags of pending bindings
    public long dirtyFlags = -1;

    public WebsitesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private WebsitesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (LinearLayoutCompat) bindings[0],
                (RecyclerView) bindings[2]);
        this.iconView = (AppCompatImageView) bindings[1];
        this.iconView.setTag(null);
        this.headerLayout.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    /**
     * The view model whose owner is closed when the icon is clicked.
     */
    @Override
    public void setViewModel(ContentViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 is not tested in executeBindings. The view model is only read inside
            // onClick, so setting it needs no view updates.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs only after invalidateAll, so the listener and header height are set once per full
        // invalidation, not on each view-model change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.iconView.setOnClickListener(clickListener);
            ImageBinder.BindingAdapters.setLayoutHeight(this.headerLayout, AppUtils.screenHeight);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Read at click time, so a view model set after binding still takes effect. With no view
        // model set, the click does nothing.
        ContentViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.owner.dismiss();
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }
}
