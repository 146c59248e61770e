/*
 * Binds a product card: image, name, several price labels, availability label, special-offer icon,
 * discount line and a wishlist animation, and routes four click targets to product, wishlist and
 * share actions. Setters mark bits in mDirtyFlags and request a rebind; executeBindings reads the
 * product once, derives texts and visibilities, and applies only the groups whose bits are set.
 * The CatalogProduct is observed in slot 0, so a whole-object change redraws everything while
 * field 38 only refreshes the wishlist animation. Header is read only when a click arrives.
 */
package app.ui.binding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.lorvilia.mobikul.customviews.ZoomImageView;

import in.sahit.R;

import java.util.ArrayList;

import app.ui.callback.ClickHandler;
import app.catalog.model2.CatalogProduct;
import app.catalog.model2.MediaItem;
import app.catalog.model2.ProductConfiguration;
import app.ui.actions.CardItem;
import app.ui.actions.ShareHelper;
import app.util.ImageBinder;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ProductDetailBinding5 extends ShimmerCardBinding3 implements ClickHandler.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Two views that have ids but no expressions get indices 15 and 16, which is why mapBindings
     * is asked for 17 slots; they are handed to the superclass but never re-tagged or bound here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Input bits: 0x1 detail, 0x2 header, 0x4 loading, 0x8 detail field 38, 0x10 full rebind;
     * higher bits are set inside executeBindings to record which side of each condition was taken.
     * Starting at -1 reports pending work until the first pass.
     */
    public long mDirtyFlags = -1L;

    /**
     * Zoom image at index 1, held here because the superclass has no slot for it; it receives the
     * thumbnail and the second click target.
     */
    public final ZoomImageView mboundView1;

    public final View.OnClickListener mCallback3;

    public final View.OnClickListener mCallback4;

    public final View.OnClickListener mCallback2;

    public final View.OnClickListener mCallback1;

    static {
        sViewsWithIds.put(R.id.product_image, 15);
        sViewsWithIds.put(R.id.price_ll, 16);
    }

    @Override
    public void setDetail(CatalogProduct Detail) {
        // Switches observation to the new product so its field changes reach onFieldChange.
        updateRegistration(0, Detail);
        this.detail = Detail;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setLoading(Boolean Loading) {
        // Loading is not observed; only this setter, through bit 0x4, refreshes the animation's
        // visibility.
        this.loading = Loading;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    public ProductDetailBinding5(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ProductDetailBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass argument order differs from index order, e.g. bindings[4] becomes title and
        // bindings[0] becomes container; the casts must match the layout's view types.
        super(bindingComponent, root, 1
                , (AppCompatTextView) bindings[4]
                , (RelativeLayout) bindings[0]
                , (ShimmerFrameLayout) bindings[14]
                , (LinearLayoutCompat) bindings[16]
                , (AppCompatTextView) bindings[3]
                , (TextView) bindings[10]
                , (ShimmerFrameLayout) bindings[15]
                , (AppCompatTextView) bindings[12]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (AppCompatTextView) bindings[13]
                , (ImageView) bindings[2]
                , (LottieAnimationView) bindings[11]
        );
        this.title.setTag(null);
        this.container.setTag(null);
        this.mboundView1 = (ZoomImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.shimmer.setTag(null);
        this.subtitle.setTag(null);
        this.description.setTag(null);
        this.caption.setTag(null);
        this.value1.setTag(null);
        this.value2.setTag(null);
        this.value3.setTag(null);
        this.value4.setTag(null);
        this.value5.setTag(null);
        this.footer.setTag(null);
        this.icon.setTag(null);
        this.animation.setTag(null);
        // Tagging the root with this binding lets the library find it again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Ids 1 to 4 select the onClick case: 1 container, 2 image, 3 wishlist animation, 4 footer
        // share, matching where executeBindings attaches each listener.
        this.mCallback3 = new ClickHandler(this, 3);
        this.mCallback4 = new ClickHandler(this, 4);
        this.mCallback2 = new ClickHandler(this, 2);
        this.mCallback1 = new ClickHandler(this, 1);
        // Sets bit 0x10 so the first pass binds every view and attaches every listener.
        invalidateAll();
    }

    /**
     * fieldId 0 marks the whole product dirty (0x1), 38 marks only the wishlist bit (0x8); any
     * other id returns false and triggers no rebind.
     */
    public final boolean onFieldChange(int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 38 : {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public void setHeader(CardItem Header) {
        // Header drives no view, so bit 0x2 only marks pending work; the click cases read the
        // field when the tap happens.
        this.header = Header;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the product; the decision is made by the single-argument overload from
        // fieldId.
        switch (localFieldId) {
            case 0 :
                CatalogProduct product = (CatalogProduct) object;
                return onFieldChange(fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags in one locked step keeps bits set by a concurrent
            // setter for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }
        CatalogProduct detail = this.detail;
        Boolean loading = this.loading;
        boolean maxPriceShown;
        String groupedPrice;
        boolean availability;
        String thumbNail;
        String formattedMaxPrice;
        boolean hasMinPrice;
        int specialVisibility;
        int minPriceVisibility;
        int groupedPriceVisibility;
        String name;
        String statusLabel;
        int finalPriceVisibility;
        String formattedMinPrice;
        String discountOff;
        int priceVisibility;
        int availableVisibility;
        String formattedPrice;
        boolean inWishlist;
        String dominantColor;
        String formattedFinalPrice;
        int labelVisibility;
        // 0x19 means detail, field 38 or full rebind. When only field 38 is set, the inner branch
        // is skipped and the derived values fall back to null or 0, but they are not applied
        // because the view block below needs 0x11; only inWishlist is read and used.
        if ((dirtyFlags & 0x19L) != 0) {
            long detailFlags = dirtyFlags & 0x11L;
            if (detailFlags != 0) {
                boolean isSpecial;
                boolean hasPriceRange;
                boolean hasDiscount;
                boolean hasGroupedPrice;
                String discount;
                boolean isAvailable;
                // A null product yields null texts and false conditions, so the labels clear and
                // every condition-driven view hides except the availability label.
                if (detail != null) {
                    maxPriceShown = detail.hasPriceRange();
                    isSpecial = detail.isSpecial();
                    groupedPrice = detail.getGroupedPrice();
                    hasPriceRange = detail.hasPriceRange();
                    availability = detail.isAvailable();
                    formattedFinalPrice = detail.getFormattedFinalPrice();
                    thumbNail = detail.getThumbNail();
                    formattedMinPrice = detail.getFormattedMinPrice();
                    formattedMaxPrice = detail.getFormattedMaxPrice();
                    isAvailable = detail.isAvailable();
                    hasDiscount = detail.hasDiscount();
                    hasGroupedPrice = detail.hasGroupedPrice();
                    discount = detail.getDiscountPercent();
                    hasMinPrice = detail.hasMinPrice();
                    dominantColor = detail.getDominantColor();
                    statusLabel = detail.getAvailability();
                    formattedPrice = detail.getFormattedPrice();
                    name = detail.getName();
                }
                else {
                    name = null;
                    groupedPrice = null;
                    formattedMinPrice = null;
                    formattedMaxPrice = null;
                    formattedFinalPrice = null;
                    thumbNail = null;
                    discount = null;
                    dominantColor = null;
                    statusLabel = null;
                    formattedPrice = null;
                    hasDiscount = false;
                    isSpecial = false;
                    availability = false;
                    maxPriceShown = false;
                    hasPriceRange = false;
                    hasGroupedPrice = false;
                    hasMinPrice = false;
                    isAvailable = false;
                }
                // These bits only record branch choices; 0x40, set when a price range exists, is
                // the one later used, to gate the hasMaxPrice read.
                if (detailFlags != 0) {
                    dirtyFlags |= maxPriceShown ? 0x40L : 0x20L;
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    dirtyFlags |= isSpecial ? 0x400L : 0x200L;
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    dirtyFlags |= hasPriceRange ? 0x1000L : 0x800L;
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (availability) {
                        dirtyFlags |= 0x100000L | 0x40000000L;
                    }
                    else {
                        dirtyFlags |= 0x80000L | 0x20000000L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    dirtyFlags |= isAvailable ? 0x4000000L : 0x2000000L;
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    dirtyFlags |= hasDiscount ? 0x4000L : 0x2000L;
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    dirtyFlags |= hasGroupedPrice ? 0x100L : 0x80L;
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    dirtyFlags |= hasMinPrice ? 0x10000L : 0x8000L;
                }
                // hasPriceRange shows value4 (final price), isSpecial the icon, hasDiscount
                // value3, hasGroupedPrice description, hasMinPrice value5 and isAvailable the
                // shimmer; the availability label in title is inverted and shows only when the
                // product is not available.
                specialVisibility = isSpecial ? View.VISIBLE : View.GONE;
                finalPriceVisibility = hasPriceRange ? View.VISIBLE : View.GONE;
                labelVisibility = availability ? View.GONE : View.VISIBLE;
                availableVisibility = isAvailable ? View.VISIBLE : View.GONE;
                priceVisibility = hasDiscount ? View.VISIBLE : View.GONE;
                groupedPriceVisibility = hasGroupedPrice ? View.VISIBLE : View.GONE;
                // Formats the discount percent into the x_off string using the subtitle's
                // resources.
                discountOff = this.subtitle.getResources().getString(R.string.x_off, discount);
                minPriceVisibility = hasMinPrice ? View.VISIBLE : View.GONE;
            }
            else {
                // Reached when only field 38 is dirty; these defaults are never applied to views
                // in that case.
                discountOff = null;
                groupedPrice = null;
                formattedMinPrice = null;
                formattedMaxPrice = null;
                formattedFinalPrice = null;
                thumbNail = null;
                name = null;
                dominantColor = null;
                statusLabel = null;
                formattedPrice = null;
                priceVisibility = 0;
                specialVisibility = 0;
                finalPriceVisibility = 0;
                minPriceVisibility = 0;
                availability = false;
                maxPriceShown = false;
                availableVisibility = 0;
                groupedPriceVisibility = 0;
                hasMinPrice = false;
                labelVisibility = 0;
            }

            // Read whenever 0x19 passes, so a field-38 change still gets the current wishlist
            // state.
            if (detail != null) {
                inWishlist = detail.getInWishlist();
            }
            else {
                inWishlist = false;
            }
        }
        else {
            dominantColor = null;
            statusLabel = null;
            formattedPrice = null;
            name = null;
            groupedPrice = null;
            discountOff = null;
            formattedMaxPrice = null;
            thumbNail = null;
            formattedMinPrice = null;
            formattedFinalPrice = null;
            availableVisibility = 0;
            groupedPriceVisibility = 0;
            priceVisibility = 0;
            availability = false;
            labelVisibility = 0;
            maxPriceShown = false;
            inWishlist = false;
            finalPriceVisibility = 0;
            hasMinPrice = false;
            specialVisibility = 0;
            minPriceVisibility = 0;
        }
        long resetFlags = dirtyFlags & 0x10L;
        if (resetFlags != 0 && resetFlags != 0) {
            dirtyFlags |= 0x20000L;
        }
        // Loading or full rebind. safeUnbox turns a null Boolean into false, so setLoading(true)
        // shows the animation while false or null sets it GONE.
        long loadingFlags = dirtyFlags & 0x14L;
        int loadingVisibility;
        if (loadingFlags != 0) {
            boolean isLoading = ViewDataBinding.safeUnbox(loading);
            if (loadingFlags != 0) {
                dirtyFlags |= isLoading ? 0x10000000L : 0x8000000L;
            }
            loadingVisibility = !isLoading ? View.GONE : View.VISIBLE;
        }
        else {
            loadingVisibility = 0;
        }
        // the second price check is only read when the first one holds
        boolean hasMaxPrice;
        if ((dirtyFlags & 0x40L) != 0 && detail != null) {
            hasMaxPrice = detail.hasMaxPrice();
        }
        else {
            hasMaxPrice = false;
        }
        long discountFlags = dirtyFlags & 0x11L;
        int discountVisibility;
        if (discountFlags != 0) {
            // The discount line needs both availability and a minimum price; e.g. an available
            // product with hasMinPrice false keeps subtitle GONE whatever hasDiscount says.
            boolean showDiscount = availability && hasMinPrice;
            if (discountFlags != 0) {
                dirtyFlags |= showDiscount ? 0x400000L : 0x200000L;
            }
            discountVisibility = !showDiscount ? View.GONE : View.VISIBLE;
        }
        else {
            discountVisibility = 0;
        }
        long maxPriceFlags = dirtyFlags & 0x11L;
        int maxPriceVisibility;
        if (maxPriceFlags != 0) {
            // value1 and value2 share this visibility and appear only when hasPriceRange and
            // hasMaxPrice both hold; hasMaxPrice stays false when there is no range or no product.
            boolean showMaxPrice = maxPriceShown && hasMaxPrice;
            if (maxPriceFlags != 0) {
                dirtyFlags |= showMaxPrice ? 0x1000000L : 0x800000L;
            }
            maxPriceVisibility = !showMaxPrice ? View.GONE : View.VISIBLE;
        }
        else {
            maxPriceVisibility = 0;
        }
        // Applied when the product changed or on full rebind; the image loader receives the
        // thumbnail and dominant colour together.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.title, statusLabel);
            this.title.setVisibility(labelVisibility);
            ImageBinder.BindingAdapters.loadImage(this.mboundView1, thumbNail, dominantColor);
            this.shimmer.setVisibility(availableVisibility);
            TextViewBindingAdapter.setText(this.subtitle, discountOff);
            this.subtitle.setVisibility(discountVisibility);
            TextViewBindingAdapter.setText(this.description, groupedPrice);
            this.description.setVisibility(groupedPriceVisibility);
            TextViewBindingAdapter.setText(this.caption, name);
            TextViewBindingAdapter.setText(this.value1, formattedMaxPrice);
            this.value1.setVisibility(maxPriceVisibility);
            this.value2.setVisibility(maxPriceVisibility);
            TextViewBindingAdapter.setText(this.value3, formattedPrice);
            this.value3.setVisibility(priceVisibility);
            TextViewBindingAdapter.setText(this.value4, formattedFinalPrice);
            this.value4.setVisibility(finalPriceVisibility);
            TextViewBindingAdapter.setText(this.value5, formattedMinPrice);
            this.value5.setVisibility(minPriceVisibility);
            this.icon.setVisibility(specialVisibility);
        }
        // Listeners and the footer's GONE state are constant, so they are set once per full
        // rebind; the footer carries the share listener even though it starts hidden.
        if ((dirtyFlags & 0x10L) != 0) {
            this.container.setOnClickListener(mCallback1);
            this.mboundView1.setOnClickListener(mCallback2);
            this.footer.setVisibility(View.GONE);
            this.footer.setOnClickListener(mCallback4);
            this.animation.setOnClickListener(mCallback3);
        }
        // Loading or full rebind reapplies the animation visibility computed above.
        if ((dirtyFlags & 0x14L) != 0) {
            this.animation.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Runs on product, field-38 or full changes, so a field-38 change touches only this
            // view.
            ImageBinder.BindingAdapters.setWishlistAnimation(this.animation, inWishlist);
        }
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // sourceId is the ClickHandler id; each case reads the fields at tap time and does nothing
        // when a needed one is null.
        switch(sourceId) {
            case 1: {
                // detail
                CatalogProduct detail = this.detail;
                // header != null
                boolean headerJavaLangObjectNull = false;
                // detail != null
                boolean detailNull = true;
                // header
                CardItem header = this.header;
                // header != null
                headerJavaLangObjectNull = (header) != (null);
                // detail != null
                detailNull = (detail) != (null);
                // header != null && detail != null
                boolean headerJavaLangObjectNullDetailNull = headerJavaLangObjectNull && detailNull;
                // Cases 1 and 2, the container and the image, make the same product-open call.
                if (headerJavaLangObjectNullDetailNull) {
                    header.onProductClick(detail.getEntityId(), detail.getName(), detail.getThumbNail(), detail.getDominantColor());
                }
                break;
            }
            case 2: {
                // detail
                CatalogProduct detail1 = this.detail;
                // header != null
                boolean headerJavaLangObjectNull1 = false;
                // detail != null
                boolean detailNull1 = true;
                // header
                CardItem header1 = this.header;
                // header != null
                headerJavaLangObjectNull1 = (header1) != (null);
                // detail != null
                detailNull1 = (detail1) != (null);
                // header != null && detail != null
                boolean headerJavaLangObjectNullDetailNull1 = headerJavaLangObjectNull1 && detailNull1;
                if (headerJavaLangObjectNullDetailNull1) {
                    header1.onProductClick(detail1.getEntityId(), detail1.getName(), detail1.getThumbNail(), detail1.getDominantColor());
                }
                break;
            }
            case 3: {
                // detail
                CatalogProduct detail2 = this.detail;
                // header != null
                boolean headerJavaLangObjectNull2 = false;
                // detail != null
                boolean detailNull2 = true;
                // header
                CardItem header2 = this.header;
                // header != null
                headerJavaLangObjectNull2 = (header2) != (null);
                // detail != null
                detailNull2 = (detail2) != (null);
                // header != null && detail != null
                boolean headerJavaLangObjectNullDetailNull2 = headerJavaLangObjectNull2 && detailNull2;
                if (headerJavaLangObjectNullDetailNull2) {
                    // The position passed is the product's index in the header's list;
                    // List.indexOf returns -1 when the product is not in it.
                    header2.onWishlistClick(callbackArg_0, header2.getList().indexOf(detail2), detail2.getEntityId(), detail2.getInWishlist(), detail2.getWishlistItemId());
                }
                break;
            }
            case 4: {
                // detail
                CatalogProduct detail3 = this.detail;
                // detail != null
                if (detail3 != null) {
                    ArrayList<MediaItem> imageGallery = detail3.getImageGallery();
                    ProductConfiguration configurableData = detail3.getConfigurableData();
                    // configurableData != null
                    if (configurableData != null) {
                        String configurableDataId = configurableData.getId();
                        String shareDesc = detail3.getShareDesc();
                        Context rootGetContext = getRoot().getContext();
                        ShareHelper.Companion.shareImages(rootGetContext, imageGallery, configurableDataId, shareDesc);
                    }
                }
                break;
            }
        }
    }
}
