/*
 * Binds a selectable item view. setModel registers the item's view model and setCallback stores a
 * SwatchConfig; each marks a bit and requests a rebind. The bits mean: 1 model replaced, 2
 * callback set, 4 selected changed, 8 enabled changed, 16 full invalidation. executeBindings
 * groups them into three masks. Mask 21 covers the selection background and tick, mask 17 the
 * label, hint-driven visibility and swatch image, and mask 25 clickability and the badge. A click
 * goes through ClickHandler to onClick, which marks one value selected in the callback's list and
 * asks the activity to show the next attribute or finish.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.ui.callback.ClickHandler;
import app.catalog.model2.Product;
import app.catalog.model2.ProductViewModel;
import app.ui.actions.SwatchConfig;
import app.util.ImageBinder;


import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SelectableItemBinding extends RelativeTextBinding implements ClickHandler.Listener {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * No view is found by id; all five slots are filled from view tags during mapping.
     */
    public static final SparseIntArray viewsWithIds = null;

    public long dirtyFlags = -1L;

    public final RelativeLayout rootLayout2;
    public final AppCompatImageView tickIcon;
    public final AppCompatImageView selectedBadge;

    public final View.OnClickListener clickCallback;

    public SelectableItemBinding(DataBindingComponent bindingComponent, View viewRoot) {
        this(bindingComponent, viewRoot,
                ViewDataBinding.mapBindings(bindingComponent, viewRoot, 5, includes, viewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private SelectableItemBinding(DataBindingComponent bindingComponent, View viewRoot, Object[] bindings) {
        // Slot 1 becomes the superclass's rootLayout and slot 3 its labelView, while slot 0 is the
        // outer rootLayout2; one observable slot is reserved for the model.
        super(bindingComponent, viewRoot, 1,
                (RelativeLayout) bindings[1],
                (AppCompatTextView) bindings[3]);

        this.rootLayout.setTag(null);
        this.rootLayout2        = (RelativeLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.tickIcon           = (AppCompatImageView) bindings[2];
        this.tickIcon.setTag(null);
        this.selectedBadge      = (AppCompatImageView) bindings[4];
        this.selectedBadge.setTag(null);
        this.labelView.setTag(null);

        viewRoot.setTag(R.id.dataBinding, this);

        // This callback is attached to rootLayout each time the enabled state is rebound; id 1
        // comes back as viewIndex.
        clickCallback = new ClickHandler(this, 1);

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
            // 16 is part of masks 17, 21, 25 and 29, so the next pass applies every view update.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public void setModel(ProductViewModel model) {
        // Registering in slot 0 lets the model's selected and enabled notifications reach
        // onFieldChange.
        updateRegistration(0, model);
        this.model = model;

        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setCallback(SwatchConfig callback) {
        // Bit 2 is in no mask that executeBindings reads; the callback is read only in onClick, at
        // click time.
        this.callback = callback;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                ProductViewModel model = (ProductViewModel) object;
                return onFieldChanged(fieldId);
        }
        return false;
    }

    /**
     * Maps the model's notified property ids to narrower bits. A selection change reruns only mask
     * 21 and an enabled change only mask 25, while field id 0 sets bit 1 and reruns everything.
     */
    public final boolean onFieldChanged(int fieldId) {
        if (fieldId == 0) { // all properties
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 16) { // selected
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        } else if (fieldId == 49) { // enabled
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Bits are copied and cleared under the lock, so a change made during the pass triggers
        // another one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean isEnabled    = false;
        boolean isSelected   = false;
        boolean isValidCount = false;

        Drawable drawable1 = null;
        Drawable drawable2 = null;
        String string1 = null;
        int iconVisibility = 0;
        int labelVisibility = 0;
        int badgeVisibility = 0;

        ProductViewModel model = this.model;

        if ((dirtyFlags & 29L) != 0) { // Bitwise & with value 29 indicates change.
            if ((dirtyFlags & 21L) != 0) { // Bitwise & with value 21 indicates change.
                // A null model counts as not selected, which gives no tick drawable and the
                // non-selected border drawable.
                isSelected = model != null ? model.getSelected() : false;
                if ((dirtyFlags & 21L) != 0) {
                    if (isSelected) {
                        dirtyFlags |= 4096L;
                        dirtyFlags |= 16384L;
                    } else {
                        dirtyFlags |= 2048L;
                        dirtyFlags |= 8192L;
                    }
                }
                if (isSelected) {
                    // When the item is not selected, drawable1 stays null, so the foreground set
                    // below clears the tick.
                    drawable1 = ViewDataBinding.getDrawableFromResource(this.tickIcon, in.sahit.R.drawable.ic_tick_white);
                }
                drawable2 = ViewDataBinding.getDrawableFromResource(this.rootLayout, isSelected ? in.sahit.R.drawable.shape_rect_white_bg_black_border_1_dp :
                        in.sahit.R.drawable.shape_rectangular_white_bg_gray_border_1dp);
            }
            if ((dirtyFlags & 17L) != 0) { // Bitwise & with value 17 indicates change.
                string1 = model != null ? model.getLabel() : null;
                // The label shows and the tick icon hides only when the hint is exactly "0"; any
                // other hint, or a null model, does the opposite.
                isValidCount = "0".equals(model != null ? model.getHint() : "");
                if ((dirtyFlags & 17L) != 0) {
                    if (isValidCount) {
                        dirtyFlags |= 64L;
                        dirtyFlags |= 1024L;
                    } else {
                        dirtyFlags |= 32L;
                        dirtyFlags |= 512L;
                    }
                }
                labelVisibility = isValidCount ? View.VISIBLE : View.GONE;
                iconVisibility  = isValidCount ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 25L) != 0) { // Bitwise & with value 25 indicates change.
                // A disabled or null model shows the badge and makes the root unclickable.
                isEnabled = model != null ? model.getEnabled() : false;
                if ((dirtyFlags & 25L) != 0) {
                    if (isEnabled) {
                        dirtyFlags |= 256L;
                    } else {
                        dirtyFlags |= 128L;
                    }
                }
                badgeVisibility = isEnabled ? View.GONE : View.VISIBLE;
            }
        }
        if ((dirtyFlags & 21L) != 0) { // Bitwise & with value 21 indicates background change.
            int sdkVersion = Build.VERSION.SDK_INT;
            this.rootLayout.setBackground(drawable2);
            // View.setForeground exists only from API 23, so older devices get the background
            // change but no tick overlay.
            if (getBuildSdkInt() >= 23) {
                this.tickIcon.setForeground(drawable1);
            }
        }
        if ((dirtyFlags & 25L) != 0) { // Bitwise & with value 25 indicates change.
            RelativeLayout rootLayout = this.rootLayout;
            // setOnClickListener makes the view clickable, so setClickable must come after it for
            // a disabled item to stay unclickable.
            rootLayout.setOnClickListener(this.clickCallback);
            rootLayout.setClickable(isEnabled);
        }
        if ((dirtyFlags & 25L) != 0) {
            this.selectedBadge.setVisibility(badgeVisibility);
        }
        if ((dirtyFlags & 17L) != 0) {
            this.tickIcon.setVisibility(iconVisibility);

            AppCompatImageView imageView2 = this.tickIcon;
            // Runs on the same mask as the label and also passes a null model when none is set.
            ImageBinder.BindingAdapters.bindSwatchImage(imageView2, model);

            TextViewBindingAdapter.setText(this.labelView, string1);
            this.labelView.setVisibility(labelVisibility);
        }
    }

    @Override
    public final void onClick(int viewIndex, View view) {
        // Does nothing unless both a callback and a model are set.
        SwatchConfig callback = this.callback;
        ProductViewModel model = this.model;
        boolean hasCallback = callback != null;
        boolean hasModel = model != null;
        if (hasCallback && hasModel) {
            // Selects the value whose position equals the model's count and deselects the rest.
            // With count 2 and four values, only index 2 ends up selected; a count outside the
            // range leaves all of them deselected.
            int count = model.getCount();
            int count3 = callback.values.size();
            for (int i2=0; i2<count3; i2++) {
                boolean value = i2 == count;
                callback.values.get(i2).setSelected(value);
            }

            // Index of the attribute after the current one. For example, index 0 with three
            // attributes shows attribute 1, while index 2 gives 3, which is not below 3, so no
            // further attribute is shown.
            int i3 = callback.index + 1;
            Product mToDetails = callback.activity.getMContentViewBinding().data;
            // A null product raises NullPointerException after the selection above has already
            // been applied.
            if (mToDetails == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // if current swatch is not the last
            if (i3 < mToDetails.getConfigurableData().getAttributes().size()) {
                callback.activity.showAttribute(callback.index + 1);
            }
            // Runs independently of the next-attribute check, so both can happen on one click.
            if (callback.enabled) {
                callback.activity.onSwatchesComplete();
            }
        }
    }

}
