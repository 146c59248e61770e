/*
 * Binds one HomeSection of up to five catalog products. The product at list index 2 fills the main
 * card built from the ShimmerBinding views, and indices 3, 4, 0 and 1 go to four included
 * item_product_grid_view bindings. Each product is registered as an observable under local ids 0
 * to 4; a change sets one low bit of dirtyFlags through onFieldChange, and invalidateAll asks for
 * a full rebind. executeBindings takes and clears the flags under the lock, derives text and
 * visibility only for the groups whose bits are set, writes them to the views, then flushes the
 * four included bindings. Clicks reach onClick through ClickHandler instances numbered 1 to 4, and
 * cases 2 to 4 act on the product at index 2.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.lorvilia.mobikul.customviews.ZoomImageView;

import in.sahit.R;

import java.util.ArrayList;

import app.ui.actions.CardItem;
import app.ui.actions.Placeholder;
import app.ui.callback.ClickHandler;
import app.catalog.model2.CatalogProduct;
import app.home.data.HomeSection;
import app.util.AppUtils;
import app.util.DeviceUtils;
import app.util.ImageBinder;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The main-card views (headerText, iconImage, shimmerLayout, the five lines, loadingAnimation and
 * others) and the mShimmerData, mShimmerViewModel and mDashboardViewModel variables come from
 * ShimmerBinding, not from this class.
 */
public class ProductDetailBinding3 extends ShimmerBinding implements ClickHandler.Listener {

    /**
     * Thirty view slots. Slot 4 (priceLayout) and slot 21 (productRow) each host two included
     * grid-item layouts, registered in the static block.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(30);
    /**
     * Maps views that have ids but no binding expressions to their slots, 27 to 29, in the array
     * mapBindings returns.
     */
    public static final SparseIntArray viewsWithIds;
    public final View divider;
    public final LinearLayout productRow;
    /**
     * Included grid item at slot 25, inside productRow. It shows the product at list index 3 and
     * disappears with the row when that product is missing.
     */
    public final LottieHeaderBinding firstGridItem;
    /**
     * Included grid item at slot 26, also inside productRow. It shows the product at list index 4
     * and has its own root hidden when that product is missing.
     */
    public final LottieHeaderBinding secondGridItem;
    public final View priceLine;
    public final Button addButton;
    public final LinearLayout priceLayout;
    /**
     * Included grid item at slot 23, inside priceLayout. It shows the product at list index 0 and
     * no visibility rule is applied to it.
     */
    public final LottieHeaderBinding thirdGridItem;
    /**
     * Included grid item at slot 24, inside priceLayout. It shows the product at list index 1 and
     * has its root hidden when that product is missing.
     */
    public final LottieHeaderBinding fourthGridItem;
    public final View separatorTop;
    public final View separatorBottom;
    public final RelativeLayout imageContainer;
    public final ZoomImageView productImage;
    /**
     * Bits 1, 2, 4, 8 and 16 stand for the products at list indices 3, 2, 1, 4 and 0. The field is
     * read, cleared and set only under this object's lock. The initial -1 is overwritten by the
     * invalidateAll call at the end of the constructor.
     */
    public long dirtyFlags = -1L;
    /**
     * All four listeners are built once in the constructor. The number each ClickHandler receives
     * is the case that onClick runs for it.
     */
    public final View.OnClickListener addClickListener;
    public final View.OnClickListener cardClickListener;
    public final View.OnClickListener imageClickListener;
    public final View.OnClickListener wishlistClickListener;

