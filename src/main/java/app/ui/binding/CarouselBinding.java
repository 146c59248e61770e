/*
 * Binds a home carousel card: one HomeSection (the inherited model field) supplies the heading
 * image, title and background colour. The first five entries of its product list feed five
 * included item bindings, the first two inside contentLayout and the other three inside
 * footerLayout. Setters and observed products raise bits in mDirtyFlags. executeBindings takes and
 * clears those bits under the lock, recomputes only the groups whose bits are set, hides rows
 * whose product is absent, then flushes every child binding. Play button clicks come back through
 * a ClickHandler with source id 1.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.sahit.R;

import java.util.ArrayList;

import app.catalog.model2.CatalogProduct;
import app.home.data.HomeSection;
import app.ui.actions.CardItem;
import app.ui.actions.Placeholder;
import app.ui.callback.ClickHandler;
import app.util.ImageBinder;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CarouselBinding extends CardBinding2 implements ClickHandler.Listener {

    /**
     * Describes the included layouts among the 16 binding slots: slots 10 and 11 are
     * item_product_grid_view inclusions inside the view in slot 4, and slots 12 to 14 are
     * inclusions inside slot 7. mapBindings uses this to create the nested item bindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps views that have an id but no binding expression to their slot; carousel_heading lands
     * in slot 15, which the constructor hands to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(4, new String[]{"item_product_grid_view", "item_product_grid_view"}, new int[]{10, 11}, new int[]{R.layout.item_product_grid_view, R.layout.item_product_grid_view});
        sIncludes.setIncludes(7, new String[]{"item_product_grid_view", "item_product_grid_view", "item_product_grid_view"}, new int[]{12, 13, 14}, new int[]{R.layout.item_product_grid_view, R.layout.item_product_grid_view, R.layout.item_product_grid_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.carousel_heading, 15);
    }

    public final Button playButton;

    public final LinearLayout contentLayout;

    /**
     * The item bindings for list positions 0 and 1 sit in contentLayout; those for positions 2, 3
     * and 4 sit in footerLayout.
     */
    public final LottieHeaderBinding firstItemBinding;

    public final LottieHeaderBinding secondItemBinding;

    public final View firstDivider;

    public final View secondDivider;

    public final LinearLayout footerLayout;

    public final LottieHeaderBinding thirdItemBinding;

    public final LottieHeaderBinding fourthItemBinding;

    public final LottieHeaderBinding fifthItemBinding;

    public final View sixthDivider;

    public final View seventhDivider;

    /**
     * Attached to playButton on a full rebind; it forwards each click to onClick with source id 1.
     */
    public final View.OnClickListener mPlayCallback;

    /**
     * Pending-change bits: 0x1, 0x2, 0x4, 0x8 and 0x10 follow the observed products at list
     * indexes 3, 1, 4, 2 and 0; 0x20 gates the model reads, 0x80 gates the info push, and 0x100
     * means everything. It starts as all ones until the constructor's invalidateAll replaces it
     * with exactly 0x100.
     */
    public long mDirtyFlags = -1L;

    public CarouselBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and fills a 16-slot array with the views and
        // included bindings that sIncludes and sViewsWithIds describe.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private CarouselBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 15, 2 and 0 become the superclass's image view, heading layout, title view and
        // card layout. The 5 is the number of observed local fields, matching registration ids 0
        // to 4 used in executeBindings.
        super(bindingComponent, root, 5, (android.widget.ImageView) bindings[1], (android.widget.LinearLayout) bindings[15], (android.widget.TextView) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
        // Clears the binding tag that the inflated layout put on each bound view once the view has
        // been mapped to its field.
        cardImage.setTag(null);
        cardTitle.setTag(null);
        cardLayout.setTag(null);
        playButton = (android.widget.Button) bindings[3];
        playButton.setTag(null);
        contentLayout = (android.widget.LinearLayout) bindings[4];
        contentLayout.setTag(null);
        firstItemBinding = (app.ui.binding.LottieHeaderBinding) bindings[10];
        // setContainedBinding registers each child item binding as contained by this one.
        setContainedBinding(firstItemBinding);
        secondItemBinding = (app.ui.binding.LottieHeaderBinding) bindings[11];
        setContainedBinding(secondItemBinding);
        firstDivider = (android.view.View) bindings[5];
        firstDivider.setTag(null);
        secondDivider = (android.view.View) bindings[6];
        secondDivider.setTag(null);
        footerLayout = (android.widget.LinearLayout) bindings[7];
        footerLayout.setTag(null);
        thirdItemBinding = (app.ui.binding.LottieHeaderBinding) bindings[12];
        setContainedBinding(thirdItemBinding);
        fourthItemBinding = (app.ui.binding.LottieHeaderBinding) bindings[13];
        setContainedBinding(fourthItemBinding);
        fifthItemBinding = (app.ui.binding.LottieHeaderBinding) bindings[14];
        setContainedBinding(fifthItemBinding);
        sixthDivider = (android.view.View) bindings[8];
        sixthDivider.setTag(null);
        seventhDivider = (android.view.View) bindings[9];
        seventhDivider.setTag(null);
        // Storing this binding on the root under the dataBinding id lets a lookup on the root view
        // return it.
        this.getRoot().setTag(androidx.databinding.library.R.id.dataBinding, this);
        mPlayCallback = new ClickHandler(this, 1);
        // The first pass is a full invalidate, so it attaches the listener, sets child positions
        // and pushes all data.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes change notices from the products observed through updateRegistration. Id 0 is the
        // list item at index 3, 1 is index 1, 2 is index 4, 3 is index 2 and 4 is index 0, as
        // assigned in executeBindings; each handler sets that slot's bit. An unknown id returns
        // false.
        switch (localFieldId) {
            case 0:
                CatalogProduct object0 = (CatalogProduct) object;
                return onChangeTitle(fieldId);
            case 1:
                CatalogProduct object1 = (CatalogProduct) object;
                return onChangeFirstItem(fieldId);
            case 2:
                CatalogProduct object2 = (CatalogProduct) object;
                return onChangeFooter(fieldId);
            case 3:
                CatalogProduct object3 = (CatalogProduct) object;
                return onChangeThirdItem(fieldId);
            case 4:
                CatalogProduct object4 = (CatalogProduct) object;
                return onChangeItemsLoaded(fieldId);
        }
        return false;
    }

    public final boolean onChangeItemsLoaded(int fieldId) {
        // Only field id 0, which data binding uses for a change to the whole object, counts; a
        // specific property change returns false and schedules nothing. Bit 0x10 reruns the
        // index-0 product block.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 16;
        }
        return true;
    }

    public final boolean onChangeFirstItem(int fieldId) {
        // Bit 0x2 reruns the index-1 product block.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if any own bit is set, or if any of the five item bindings still has pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstItemBinding.hasPendingBindings()) {
            return true;
        }
        if (secondItemBinding.hasPendingBindings()) {
            return true;
        }
        if (thirdItemBinding.hasPendingBindings()) {
            return true;
        }
        if (fourthItemBinding.hasPendingBindings()) {
            return true;
        }
        if (fifthItemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x100 is inside every mask in executeBindings, so this one
            // bit forces every group to rebind.
            mDirtyFlags = 0x100L;
        }
        // Each child is fully invalidated as well, then a single rebind is requested for this
        // binding.
        firstItemBinding.invalidateAll();
        secondItemBinding.invalidateAll();
        thirdItemBinding.invalidateAll();
        fourthItemBinding.invalidateAll();
        fifthItemBinding.invalidateAll();
        requestRebind();
    }

    public final boolean onChangeFooter(int fieldId) {
        // Bit 0x4 reruns the index-4 product block.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving during the pass sets fresh bits
        // for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeSection cardModel = this.model;
        CardItem cardItem = this.info;
        java.lang.String cardModelLabel = null;
        java.lang.String cardModelImage = null;
        java.lang.String cardModelColor = null;
        ArrayList<CatalogProduct> cardModelProductList = null;
        CatalogProduct firstItem = null;
        CatalogProduct secondItem = null;
        CatalogProduct thirdItem = null;
        CatalogProduct fourthItem = null;
        CatalogProduct fifthItem = null;
        int secondItemGoneSecondItem = 0;
        int thirdItemGoneThirdItem = 0;
        int fourthItemGoneFourthItem = 0;
        int fifthItemGoneFifthItem = 0;

        // 0x13f covers every product bit, the model bit 0x20 and the full-invalidate bit; only
        // then is the product list read. A null model leaves the list null, so every item below
        // becomes null and every optional row is hidden.
        if ((dirtyFlags & 0x13fL) != 0) {
                if (cardModel != null) {
                    // read cardModel.productList
                    cardModelProductList = cardModel.getProductList();
                }

                // getFromList yields null for a null list or an index past its end, so a short
                // list hides the trailing rows. With three products, indexes 3 and 4 give null:
                // the fourth and fifth rows and seventhDivider become GONE, while the second and
                // third rows and their dividers stay VISIBLE.
                if ((dirtyFlags & 0x121L) != 0) {
                        if (cardModelProductList != null) {
                            // read cardModel.productList.get(3)
                            fourthItem = ViewDataBinding.getFromList(cardModelProductList, 3);
                        }
                        // Registering slot 0 on the current product moves the observation to it,
                        // so a whole-object change on it sets bit 0x1 and reruns this block; a
                        // null product ends the observation.
                        updateRegistration(0, fourthItem);
                        boolean fourthItemMissing = fourthItem == null;
                        dirtyFlags |= fourthItemMissing ? 0x10000L : 0x8000L;
                        fourthItemGoneFourthItem = fourthItemMissing ? View.GONE : View.VISIBLE;
                }
                if ((dirtyFlags & 0x122L) != 0) {
                        if (cardModelProductList != null) {
                            // read cardModel.productList.get(1)
                            secondItem = ViewDataBinding.getFromList(cardModelProductList, 1);
                        }
                        updateRegistration(1, secondItem);
                        boolean secondItemMissing = secondItem == null;
                        dirtyFlags |= secondItemMissing ? 0x4000L : 0x2000L;
                        secondItemGoneSecondItem = secondItemMissing ? View.GONE : View.VISIBLE;
                }
                if ((dirtyFlags & 0x124L) != 0) {
                        if (cardModelProductList != null) {
                            // read cardModel.productList.get(4)
                            fifthItem = ViewDataBinding.getFromList(cardModelProductList, 4);
                        }
                        updateRegistration(2, fifthItem);
                        boolean fifthItemMissing = fifthItem == null;
                        dirtyFlags |= fifthItemMissing ? 0x400L : 0x200L;
                        fifthItemGoneFifthItem = fifthItemMissing ? View.GONE : View.VISIBLE;
                }
                if ((dirtyFlags & 0x128L) != 0) {
                        if (cardModelProductList != null) {
                            // read cardModel.productList.get(2)
                            thirdItem = ViewDataBinding.getFromList(cardModelProductList, 2);
                        }
                        // Slot numbers do not follow list order: slot 2 follows index 4 and slot 3
                        // follows index 2.
                        updateRegistration(3, thirdItem);
                        boolean thirdItemMissing = thirdItem == null;
                        dirtyFlags |= thirdItemMissing ? 0x1000L : 0x800L;
                        thirdItemGoneThirdItem = thirdItemMissing ? View.GONE : View.VISIBLE;
                }

                // The index-0 row has no visibility switch and is never hidden here; it just
                // receives the product, which may be null.
                if ((dirtyFlags & 0x130L) != 0) {
                    if (cardModelProductList != null) {
                        // read cardModel.productList.get(0)
                        firstItem = ViewDataBinding.getFromList(cardModelProductList, 0);
                    }
                    updateRegistration(4, firstItem);
                }

                // Label, colour and image are reread only on a model change or a full invalidate,
                // not when only a product changed.
                if ((dirtyFlags & 0x120L) != 0) {
                        if (cardModel != null) {
                            // read cardModel.label
                            cardModelLabel = cardModel.getLabel();
                            // read cardModel.color
                            cardModelColor = cardModel.getColor();
                            // read cardModel.image
                            cardModelImage = cardModel.getImage();
                        }
                }
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // Image loading and background colour go through ImageBinder's adapters; the title
            // uses the standard TextView adapter.
            ImageBinder.BindingAdapters.loadImage(this.cardImage, cardModelImage);
            TextViewBindingAdapter.setText(this.cardTitle, cardModelLabel);
            ImageBinder.BindingAdapters.setBackgroundColor(this.cardLayout, cardModelColor);
        }
        // Work done only on a full invalidate: attach the play listener and give each child its
        // fixed position, 0 to 4.
        if ((dirtyFlags & 0x100L) != 0) {
            this.playButton.setOnClickListener(mPlayCallback);
            this.firstItemBinding.setCount(Integer.valueOf(0));
            this.secondItemBinding.setCount(Integer.valueOf(1));
            this.thirdItemBinding.setCount(Integer.valueOf(2));
            this.fourthItemBinding.setCount(Integer.valueOf(3));
            this.fifthItemBinding.setCount(Integer.valueOf(4));
        }
        if ((dirtyFlags & 0x130L) != 0) {
            this.firstItemBinding.setCardData(firstItem);
        }
        // Bit 0x80 or a full invalidate pushes the same info object to all five rows.
        if ((dirtyFlags & 0x180L) != 0) {
            this.firstItemBinding.setCardState(cardItem);
            this.secondItemBinding.setCardState(cardItem);
            this.thirdItemBinding.setCardState(cardItem);
            this.fourthItemBinding.setCardState(cardItem);
            this.fifthItemBinding.setCardState(cardItem);
        }
        // The second row and firstDivider share one visibility value, so the divider disappears
        // with the row.
        if ((dirtyFlags & 0x122L) != 0) {
            this.secondItemBinding.getRoot().setVisibility(secondItemGoneSecondItem);
            this.secondItemBinding.setCardData(secondItem);
            this.firstDivider.setVisibility(secondItemGoneSecondItem);
        }
        // A missing third product hides secondDivider, the whole footerLayout and sixthDivider.
        // The fourth and fifth rows sit inside footerLayout, so they disappear with it even when
        // their products exist.
        if ((dirtyFlags & 0x128L) != 0) {
            this.secondDivider.setVisibility(thirdItemGoneThirdItem);
            this.footerLayout.setVisibility(thirdItemGoneThirdItem);
            this.thirdItemBinding.getRoot().setVisibility(thirdItemGoneThirdItem);
            this.thirdItemBinding.setCardData(thirdItem);
            this.sixthDivider.setVisibility(thirdItemGoneThirdItem);
        }
        // The fourth row and seventhDivider share one visibility value.
        if ((dirtyFlags & 0x121L) != 0) {
            this.fourthItemBinding.getRoot().setVisibility(fourthItemGoneFourthItem);
            this.fourthItemBinding.setCardData(fourthItem);
            this.seventhDivider.setVisibility(fourthItemGoneFourthItem);
        }
        // The fifth row has no divider of its own.
        if ((dirtyFlags & 0x124L) != 0) {
            this.fifthItemBinding.getRoot().setVisibility(fifthItemGoneFifthItem);
            this.fifthItemBinding.setCardData(fifthItem);
        }
        // Flushing the children here applies the data just pushed to them within this same pass.
        this.firstItemBinding.executePendingBindings();
        this.secondItemBinding.executePendingBindings();
        this.thirdItemBinding.executePendingBindings();
        this.fourthItemBinding.executePendingBindings();
        this.fifthItemBinding.executePendingBindings();
    }

    public final boolean onChangeThirdItem(int fieldId) {
        // Bit 0x8 reruns the index-2 product block.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    public final boolean onChangeTitle(int fieldId) {
        // Bit 0x1 reruns the index-3 product block.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    /**
     * Receives clicks from mPlayCallback with source id 1; it reads photo and model and goes on
     * only when both are set.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // cardPresenter
        Placeholder cardPresenter = this.photo;
        // cardModel
        HomeSection cardModel = this.model;

        // cardPresenter != null
        boolean cardPresenterJavaLangObjectNull = (cardPresenter) != (null);
        // cardModel != null
        boolean cardModelJavaLangObjectNull = (cardModel) != (null);
        if (cardPresenterJavaLangObjectNull) {
            if (cardModelJavaLangObjectNull) {
                // read cardModel.label
                java.lang.String cardModelLabel = cardModel.getLabel();
                // read cardModel.id
                java.lang.String cardModelId = cardModel.getId();

                // always ends in a NullPointerException
                throw null;
            }
        }
    }
}
