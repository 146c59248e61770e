/*
 * Binds a home-page section to a header (image, title, background colour, view-all button) and a
 * grid of up to eight product cards. The cards are included child bindings placed two per row.
 * Each product is observed in its own local slot, so a change sets one dirty bit and
 * executeBindings re-reads only that list index. It then sets the card data and hides missing
 * cards, rows and dividers. A full rebind resets every child and forces every block, and the
 * children are flushed at the end of each pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.catalog.model2.CatalogProduct;
import app.ui.callback.ClickHandler;
import app.home.data.HomeSection;
import app.ui.actions.CardItem;
import app.ui.actions.HomeSectionHandler;
import app.util.ImageBinder.BindingAdapters;
import in.sahit.R;

import java.util.ArrayList;
import androidx.databinding.DataBindingComponent;

/**
 * Extends CartItemBinding. The inherited image, titleText, container, cartProduct, cartInfo and
 * cartState fields supply the header views and the bound variables. Implementing
 * ClickHandler.Listener lets the view-all button call back into onClick.
 */
public class ProductGridBinding extends CartItemBinding implements ClickHandler.Listener {
    /**
     * Describes the included card layouts per row; filled once in the static block before any
     * instance is built.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps view ids that carry no binding tag to their slot in the bindings array.
     */
    public static final SparseIntArray viewIds;
    /**
     * Each divider's visibility follows one list index: divider1 index 5, divider2 index 6,
     * divider3 index 7, divider4 index 1, divider5 index 2, divider6 index 3, divider7 index 4.
     */
    public final View divider1;
    public final View divider2;
    /**
     * Row layout holding gridItem6 and gridItem7; hidden as a whole when index 6 has no product.
     */
    public final LinearLayout itemRow1;
    public final LottieHeaderBinding gridItem6;
    public final LottieHeaderBinding gridItem7;
    public final View divider3;
    public final Button viewAllButton;
    /**
     * Row holding gridItem0 and gridItem1; no binding code here changes its visibility.
     */
    public final LinearLayout itemRow2;
    public final LottieHeaderBinding gridItem0;
    public final LottieHeaderBinding gridItem1;
    public final View divider4;
    public final View divider5;
    /**
     * Row holding gridItem2 and gridItem3; its visibility follows index 2.
     */
    public final LinearLayout itemRow3;
    public final LottieHeaderBinding gridItem2;
    public final LottieHeaderBinding gridItem3;
    public final View divider6;
    public final View divider7;
    /**
     * Row holding gridItem4 and gridItem5; its visibility follows index 4.
     */
    public final LinearLayout itemRow4;
    public final LottieHeaderBinding gridItem4;
    public final LottieHeaderBinding gridItem5;
    /**
     * Single listener for the view-all button, built with this binding and source id 1 and
     * attached only on a full rebind.
     */
    public final View.OnClickListener clickListener;
    // bits 0-7 track the eight products; 0x800 marks a full rebind
    public long dirtyFlags = -1L;

