/*
 * Wraps an included product card layout in a card view and passes this binding's model, presenter
 * and color down to the include's binding. Each setter stores its value, sets its own dirty bit
 * and requests a rebind. executeBindings forwards only the values whose bits, or the
 * full-invalidate bit 8, are set, then flushes the include at once. The model is observed in slot
 * 0, so its field changes come back through onFieldChange and markFieldDirty as bit 1. Pending
 * state is shared with the include: hasPendingBindings asks it too, and invalidateAll invalidates
 * it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import in.sahit.R;

import app.catalog.model2.CatalogProduct;
import app.ui.actions.CardItem;
import androidx.databinding.DataBindingComponent;

public class ProductGridBindingImpl extends CardBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public final LottieHeaderBinding itemBinding;
    /**
     * Bits: 1 is the model or its fields, 2 the presenter, 4 the color and 8 a full invalidate.
     */
    public long dirtyFlags;

    static {
        includes = new ViewDataBinding.IncludedLayouts(2);
        viewsWithIds = null;

        // The include inside the card at slot 0 becomes slot 1 of the bindings array, which holds
        // its binding rather than a view.
        includes.setIncludes(0, new String[]{"item_product_grid_view"}, new int[]{1}, new int[]{R.layout.item_product_grid_view});
    }

    public ProductGridBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, includes, viewsWithIds));
    }

    // Views and the included layout's binding are mapped once and handed over here.
    private ProductGridBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 gives the base one observable slot, used by setModel through updateRegistration(0,
        // ...).
        super(bindingComponent, view, 1,
                (MaterialCardView) bindings[0]);
        this.dirtyFlags = -1L;
        this.itemBinding = (LottieHeaderBinding) bindings[1];

        if (itemBinding != null) {
            // Links the include to this binding, so rebind requests from the include are handled
            // through this binding's pass.
            itemBinding.mContainingBinding = this;
        }

        this.card.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void setPresenterBinding(CardItem cardItem) {
        this.mPresenter = cardItem;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    public final boolean markFieldDirty(int fieldId) {
        // Only field id 0 marks the model dirty. For any other id, false is returned and nothing
        // is rebound.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.itemBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 passes all three masks in executeBindings (9, 10 and 12), so every value is
            // forwarded on the next pass.
            this.dirtyFlags = 8L;
        }

        // The include is invalidated too, so all of its own views are refreshed when it is
        // flushed.
        this.itemBinding.invalidateAll();
        super.requestRebind();
    }

    @Override
    public void setColor(Integer color) {
        this.mColor = color;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setModel(CatalogProduct catalogProduct) {
        // Moves the observer from the previous model to this one, so only the current model's
        // changes reach onFieldChange.
        this.updateRegistration(0, catalogProduct);
        this.mModel = catalogProduct;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        } else {
            CatalogProduct catalogProduct = (CatalogProduct) object;
            return this.markFieldDirty(fieldId);
        }
    }

    @Override
    public void executeBindings() {
        long flags = 0L;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        CardItem cardItem = this.mPresenter;
        Integer color = this.mColor;
        CatalogProduct catalogProduct = this.mModel;

        // Worked example: after only setColor, flags is 4. Then 4 & 9 and 4 & 10 are 0 and 4 & 12
        // is 4, so only setCount runs. After invalidateAll, flags is 8 and passes all three
        // checks.
        long presenterFlags = flags & 10L;
        long colorFlags = flags & 12L;
        if ((flags & 9L) != 0L) {
            this.itemBinding.setCardData(catalogProduct);
        }
        if (presenterFlags != 0L) {
            this.itemBinding.setCardState(cardItem);
        }
        if (colorFlags != 0L) {
            this.itemBinding.setCount(color);
        }

        // Runs on every pass, even when no bit passed, so the include's own pending changes are
        // applied now instead of in a later frame.
        this.itemBinding.executePendingBindings();
    }

}
