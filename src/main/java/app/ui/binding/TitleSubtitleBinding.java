/*
 * Binds a TitleData model to a container holding a title and a value line, and hides the whole
 * container when the title is empty. setModel sets dirty value 1 and invalidateAll sets value 2.
 * executeBindings clears the bits under the lock, and on either value writes the container's
 * visibility and both texts. The model is not observed, so changes inside it appear only after
 * setModel or invalidateAll runs again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.catalog.TitleData;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TitleSubtitleBinding extends ItemBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = null;

    public long dirtyFlags = -1;

    public final LinearLayoutCompat container;

    public final AppCompatTextView labelText;

    public final AppCompatTextView smallText;

    public TitleSubtitleBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    // Takes the views found by mapBindings, indexed by binding slot
    private TitleSubtitleBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // No views are handed to the base class; this class keeps all three.
        super(bindingComponent, view, 0);
        this.container = (LinearLayoutCompat) views[0];
        this.container.setTag(null);
        this.labelText = (AppCompatTextView) views[1];
        this.labelText.setTag(null);
        this.smallText = (AppCompatTextView) views[2];
        this.smallText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Runs after the fields are set, so the first bind has views to write to.
        invalidateAll();
    }

    @Override
    public void setModel(@Nullable TitleData model) {
        this.mModel = model;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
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
            // Value 2 on its own refreshes every view.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        int visibility;
        long dirty;
        long withEmptyFlag;
        boolean empty;
        String title;
        String subtitle;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TitleData model = this.mModel;
        // 3 covers the model (1) and full refresh (2).
        long modelDirty = 3 & dirty;
        if (modelDirty != 0) {
            if (model != null) {
                title = model.getTitle();
                subtitle = model.getValue();
            } else {
                title = null;
                subtitle = null;
            }
            // A null title counts as not empty, so the container stays visible with both texts set
            // to null. Example: an empty title gives GONE; any non-empty title gives VISIBLE.
            if (title != null) {
                empty = title.isEmpty();
            } else {
                empty = false;
            }
            if (modelDirty != 0) {
                if (empty) {
                    withEmptyFlag = dirty | 8;
                } else {
                    withEmptyFlag = dirty | 4;
                }
                dirty = withEmptyFlag;
            }
            visibility = empty ? View.GONE : View.VISIBLE;
        } else {
            // These values are never applied, because the write below needs the same bits that
            // would have filled them.
            visibility = 0;
            subtitle = null;
            title = null;
        }
        if ((dirty & 3) != 0) {
            this.container.setVisibility(visibility);
            TextViewBindingAdapter.setText(this.labelText, title);
            TextViewBindingAdapter.setText(this.smallText, subtitle);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so changes inside the model never trigger a rebind here.
        return false;
    }
}