    /**
     * mapBindings walks the inflated view tree once and fills a 24-slot array, indexed as set up
     * in the static block. The private constructor then unpacks that array into fields.
     */
    public ProductGridBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 24, includedLayouts, viewIds));
    }

    static {
        // Capacity 24 matches the slot count given to mapBindings. Slots 15 to 22 are the eight
        // included cards, two per row: row slot 3 holds 15 and 16, 6 holds 17 and 18, 9 holds 19
        // and 20, and 12 holds 21 and 22.
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(24);
        includedLayouts = layouts;
        layouts.setIncludes(3, new String[]{"item_product_grid_view", "item_product_grid_view"}, new int[]{15, 16}, new int[]{R.layout.item_product_grid_view, R.layout.item_product_grid_view});
        layouts.setIncludes(6, new String[]{"item_product_grid_view", "item_product_grid_view"}, new int[]{17, 18}, new int[]{R.layout.item_product_grid_view, R.layout.item_product_grid_view});
        layouts.setIncludes(9, new String[]{"item_product_grid_view", "item_product_grid_view"}, new int[]{19, 20}, new int[]{R.layout.item_product_grid_view, R.layout.item_product_grid_view});
        layouts.setIncludes(12, new String[]{"item_product_grid_view", "item_product_grid_view"}, new int[]{21, 22}, new int[]{R.layout.item_product_grid_view, R.layout.item_product_grid_view});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // products_layout is found by id rather than by tag and lands in slot 23, which the
        // superclass constructor receives as its LinearLayout.
        sparseIntArray.put(R.id.products_layout, 23);
    }

    /**
     * Unpacks the slot array into fields; the 8 given to the superclass is the count of observable
     * local fields, one per product slot. The slot-to-field wiring is not in name order. gridItem0
     * and gridItem1 come from slots 15 and 16 inside itemRow2 (slot 3), while itemRow1 (slot 12)
     * holds gridItem6 and gridItem7 from slots 21 and 22.
     */
    private ProductGridBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 8, (ImageView) bindings[1], (TextView) bindings[2], (ConstraintLayout) bindings[0], (LinearLayout) bindings[23]);
        // The tags were only needed by mapBindings to locate views; each is cleared once its view
        // is captured.
        this.image.setTag(null);
        this.titleText.setTag(null);
        this.container.setTag(null);
        this.divider1 = (View) bindings[10];
        this.divider1.setTag(null);
        this.divider2 = (View) bindings[11];
        this.divider2.setTag(null);
        this.itemRow1 = (LinearLayout) bindings[12];
        this.itemRow1.setTag(null);
        this.gridItem6 = (LottieHeaderBinding) bindings[21];
        ViewDataBinding binding = this.gridItem6;
        if (binding != null) {
            // Linking the child to this binding routes its rebind requests through the parent, so
            // the parent's pass flushes it; the null check skips an empty slot.
            binding.mContainingBinding = this;
        }
        this.gridItem7 = (LottieHeaderBinding) bindings[22];
        binding = this.gridItem7;
        if (binding != null) {
            binding.mContainingBinding = this;
        }
        this.divider3 = (View) bindings[13];
        this.divider3.setTag(null);
        this.viewAllButton = (Button) bindings[14];
        this.viewAllButton.setTag(null);
        this.itemRow2 = (LinearLayout) bindings[3];
        this.itemRow2.setTag(null);
        this.gridItem0 = (LottieHeaderBinding) bindings[15];
        binding = this.gridItem0;
        if (binding != null) {
            binding.mContainingBinding = this;
        }
        this.gridItem1 = (LottieHeaderBinding) bindings[16];
        binding = this.gridItem1;
        if (binding != null) {
            binding.mContainingBinding = this;
        }
        this.divider4 = (View) bindings[4];
        this.divider4.setTag(null);
        this.divider5 = (View) bindings[5];
        this.divider5.setTag(null);
        this.itemRow3 = (LinearLayout) bindings[6];
        this.itemRow3.setTag(null);
        this.gridItem2 = (LottieHeaderBinding) bindings[17];
        binding = this.gridItem2;
        if (binding != null) {
            binding.mContainingBinding = this;
        }
        this.gridItem3 = (LottieHeaderBinding) bindings[18];
        binding = this.gridItem3;
        if (binding != null) {
            binding.mContainingBinding = this;
        }
        this.divider6 = (View) bindings[7];
        this.divider6.setTag(null);
        this.divider7 = (View) bindings[8];
        this.divider7.setTag(null);
        this.itemRow4 = (LinearLayout) bindings[9];
        this.itemRow4.setTag(null);
        this.gridItem4 = (LottieHeaderBinding) bindings[19];
        binding = this.gridItem4;
        if (binding != null) {
            binding.mContainingBinding = this;
        }
        this.gridItem5 = (LottieHeaderBinding) bindings[20];
        binding = this.gridItem5;
        if (binding != null) {
            binding.mContainingBinding = this;
        }
        // Registers this binding on the root view under the library's dataBinding tag so it can be
        // looked up from the view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.clickListener = new ClickHandler(this, 1);
        // Starts with every block dirty so the first executeBindings pass fills all views.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        switch (localFieldId) {
            case 0: {
                CatalogProduct product = (CatalogProduct) obj;
                return onChangeProduct3(fieldId);
            }
            case 1: {
                CatalogProduct product = (CatalogProduct) obj;
                return onChangeProduct7(fieldId);
            }
            case 2: {
                CatalogProduct product = (CatalogProduct) obj;
                return onChangeProduct2(fieldId);
            }
            case 3: {
                CatalogProduct product = (CatalogProduct) obj;
                return onChangeProduct6(fieldId);
            }
            case 4: {
                CatalogProduct product = (CatalogProduct) obj;
                return onChangeProduct5(fieldId);
            }
            case 5: {
                CatalogProduct product = (CatalogProduct) obj;
                return onChangeProduct1(fieldId);
            }
            case 6: {
                CatalogProduct product = (CatalogProduct) obj;
                return onChangeProduct4(fieldId);
            }
            case 7: {
                CatalogProduct product = (CatalogProduct) obj;
                return onChangeProduct0(fieldId);
            }
            default:
                return false;
        }
    }

    /**
     * Only field id 0 marks the slot dirty; any other property id returns false and schedules no
     * rebind. Bit 0x1 is the product bit inside the 0x901 mask in executeBindings.
     */
    public final boolean onChangeProduct3(int fieldId) {
        if (fieldId == 0) {
            // The lock guards dirtyFlags against executeBindings, which reads and clears it under
            // the same monitor.
            synchronized (this) {
                this.dirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule for list index 7, setting bit 0x2 that the 0x902 mask tests.
     */
    public final boolean onChangeProduct7(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule for list index 2, setting bit 0x4 for the 0x904 mask.
     */
    public final boolean onChangeProduct2(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule for list index 6, setting bit 0x8 for the 0x908 mask.
     */
    public final boolean onChangeProduct6(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule for list index 5, setting bit 0x10 for the 0x910 mask.
     */
    public final boolean onChangeProduct5(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule for list index 1, setting bit 0x20 for the 0x920 mask.
     */
    public final boolean onChangeProduct1(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32;
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule for list index 4, setting bit 0x40 for the 0x940 mask.
     */
    public final boolean onChangeProduct4(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 64;
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule for list index 0, setting bit 0x80 for the 0x980 mask.
     */
    public final boolean onChangeProduct0(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 128;
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2048;
        }
        this.gridItem0.invalidateAll();
        this.gridItem1.invalidateAll();
        this.gridItem2.invalidateAll();
        this.gridItem3.invalidateAll();
        this.gridItem4.invalidateAll();
        this.gridItem5.invalidateAll();
        this.gridItem6.invalidateAll();
        this.gridItem7.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (!(this.gridItem0.hasPendingBindings() || this.gridItem1.hasPendingBindings() || this.gridItem2.hasPendingBindings() || this.gridItem3.hasPendingBindings() || this.gridItem4.hasPendingBindings() || this.gridItem5.hasPendingBindings() || this.gridItem6.hasPendingBindings() || this.gridItem7.hasPendingBindings())) {
            return false;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        HomeSection homeSection = this.cartProduct;
        CardItem cardItem = this.cartInfo;
        String color;
        String label;
        String imageUrl;
        String viewAllText;
        CatalogProduct product0;
        CatalogProduct product1;
        CatalogProduct product2;
        CatalogProduct product3;
        CatalogProduct product4;
        CatalogProduct product5;
        CatalogProduct product6;
        CatalogProduct product7;
        int visibility1;
        int visibility2;
        int visibility3;
        int visibility4;
        int visibility5;
        int visibility6;
        int visibility7;
        // 0x9ff covers the eight product bits plus 0x100 and 0x800. When none is set, all derived
        // values stay null or 0, and only the card-state block and the child flushes can act.
        if ((flags & 0x9ffL) != 0L) {
            // Header values depend only on the section, so they are derived only when 0x100 or
            // 0x800 is set. A null section gives a null colour, label and image.
            if ((flags & 0x900L) != 0L) {
                if (homeSection != null) {
                    color = homeSection.getColor();
                    label = homeSection.getLabel();
                    imageUrl = homeSection.getImage();
                } else {
                    color = null;
                    label = null;
                    imageUrl = null;
                }
                // The button text is the view_all_x string resource formatted with the section
                // label.
                viewAllText = this.viewAllButton.getResources().getString(R.string.view_all_x, label);
            } else {
                viewAllText = null;
                color = null;
                label = null;
                imageUrl = null;
            }
            // Each slot below re-reads its own index from the current section's list, so the list
            // is fetched for any dirty bit.
            ArrayList<CatalogProduct> productList = homeSection != null ? homeSection.getProductList() : null;
            long product3Flags = flags & 0x901L;
            if (product3Flags != 0L) {
                // getFromList yields null for a null list or an index past the end, so a section
                // with three products leaves index 3 empty.
                product3 = productList != null ? ViewDataBinding.getFromList(productList, 3) : null;
                // Re-registering slot 0 moves the listener to whatever product now sits at index
                // 3, so later changes to that product reach onChangeProduct3.
                updateRegistration(0, product3);
                boolean product3Missing = product3 == null;
                if (product3Flags != 0L) {
                    flags |= product3Missing ? 524288L : 262144L;
                }
                // A missing product maps to GONE, otherwise VISIBLE; the value is applied further
                // down to the card or row tied to this index.
                visibility3 = product3Missing ? View.GONE : View.VISIBLE;
            } else {
                product3 = null;
                visibility3 = 0;
            }
            long product7Flags = flags & 0x902L;
            if (product7Flags != 0L) {
                product7 = productList != null ? ViewDataBinding.getFromList(productList, 7) : null;
                updateRegistration(1, product7);
                boolean product7Missing = product7 == null;
                if (product7Flags != 0L) {
                    flags |= product7Missing ? 2097152L : 1048576L;
                }
                visibility7 = product7Missing ? View.GONE : View.VISIBLE;
            } else {
                product7 = null;
                visibility7 = 0;
            }
            long product2Flags = flags & 0x904L;
            if (product2Flags != 0L) {
                product2 = productList != null ? ViewDataBinding.getFromList(productList, 2) : null;
                updateRegistration(2, product2);
                boolean product2Missing = product2 == null;
                if (product2Flags != 0L) {
                    flags |= product2Missing ? 32768L : 16384L;
                }
                visibility2 = product2Missing ? View.GONE : View.VISIBLE;
            } else {
                product2 = null;
                visibility2 = 0;
            }
            long product6Flags = flags & 0x908L;
            if (product6Flags != 0L) {
                product6 = productList != null ? ViewDataBinding.getFromList(productList, 6) : null;
                updateRegistration(3, product6);
                boolean product6Missing = product6 == null;
                if (product6Flags != 0L) {
                    flags |= product6Missing ? 8192L : 4096L;
                }
                visibility6 = product6Missing ? View.GONE : View.VISIBLE;
            } else {
                product6 = null;
                visibility6 = 0;
            }
            long product5Flags = flags & 0x910L;
            if (product5Flags != 0L) {
                product5 = productList != null ? ViewDataBinding.getFromList(productList, 5) : null;
                updateRegistration(4, product5);
                boolean product5Missing = product5 == null;
                if (product5Flags != 0L) {
                    flags |= product5Missing ? 33554432L : 16777216L;
                }
                visibility5 = product5Missing ? View.GONE : View.VISIBLE;
            } else {
                product5 = null;
                visibility5 = 0;
            }
            long product1Flags = flags & 0x920L;
            if (product1Flags != 0L) {
                product1 = productList != null ? ViewDataBinding.getFromList(productList, 1) : null;
                updateRegistration(5, product1);
                boolean product1Missing = product1 == null;
                if (product1Flags != 0L) {
                    flags |= product1Missing ? 131072L : 65536L;
                }
                visibility1 = product1Missing ? View.GONE : View.VISIBLE;
            } else {
                product1 = null;
                visibility1 = 0;
            }
            long product4Flags = flags & 0x940L;
            if (product4Flags != 0L) {
                product4 = productList != null ? ViewDataBinding.getFromList(productList, 4) : null;
                updateRegistration(6, product4);
                boolean product4Missing = product4 == null;
                if (product4Flags != 0L) {
                    flags |= product4Missing ? 8388608L : 4194304L;
                }
                visibility4 = product4Missing ? View.GONE : View.VISIBLE;
            } else {
                product4 = null;
                visibility4 = 0;
            }
            // Index 0 gets no visibility value: its card is never hidden, its row itemRow2 is
            // never toggled, and a null product is passed straight to the card.
            if ((flags & 0x980L) != 0L) {
                product0 = productList != null ? ViewDataBinding.getFromList(productList, 0) : null;
                updateRegistration(7, product0);
            } else {
                product0 = null;
            }
        } else {
            viewAllText = null;
            product5 = null;
            color = null;
            label = null;
            product6 = null;
            product7 = null;
            product0 = null;
            imageUrl = null;
            product1 = null;
            product2 = null;
            product3 = null;
            product4 = null;
            visibility5 = 0;
            visibility7 = 0;
            visibility1 = 0;
            visibility6 = 0;
            visibility2 = 0;
            visibility3 = 0;
            visibility4 = 0;
        }
        // Card state does not depend on the product list and goes to all eight cards when bit
        // 0x200 or a full rebind is set.
        long cardItemFlags = flags & 0xa00L;
        // Header views are written only on a section change or a full rebind, using the values
        // derived above.
        if ((flags & 0x900L) != 0L) {
            BindingAdapters.loadImage(this.image, imageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, label);
            BindingAdapters.setBackgroundColor(this.container, color);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewAllButton, viewAllText);
        }
        // Index 5 is the second card of itemRow4, so only that card and divider1 hide; the row
        // stays.
        if ((flags & 0x910L) != 0L) {
            this.divider1.setVisibility(visibility5);
            this.gridItem5.getRoot().setVisibility(visibility5);
            this.gridItem5.setCardData(product5);
        }
        // Index 6 leads itemRow1, so an empty index 6 hides the whole row, taking gridItem7 with
        // it. Example: a five-product section (indexes 0 to 4) hides itemRow1 and gridItem5, while
        // itemRow4 still shows gridItem4 alone.
        if ((flags & 0x908L) != 0L) {
            this.divider2.setVisibility(visibility6);
            this.itemRow1.setVisibility(visibility6);
            this.gridItem6.setCardData(product6);
        }
        if (cardItemFlags != 0L) {
            this.gridItem6.setCardState(cardItem);
            this.gridItem7.setCardState(cardItem);
            this.gridItem0.setCardState(cardItem);
            this.gridItem1.setCardState(cardItem);
            this.gridItem2.setCardState(cardItem);
            this.gridItem3.setCardState(cardItem);
            this.gridItem4.setCardState(cardItem);
            this.gridItem5.setCardState(cardItem);
        }
        // Card positions and the click listener never change, so they are set only on a full
        // rebind; each card's count equals the list index it shows.
        if ((flags & 0x800L) != 0L) {
            this.gridItem6.setCount(Integer.valueOf(6));
            this.gridItem7.setCount(Integer.valueOf(7));
            this.viewAllButton.setOnClickListener(this.clickListener);
            this.gridItem0.setCount(Integer.valueOf(0));
            this.gridItem1.setCount(Integer.valueOf(1));
            this.gridItem2.setCount(Integer.valueOf(2));
            this.gridItem3.setCount(Integer.valueOf(3));
            this.gridItem4.setCount(Integer.valueOf(4));
            this.gridItem5.setCount(Integer.valueOf(5));
        }
        // Index 7 is the second card of itemRow1; it and divider3 hide on their own when only the
        // last product is absent.
        if ((flags & 0x902L) != 0L) {
            this.gridItem7.getRoot().setVisibility(visibility7);
            this.gridItem7.setCardData(product7);
            this.divider3.setVisibility(visibility7);
        }
        if ((flags & 0x980L) != 0L) {
            this.gridItem0.setCardData(product0);
        }
        // Index 1 is the second card of itemRow2, the one row that is never hidden.
        if ((flags & 0x920L) != 0L) {
            this.gridItem1.getRoot().setVisibility(visibility1);
            this.gridItem1.setCardData(product1);
            this.divider4.setVisibility(visibility1);
        }
        // Index 2 leads itemRow3, so its absence hides that row with both of its cards.
        if ((flags & 0x904L) != 0L) {
            this.divider5.setVisibility(visibility2);
            this.itemRow3.setVisibility(visibility2);
            this.gridItem2.setCardData(product2);
        }
        // Index 3 is the second card of itemRow3 and hides only itself and divider6.
        if ((flags & 0x901L) != 0L) {
            this.gridItem3.getRoot().setVisibility(visibility3);
            this.gridItem3.setCardData(product3);
            this.divider6.setVisibility(visibility3);
        }
        // Index 4 leads itemRow4, hiding that row and both its cards when empty.
        if ((flags & 0x940L) != 0L) {
            this.divider7.setVisibility(visibility4);
            this.itemRow4.setVisibility(visibility4);
            this.gridItem4.setCardData(product4);
        }
        // Children are flushed after their data, state and count are set, so each card applies
        // them in this same pass.
        this.gridItem0.executePendingBindings();
        this.gridItem1.executePendingBindings();
        this.gridItem2.executePendingBindings();
        this.gridItem3.executePendingBindings();
        this.gridItem4.executePendingBindings();
        this.gridItem5.executePendingBindings();
        this.gridItem6.executePendingBindings();
        this.gridItem7.executePendingBindings();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        HomeSectionHandler placeholder = this.cartState;
        HomeSection homeSection = this.cartProduct;
        if (placeholder != null) {
            boolean hasSection = homeSection != null;
            if (hasSection) {
                String label = homeSection.getLabel();
                String id = homeSection.getId();
                throw null;
            }
        }
    }
}
