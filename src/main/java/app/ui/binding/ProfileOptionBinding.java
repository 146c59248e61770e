/*
 * Binds one WebsiteData option row. It shows the website name as the title and a check image, held
 * in labelText, that is visible only when the row's id matches the website id DeviceUtils returns
 * for the root view's context. The model is observed as local field 0, so setModel and the model's
 * own whole-object change notifications both set value 1. The presenter sets value 2 and
 * invalidateAll sets value 4. executeBindings clears the bits under the lock, refreshes the text
 * and the check on 1 or 4, and attaches the click listener on 4. A tap asks the presenter to
 * switch to this row's website.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.ui.actions.ItemClickHandler;
import app.home.data.WebsiteData;
import app.ui.callback.ClickHandler;
import app.util.DeviceUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ProfileOptionBinding extends ListItemBaseBinding implements ClickHandler.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = null;

    public final View.OnClickListener clickListener;

    public long dirtyFlags = -1;

    public final AppCompatImageView labelText;

    public final AppCompatTextView titleText;

    public ProfileOptionBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    // Takes the views found by mapBindings, indexed by binding slot
    private ProfileOptionBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // The root LinearLayoutCompat in slot 0 becomes the base class's container.
        super(bindingComponent, view, 1, (LinearLayoutCompat) views[0]);
        this.container.setTag(null);
        this.titleText = (AppCompatTextView) views[1];
        this.titleText.setTag(null);
        this.labelText = (AppCompatImageView) views[2];
        this.labelText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void setPresenterBinding(@Nullable ItemClickHandler presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            // Sets only value 2. No view reads the presenter, since onClick fetches it at tap
            // time.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Field id 0 means the whole model changed; any other id returns false and marks nothing.
     */
    public final boolean onChangeModel(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void setModel(@Nullable WebsiteData model) {
        // Moves observation to the new model under local id 0 before the field is replaced.
        updateRegistration(0, model);
        this.mModel = model;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        WebsiteData model = (WebsiteData) object;
        return onChangeModel(fieldId);
    }

    @Override
    public void executeBindings() {
        int checkVisibility;
        long dirty;
        long withSelectedFlag;
        boolean selected;
        String code;
        String name = null;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        WebsiteData model = this.mModel;
        // 5 covers the model (1) and full refresh (4).
        long modelDirty = 5 & dirty;
        if (modelDirty != 0) {
            if (model != null) {
                name = model.getName();
                code = model.getId();
            } else {
                // A null model leaves both the name and the id null, which counts as not selected.
                code = null;
            }
            if (code != null) {
                // The current website id is read at bind time and not observed, so after it
                // changes, the check moves only when rows are bound again. Example: an id equal to
                // the stored one shows the check; any other id, or a null id, hides it.
                selected = code.equals(DeviceUtils.getWebsiteId(getRoot().getContext()));
            } else {
                selected = false;
            }
            if (modelDirty != 0) {
                if (selected) {
                    withSelectedFlag = dirty | 16;
                } else {
                    withSelectedFlag = dirty | 8;
                }
                dirty = withSelectedFlag;
            }
            checkVisibility = selected ? View.VISIBLE : View.GONE;
        } else {
            checkVisibility = 0;
        }
        // The listener never changes, so it is attached only on a full refresh.
        if ((4 & dirty) != 0) {
            this.container.setOnClickListener(this.clickListener);
        }
        if ((dirty & 5) != 0) {
            TextViewBindingAdapter.setText(this.titleText, name);
            this.labelText.setVisibility(checkVisibility);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        ItemClickHandler presenter = this.mPresenter;
        WebsiteData model = this.mModel;
        if ((presenter != null ? 1 : 0) != 0) {
            // Only the presenter is checked; the model is passed on even when it is null.
            presenter.switchWebsite(view, model);
        }
    }
}