    static {
        // Slot 4's two includes land in slots 23 and 24, and slot 21's two land in slots 25 and
        // 26; the constructor reads the grid-item bindings from those four slots.
        includes.setIncludes(4, new String[]{"item_product_grid_view", "item_product_grid_view"}, new int[]{23, 24}, new int[]{R.layout.item_product_grid_view, R.layout.item_product_grid_view});
        includes.setIncludes(21, new String[]{"item_product_grid_view", "item_product_grid_view"}, new int[]{25, 26}, new int[]{R.layout.item_product_grid_view, R.layout.item_product_grid_view});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.carousel_heading, 27);
        viewsWithIds.put(R.id.product_image, 28);
        viewsWithIds.put(R.id.price_ll, 29);
    }

    public ProductDetailBinding3(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated root once and returns 30 entries: views by slot, with the
        // included bindings at 23 to 26. The private constructor casts each entry into its field.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, includes, viewsWithIds));
    }

    // The bound views are mapped once and handed over here.
    private ProductDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 5 gives one observable slot to each product registered in
        // executeBindings, ids 0 to 4. The main-card views are passed from their slots up to
        // ShimmerBinding.
        super(bindingComponent, root, 5, (AppCompatTextView) bindings[10], (ImageView) bindings[1], (LinearLayout) bindings[27], (TextView) bindings[2], (ConstraintLayout) bindings[0], (ShimmerFrameLayout) bindings[19], (LinearLayoutCompat) bindings[29], (AppCompatTextView) bindings[9], (TextView) bindings[16], (ShimmerFrameLayout) bindings[28], (AppCompatTextView) bindings[18], (TextView) bindings[15], (TextView) bindings[14], (TextView) bindings[13], (TextView) bindings[11], (TextView) bindings[12], (LottieAnimationView) bindings[17]);
        // mapBindings finds views through their layout tags; once a bound view is stored, its tag
        // is cleared.
        this.headerText.setTag(null);
        this.iconImage.setTag(null);
        this.captionText.setTag(null);
        this.contentLayout.setTag(null);
        this.divider = (View) bindings[20];
        this.divider.setTag(null);
        this.productRow = (LinearLayout) bindings[21];
        this.productRow.setTag(null);
        this.firstGridItem = (LottieHeaderBinding) bindings[25];
        ViewDataBinding firstIncluded = this.firstGridItem;
        if (firstIncluded != null) {
            // Linking the included binding to this one makes its rebind requests go through this
            // parent, so all five bindings are scheduled together.
            firstIncluded.mContainingBinding = this;
        }
        this.secondGridItem = (LottieHeaderBinding) bindings[26];
        ViewDataBinding secondIncluded = this.secondGridItem;
        if (secondIncluded != null) {
            secondIncluded.mContainingBinding = this;
        }
        this.priceLine = (View) bindings[22];
        this.priceLine.setTag(null);
        this.addButton = (Button) bindings[3];
        this.addButton.setTag(null);
        this.priceLayout = (LinearLayout) bindings[4];
        this.priceLayout.setTag(null);
        this.thirdGridItem = (LottieHeaderBinding) bindings[23];
        ViewDataBinding thirdIncluded = this.thirdGridItem;
        if (thirdIncluded != null) {
            thirdIncluded.mContainingBinding = this;
        }
        this.fourthGridItem = (LottieHeaderBinding) bindings[24];
        ViewDataBinding fourthIncluded = this.fourthGridItem;
        if (fourthIncluded != null) {
            fourthIncluded.mContainingBinding = this;
        }
        this.separatorTop = (View) bindings[5];
        this.separatorTop.setTag(null);
        this.separatorBottom = (View) bindings[6];
        this.separatorBottom.setTag(null);
        this.imageContainer = (RelativeLayout) bindings[7];
        this.imageContainer.setTag(null);
        this.productImage = (ZoomImageView) bindings[8];
        this.productImage.setTag(null);
        this.shimmerLayout.setTag(null);
        this.subheaderText.setTag(null);
        this.detailText.setTag(null);
        this.actionText.setTag(null);
        this.firstLine.setTag(null);
        this.secondLine.setTag(null);
        this.thirdLine.setTag(null);
        this.fourthLine.setTag(null);
        this.fifthLine.setTag(null);
        this.loadingAnimation.setTag(null);
        // Stores this binding on the root view under the data binding id, so the library can look
        // it up again from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Numbers 1 to 4 select the matching case in onClick: add button, image container, product
        // image and wishlist animation, in the order they are attached below.
        this.addClickListener = new ClickHandler(this, 1);
        this.cardClickListener = new ClickHandler(this, 2);
        this.imageClickListener = new ClickHandler(this, 3);
        this.wishlistClickListener = new ClickHandler(this, 4);
        // Sets the full-rebind flag and schedules the first executeBindings, so every view gets
        // its initial values.
        this.invalidateAll();
    }

    /**
     * Shared target of the four listeners; index says which listener fired. In cases 2 to 4
     * nothing happens when the handler, the section, its product list or the product at index 2 is
     * null. getFromList returns null for an index past the end of the list, so a section with
     * fewer than three products ignores these clicks.
     */
    @Override
    public final void onClick(int index, View view) {
        switch (index) {
            case 1: {
                Placeholder placeholder = this.mShimmerViewModel;
                HomeSection section = this.mShimmerData;
                if (placeholder != null && section != null) {
                    String title = section.getLabel();
                    String sectionId = section.getId();
                    throw null;
                }
                break;
            }
            // Case 2 is the image container and case 3 the product image. Both open the product at
            // list index 2, passing its entity id, name, thumbnail and dominant color to the
            // handler.
            case 2: {
                CardItem handler = this.mDashboardViewModel;
                HomeSection section = this.mShimmerData;
                if (handler != null && section != null) {
                    ArrayList<CatalogProduct> products = section.getProductList();
                    if (products != null) {
                        CatalogProduct product = ViewDataBinding.getFromList(products, 2);
                        if (product != null) {
                            handler.onProductClick(product.getEntityId(), product.getName(), product.getThumbNail(), product.getDominantColor());
                        }
                    }
                }
                break;
            }
            case 3: {
                CardItem handler = this.mDashboardViewModel;
                HomeSection section = this.mShimmerData;
                if (handler != null && section != null) {
                    ArrayList<CatalogProduct> products = section.getProductList();
                    if (products != null) {
                        CatalogProduct product = ViewDataBinding.getFromList(products, 2);
                        if (product != null) {
                            handler.onProductClick(product.getEntityId(), product.getName(), product.getThumbNail(), product.getDominantColor());
                        }
                    }
                }
                break;
            }
            // Case 4 is the wishlist animation. The 2 passed as the position matches the list
            // index of the product whose entity id, wishlist state and wishlist item id are sent.
            case 4: {
                CardItem handler = this.mDashboardViewModel;
                HomeSection section = this.mShimmerData;
                if (handler != null && section != null) {
                    ArrayList<CatalogProduct> products = section.getProductList();
                    if (products != null) {
                        CatalogProduct product = ViewDataBinding.getFromList(products, 2);
                        if (product != null) {
                            handler.onWishlistClick(view, 2, product.getEntityId(), product.getInWishlist(), product.getWishlistItemId());
                        }
                    }
                }
                break;
            }
        }
    }

    /**
     * Works from a snapshot of dirtyFlags and computes only the values whose mask bits are set. It
     * then writes them to views in groups guarded by the same masks. Values for groups that do not
     * run keep null, false or 0 and are never written.
     */
    @Override
    public void executeBindings() {
        // The low bits mark changed products; 0x100 forces a full rebind.
        long dirtyFlags;
        // Reading and zeroing the flags under one lock means a product change that arrives during
        // this pass sets a fresh bit. That bit triggers another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        HomeSection section = this.mShimmerData;
        CardItem handler = this.mDashboardViewModel;
        long fullRebind = dirtyFlags & 0x100L;
        int imageWidth;
        // Screen width and login state are read only on a full rebind. A product or section change
        // does not recompute them.
        if (fullRebind != 0L) {
            int screenWidth = AppUtils.screenWidth;
            if (fullRebind != 0L) {
                dirtyFlags |= 0x4000000000L;
            }
            int halfWidth = screenWidth / 2;
            if ((dirtyFlags & 0x100L) != 0L) {
                dirtyFlags |= DeviceUtils.isLoggedIn(this.mRoot.getContext()) ? 4294967296L : 2147483648L;
            }
            // The product image width is half the screen width minus 50. For example, a
            // screenWidth of 1080 or 1081 gives 540 - 50 = 490, because of integer division. It is
            // applied only in the full-rebind group below.
            imageWidth = halfWidth - 50;
        } else {
            imageWidth = 0;
        }
        CatalogProduct product2;
        String dominantColor;
        String name;
        boolean hasPriceRange;
        int newBadgeVisibility;
        boolean isAvailable;
        CatalogProduct product0;
        CatalogProduct product4;
        String sectionImage;
        int ratingVisibility;
        int availabilityVisibility;
        String discount;
        boolean hasSpecialPrice;
        String priceRange;
        String availability;
        String formattedFinalPrice;
        String thumbnail;
        int priceVisibility;
        CatalogProduct product1;
        String sectionBackground;
        int finalPriceVisibility;
        String label;
        CatalogProduct product3;
        int imageVisibility;
        String sectionTitle;
        String rating;
        String formattedPrice;
        int labelVisibility;
        int product3Visibility;
        int product4Visibility;
        int product1Visibility;
        // Mask 0x13f covers the five product bits, 0x20 and 0x100. When none of them is set, every
        // derived value keeps its default, and only the handler group can still write anything.
        if ((0x13fL & dirtyFlags) != 0L) {
            // Section colour, label and image are read only under mask 0x120 and only from a
            // non-null section. With no section they remain null and are written to the caption
            // views as null.
            if ((dirtyFlags & 0x120L) != 0L && section != null) {
                sectionBackground = section.getColor();
                sectionTitle = section.getLabel();
                sectionImage = section.getImage();
            } else {
                sectionImage = null;
                sectionBackground = null;
                sectionTitle = null;
            }
            ArrayList<CatalogProduct> products;
            // The product list is read whenever any bit in 0x13f is set, because each product slot
            // below indexes into it.
            if (section != null) {
                products = section.getProductList();
            } else {
                products = null;
            }
            // Mask 0x121 refetches the product at index 3 when it changed itself, when 0x20 is set
            // or on a full rebind. The other slots follow the same pattern with their own bit:
            // 0x122, 0x124, 0x128 and 0x130.
            long product3Flags = dirtyFlags & 0x121L;
            if (product3Flags != 0L) {
                if (products != null) {
                    product3 = ViewDataBinding.getFromList(products, 3);
                } else {
                    product3 = null;
                }
                // updateRegistration attaches local field 0 to this product and drops any earlier
                // one, so the product's later changes reach onFieldChange with id 0. A null
                // product simply clears the slot.
                updateRegistration(0, product3);
                boolean product3Missing = product3 == null;
                if (product3Flags != 0L) {
                    dirtyFlags |= product3Missing ? 4194304L : 2097152L;
                }
                // A list with fewer than four entries yields a null product here. That hides the
                // first grid item together with productRow and divider.
                product3Visibility = product3Missing ? View.GONE : View.VISIBLE;
            } else {
                product3 = null;
                product3Visibility = 0;
            }
            long product2Flags = dirtyFlags & 0x122L;
            if (product2Flags != 0L) {
                if (products != null) {
                    product2 = ViewDataBinding.getFromList(products, 2);
                } else {
                    product2 = null;
                }
                // Local field 1 watches the main-card product at index 2.
                updateRegistration(1, product2);
                boolean hasPrice;
                String discountValue;
                boolean hasRating;
                boolean isNew;
                boolean hasLabel;
                // All main-card values come from the product at index 2. With no product, every
                // string is null and every flag false. This hides all optional lines except
                // headerText, which shows whenever the product is not available.
                if (product2 != null) {
                    dominantColor = product2.getDominantColor();
                    isAvailable = product2.isAvailable();
                    name = product2.getName();
                    hasPrice = !product2.hasNoPrice();
                    discountValue = product2.getDiscountPercent();
                    hasSpecialPrice = product2.hasDiscount();
                    priceRange = product2.getFormattedMaxPrice();
                    // A rating of exactly "0" counts as no rating and hides detailText. A null
                    // rating is not equal to "0", so detailText stays visible with empty text.
                    hasRating = !"0".equals(product2.getRating());
                    rating = product2.getRating();
                    formattedPrice = product2.getFormattedPrice();
                    availability = product2.getAvailability();
                    label = product2.getGroupedPrice();
                    formattedFinalPrice = product2.getFormattedFinalPrice();
                    thumbnail = product2.getThumbNail();
                    hasPriceRange = product2.hasPriceRange();
                    isNew = product2.isNew();
                    hasLabel = product2.hasGroupedPrice();
                } else {
                    name = null;
                    dominantColor = null;
                    discountValue = null;
                    priceRange = null;
                    rating = null;
                    formattedPrice = null;
                    availability = null;
                    label = null;
                    formattedFinalPrice = null;
                    thumbnail = null;
                    isNew = false;
                    hasRating = false;
                    isAvailable = false;
                    hasPrice = false;
                    hasSpecialPrice = false;
                    hasPriceRange = false;
                    hasLabel = false;
                }
                if (product2Flags != 0L) {
                    if (isAvailable) {
                        dirtyFlags = dirtyFlags | 0x10000L | 16777216L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x8000L | 8388608L;
                    }
                }
                if ((dirtyFlags & 0x122L) != 0L) {
                    dirtyFlags |= hasPrice ? 4096L : 2048L;
                }
                if ((dirtyFlags & 0x122L) != 0L) {
                    dirtyFlags |= hasSpecialPrice ? 68719476736L : 34359738368L;
                }
                if ((dirtyFlags & 0x122L) != 0L) {
                    dirtyFlags |= hasRating ? 67108864L : 33554432L;
                }
                if ((dirtyFlags & 0x122L) != 0L) {
                    // Bit 0x100000 records that a price range exists. It is checked again further
                    // down before hasMaxPrice is called.
                    if (hasPriceRange) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x122L) != 0L) {
                    dirtyFlags |= isNew ? 268435456L : 134217728L;
                }
                if ((dirtyFlags & 0x122L) != 0L) {
                    dirtyFlags |= hasLabel ? 262144L : 131072L;
                }
                boolean product2Missing = product2 == null;
                if ((dirtyFlags & 0x122L) != 0L) {
                    dirtyFlags |= product2Missing ? 1024L : 512L;
                }
                // headerText carries the availability text and appears only for a product that is
                // not available.
                availabilityVisibility = isAvailable ? View.GONE : View.VISIBLE;
                priceVisibility = hasPrice ? View.VISIBLE : View.GONE;
                // The x_off string resource is formatted with the discount percent. This happens
                // even when no product is present, in which case the argument is null.
                discount = this.subheaderText.getResources().getString(R.string.x_off, discountValue);
                // finalPriceVisibility is taken from hasSpecialPrice before the availability check
                // below. So fifthLine can show for an unavailable product while the discount label
                // stays hidden.
                finalPriceVisibility = hasSpecialPrice ? View.VISIBLE : View.GONE;
                ratingVisibility = hasRating ? View.VISIBLE : View.GONE;
                imageVisibility = product2Missing ? View.GONE : View.VISIBLE;
                newBadgeVisibility = isNew ? View.VISIBLE : View.GONE;
                labelVisibility = hasLabel ? View.VISIBLE : View.GONE;
            } else {
                name = null;
                dominantColor = null;
                product2 = null;
                discount = null;
                priceRange = null;
                rating = null;
                formattedPrice = null;
                availability = null;
                label = null;
                formattedFinalPrice = null;
                thumbnail = null;
                isAvailable = false;
                ratingVisibility = 0;
                newBadgeVisibility = 0;
                labelVisibility = 0;
                finalPriceVisibility = 0;
                availabilityVisibility = 0;
                imageVisibility = 0;
                hasSpecialPrice = false;
                hasPriceRange = false;
                priceVisibility = 0;
            }
            long product1Flags = dirtyFlags & 0x124L;
            if (product1Flags != 0L) {
                if (products != null) {
                    product1 = ViewDataBinding.getFromList(products, 1);
                } else {
                    product1 = null;
                }
                // Local field 2 watches the product at index 1, which the fourth grid item shows.
                updateRegistration(2, product1);
                boolean product1Missing = product1 == null;
                if (product1Flags != 0L) {
                    dirtyFlags |= product1Missing ? 16384L : 8192L;
                }
                product1Visibility = product1Missing ? View.GONE : View.VISIBLE;
            } else {
                product1 = null;
                product1Visibility = 0;
            }
            long product4Flags = dirtyFlags & 0x128L;
            if (product4Flags != 0L) {
                if (products != null) {
                    product4 = ViewDataBinding.getFromList(products, 4);
                } else {
                    product4 = null;
                }
                // Local field 3 watches index 4, which the second grid item shows. A list of four
                // or fewer entries hides that item and priceLine.
                updateRegistration(3, product4);
                boolean product4Missing = product4 == null;
                if (product4Flags != 0L) {
                    dirtyFlags |= product4Missing ? 1073741824L : 536870912L;
                }
                product4Visibility = product4Missing ? View.GONE : View.VISIBLE;
            } else {
                product4 = null;
                product4Visibility = 0;
            }
            // Index 0 feeds the third grid item, which has no visibility rule, so it is bound even
            // when the product is null.
            if ((dirtyFlags & 0x130L) != 0L) {
                if (products != null) {
                    product0 = ViewDataBinding.getFromList(products, 0);
                } else {
                    product0 = null;
                }
                updateRegistration(4, product0);
            } else {
                product0 = null;
            }
        } else {
            // No product or section bit is set. Visibility 0 is View.VISIBLE, but none of the view
            // groups that read these defaults runs in this case.
            discount = null;
            availability = null;
            name = null;
            priceRange = null;
            dominantColor = null;
            thumbnail = null;
            label = null;
            rating = null;
            product2 = null;
            product3 = null;
            sectionBackground = null;
            sectionTitle = null;
            formattedFinalPrice = null;
            sectionImage = null;
            product0 = null;
            product4 = null;
            product1 = null;
            labelVisibility = 0;
            availabilityVisibility = 0;
            ratingVisibility = 0;
            imageVisibility = 0;
            newBadgeVisibility = 0;
            hasSpecialPrice = false;
            product3Visibility = 0;
            finalPriceVisibility = 0;
            hasPriceRange = false;
            isAvailable = false;
            priceVisibility = 0;
            product4Visibility = 0;
            product1Visibility = 0;
            formattedPrice = null;
        }
        // The discount label needs both a special price and availability. For example, hasDiscount
        // true with isAvailable false turns hasSpecialPrice false here, which hides subheaderText.
        long discountFlags = dirtyFlags & 0x122L;
        int discountVisibility;
        if (discountFlags != 0L) {
            if (!isAvailable) {
                hasSpecialPrice = false;
            }
            if (discountFlags != 0L) {
                dirtyFlags |= hasSpecialPrice ? 1099511627776L : 549755813888L;
            }
            discountVisibility = hasSpecialPrice ? View.VISIBLE : View.GONE;
        } else {
            discountVisibility = 0;
        }
        boolean showPriceRange;
        // hasMaxPrice is asked only when a price range was flagged above, and the product is not
        // null.
        if ((dirtyFlags & 0x100000L) != 0L && product2 != null) {
            showPriceRange = product2.hasMaxPrice();
        } else {
            showPriceRange = false;
        }
        long priceRangeFlags = dirtyFlags & 0x122L;
        int priceRangeVisibility;
        // The price range shows only when both conditions hold. hasPriceRange true with
        // hasMaxPrice false gives 8 (View.GONE) for firstLine and secondLine; both true gives 0
        // (View.VISIBLE).
        if (priceRangeFlags != 0L) {
            if (!hasPriceRange) {
                showPriceRange = false;
            }
            if (priceRangeFlags != 0L) {
                dirtyFlags |= showPriceRange ? 17179869184L : 8589934592L;
            }
            if (!showPriceRange) {
                priceRangeVisibility = 8;
            } else {
                priceRangeVisibility = 0;
            }
        } else {
            priceRangeVisibility = 0;
        }
        // Main-card group, run for the index 2 product bit, 0x20 or a full rebind. It writes every
        // derived value, null included, so a vanished product blanks the card.
        if ((dirtyFlags & 0x122L) != 0L) {
            TextViewBindingAdapter.setText(this.headerText, availability);
            this.headerText.setVisibility(availabilityVisibility);
            this.separatorBottom.setVisibility(imageVisibility);
            this.imageContainer.setVisibility(imageVisibility);
            ImageBinder.BindingAdapters.loadImage(this.productImage, thumbnail, dominantColor);
            // shimmerLayout's visibility follows the product's isNew flag.
            this.shimmerLayout.setVisibility(newBadgeVisibility);
            TextViewBindingAdapter.setText(this.subheaderText, discount);
            this.subheaderText.setVisibility(discountVisibility);
            TextViewBindingAdapter.setText(this.detailText, rating);
            this.detailText.setVisibility(ratingVisibility);
            TextViewBindingAdapter.setText(this.actionText, name);
            TextViewBindingAdapter.setText(this.firstLine, priceRange);
            this.firstLine.setVisibility(priceRangeVisibility);
            // firstLine and secondLine share the price-range visibility, but only firstLine
            // receives the max-price text.
            this.secondLine.setVisibility(priceRangeVisibility);
            TextViewBindingAdapter.setText(this.thirdLine, label);
            this.thirdLine.setVisibility(labelVisibility);
            TextViewBindingAdapter.setText(this.fourthLine, formattedPrice);
            this.fourthLine.setVisibility(priceVisibility);
            TextViewBindingAdapter.setText(this.fifthLine, formattedFinalPrice);
            this.fifthLine.setVisibility(finalPriceVisibility);
        }
        // Section group under 0x120: icon, caption text and background colour come from the
        // section.
        if ((dirtyFlags & 0x120L) != 0L) {
            ImageBinder.BindingAdapters.loadImage(this.iconImage, sectionImage);
            TextViewBindingAdapter.setText(this.captionText, sectionTitle);
            ImageBinder.BindingAdapters.setBackgroundColor(this.contentLayout, sectionBackground);
        }
        // The index 3 product drives the visibility of divider and productRow. A missing product
        // therefore hides the whole row, including the second grid item inside it.
        if ((dirtyFlags & 0x121L) != 0L) {
            this.divider.setVisibility(product3Visibility);
            this.productRow.setVisibility(product3Visibility);
            this.firstGridItem.setCardData(product3);
        }
        // The handler from mDashboardViewModel goes to all four grid items whenever 0x40 or a full
        // rebind is flagged.
        if ((dirtyFlags & 0x140L) != 0L) {
            this.firstGridItem.setCardState(handler);
            this.secondGridItem.setCardState(handler);
            this.thirdGridItem.setCardState(handler);
            this.fourthGridItem.setCardState(handler);
        }
        // Full rebind only. Grid items receive the numbers 3, 4, 0 and 1, the same list indices as
        // the products each shows. The four click listeners and the image width are applied, and
        // the wishlist animation is visible only for a logged-in user.
        if ((dirtyFlags & 0x100L) != 0L) {
            this.firstGridItem.setCount(Integer.valueOf(3));
            this.secondGridItem.setCount(Integer.valueOf(4));
            this.addButton.setOnClickListener(this.addClickListener);
            this.thirdGridItem.setCount(Integer.valueOf(0));
            this.fourthGridItem.setCount(Integer.valueOf(1));
            this.imageContainer.setOnClickListener(this.cardClickListener);
            this.productImage.setOnClickListener(this.imageClickListener);
            ImageBinder.BindingAdapters.setLayoutWidth((View) this.productImage, imageWidth);
            this.loadingAnimation.setOnClickListener(this.wishlistClickListener);
            this.loadingAnimation.setVisibility(!DeviceUtils.isLoggedIn(this.mRoot.getContext()) ? View.GONE : View.VISIBLE);
        }
        // The index 4 product hides secondGridItem's root and priceLine when it is missing.
        if ((dirtyFlags & 0x128L) != 0L) {
            this.secondGridItem.mRoot.setVisibility(product4Visibility);
            this.secondGridItem.setCardData(product4);
            this.priceLine.setVisibility(product4Visibility);
        }
        if ((dirtyFlags & 0x130L) != 0L) {
            this.thirdGridItem.setCardData(product0);
        }
        // The index 1 product hides fourthGridItem's root and separatorTop when it is missing.
        if ((dirtyFlags & 0x124L) != 0L) {
            this.fourthGridItem.mRoot.setVisibility(product1Visibility);
            this.fourthGridItem.setCardData(product1);
            this.separatorTop.setVisibility(product1Visibility);
        }
        // Included bindings are flushed here, so their views update in the same pass as this
        // binding instead of waiting for their own scheduled rebind.
        this.thirdGridItem.executePendingBindings();
        this.fourthGridItem.executePendingBindings();
        this.firstGridItem.executePendingBindings();
        this.secondGridItem.executePendingBindings();
    }

    /**
     * Resets the flags to exactly 0x100 and drops pending product bits, since every mask used in
     * executeBindings includes 0x100 and so every group reruns. It invalidates the four included
     * bindings before requesting the rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 256L;
        }

        this.thirdGridItem.invalidateAll();
        this.fourthGridItem.invalidateAll();
        this.firstGridItem.invalidateAll();
        this.secondGridItem.invalidateAll();
        this.requestRebind();
    }

    /**
     * Reports pending work while this binding has any dirty bit or any of the four included grid
     * items still has one.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.thirdGridItem.hasPendingBindings()) {
            return true;
        } else if (this.fourthGridItem.hasPendingBindings()) {
            return true;
        } else if (this.firstGridItem.hasPendingBindings()) {
            return true;
        } else {
            return this.secondGridItem.hasPendingBindings();
        }
    }

    /**
     * Routes a change on an observed product by its local field id. Id 0 maps to index 3, 1 to
     * index 2, 2 to index 1, 3 to index 4 and 4 to index 0, each setting that product's bit. Any
     * other id returns false.
     */
    @Override
    public boolean onFieldChange(int id, Object obj, int flag) {
        switch (id) {
            case 0: {
                CatalogProduct product = (CatalogProduct) obj;
                return this.onChangeProduct3(flag);
            }
            case 1: {
                CatalogProduct product = (CatalogProduct) obj;
                return this.onChangeProduct2(flag);
            }
            case 2: {
                CatalogProduct product = (CatalogProduct) obj;
                return this.onChangeProduct1(flag);
            }
            case 3: {
                CatalogProduct product = (CatalogProduct) obj;
                return this.onChangeProduct4(flag);
            }
            case 4: {
                CatalogProduct product = (CatalogProduct) obj;
                return this.onChangeProduct0(flag);
            }
            default:
                return false;
        }
    }

    /**
     * Only change id 0, the whole-object id in the data binding library, marks the product at
     * index 0 dirty and returns true so a rebind is requested. Any other id returns false and
     * causes no rebind.
     */
    public final boolean onChangeProduct0(int index) {
        if (index != 0) {
            return false;
        } else {
            synchronized(this) {
                this.dirtyFlags |= 16L;
            }

            return true;
        }
    }

    /**
     * Bit 2 marks the main-card product at index 2, under the same id 0 rule.
     */
    public final boolean onChangeProduct2(int index) {
        if (index != 0) {
            return false;
        } else {
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        }
    }

    /**
     * Bit 4 marks the product at index 1.
     */
    public final boolean onChangeProduct1(int index) {
        if (index != 0) {
            return false;
        } else {
            synchronized(this) {
                this.dirtyFlags |= 4L;
            }

            return true;
        }
    }

    /**
     * Bit 1 marks the product at index 3.
     */
    public final boolean onChangeProduct3(int index) {
        if (index != 0) {
            return false;
        } else {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        }
    }

    /**
     * Bit 8 marks the product at index 4.
     */
    public final boolean onChangeProduct4(int index) {
        if (index != 0) {
            return false;
        } else {
            synchronized(this) {
                this.dirtyFlags |= 8L;
            }

            return true;
        }
    }
}
