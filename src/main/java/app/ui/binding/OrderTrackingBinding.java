/*
 * Shows one ordered item and its shipment tracking in a row. Name, image, price, subtotal, margin
 * fields, quantity text and an options table come from an OrderItem, while the shipper name, the
 * tracking number and the visibility of the action views come from a TrackingInfo. The setters and
 * the observed page model set change bits in mDirtyFlags and request a rebind. executeBindings
 * then updates only the view groups whose bits are set. Four ClickHandler instances route clicks
 * back into onClick with ids 1 to 4, which read itemModel and pageModel at click time.
 */
package app.ui.binding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.lorvilia.mobikul.activities.WebViewActivity;

import in.sahit.R;

import java.util.ArrayList;

import app.order.model.Shipper;
import app.order.model.TrackingInfo;
import app.order.model2.OptionsItem;
import app.order.model2.OrderItem;
import app.order.model2.OrderStatusCounts;
import app.ui.actions.TrackingShareHelper;
import app.ui.callback.ClickHandler;
import app.util.AppUtils;
import app.util.ImageBinder;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class OrderTrackingBinding extends ShimmerTableBinding implements ClickHandler.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    static {
        // These layout ids are located by id and stored at slots 16 to 19 of the 20-slot bindings
        // array; the constructor hands those slots to the parent.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_item_action_header, 16);
        sViewsWithIds.put(R.id.product_image, 17);
        sViewsWithIds.put(R.id.timeline_list, 18);
        sViewsWithIds.put(R.id.tracking_placeholder_layout, 19);
    }

    @Nullable
    public final AppCompatTextView actionText;

    @Nullable
    public final Button cancelButton;

    @Nullable
    public final View.OnClickListener cancelClickListener;
    @Nullable
    public final AppCompatTextView dateText;

    @Nullable
    public final AppCompatTextView deliveryText;

    @Nullable
    public final AppCompatTextView etaText;
    @Nullable
    public final View.OnClickListener imageClickListener;

    @Nullable
    public final LinearLayoutCompat itemActionLayout;

    @Nullable
    public final AppCompatTextView priceText;
    @Nullable
    public final View.OnClickListener actionClickListener;

    @Nullable
    public final AppCompatImageView productImage;

    @Nullable
    public final AppCompatTextView qtyOrderedText;

    @Nullable
    public final AppCompatTextView quantityText;

    @NonNull
    public final LinearLayout rootLayout;

    @Nullable
    public final AppCompatTextView statusText;
    @Nullable
    public final AppCompatImageView statusIcon;

    @Nullable
    public final AppCompatTextView titleText;

    @Nullable
    public final Button trackButton;
    @Nullable
    public final View.OnClickListener trackClickListener;
    /**
     * Bit layout: 1 for the page model (setter or observed change), 4 for the list model, 8 for
     * the item model, 16 for a full refresh from invalidateAll. It starts with all bits set until
     * the constructor's invalidateAll replaces it with 16.
     */
    public long mDirtyFlags = -1L;

    public OrderTrackingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private OrderTrackingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The 1 reserves one observed-field slot in the parent binding, which setPageModel fills
        // as local field 0. Slot 5 holds the options table whose visibility executeBindings
        // controls.
        super(bindingComponent, root, 1, (TableLayout) bindings[5], (MaterialCardView) bindings[16],
                (ShimmerFrameLayout) bindings[17], (RecyclerView) bindings[18], (LinearLayout) bindings[19]);

        // Each cast must match the view type at that slot of the bindings array, or construction
        // fails with ClassCastException.
        actionText = (AppCompatTextView) bindings[2];
        productImage = (AppCompatImageView) bindings[3];
        quantityText = (AppCompatTextView) bindings[12];
        itemActionLayout = (LinearLayoutCompat) bindings[11];
        cancelButton = (Button) bindings[14];
        trackButton = (Button) bindings[15];
        priceText = (AppCompatTextView) bindings[13];
        statusIcon = (AppCompatImageView) bindings[1];
        etaText = (AppCompatTextView) bindings[7];
        rootLayout = (LinearLayout) bindings[0];
        statusText = (AppCompatTextView) bindings[8];
        deliveryText = (AppCompatTextView) bindings[4];
        qtyOrderedText = (AppCompatTextView) bindings[6];
        dateText = (AppCompatTextView) bindings[9];
        titleText = (AppCompatTextView) bindings[10];

        // Clears the tags the layout used to mark these views, now that each one is held in a
        // field.
        rootLayout.setTag(null);
        statusIcon.setTag(null);
        titleText.setTag(null);
        itemActionLayout.setTag(null);
        quantityText.setTag(null);
        priceText.setTag(null);
        cancelButton.setTag(null);
        trackButton.setTag(null);
        actionText.setTag(null);
        productImage.setTag(null);
        deliveryText.setTag(null);
        qtyOrderedText.setTag(null);
        etaText.setTag(null);
        statusText.setTag(null);
        dateText.setTag(null);
        table.setTag(null);

        // Lets this binding be found again from the root view through the data binding library's
        // tag key.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Each handler carries the id that onClick switches on: 1 is the status icon, 2 the action
        // text, 3 the cancel button and 4 the track button, as wired in executeBindings.
        imageClickListener = new ClickHandler(this, 1);
        actionClickListener = new ClickHandler(this, 2);
        cancelClickListener = new ClickHandler(this, 3);
        trackClickListener = new ClickHandler(this, 4);

        invalidateAll();
    }

    @Override
    public void setPageModel(@androidx.annotation.Nullable TrackingInfo PageModel) {
        // Moves this binding's listener onto the new model under local field 0, so that later
        // property changes on it reach onFieldChange.
        updateRegistration(0, PageModel);

        pageModel = PageModel;

        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(27);

        super.requestRebind();
    }

    /**
     * Only field id 0 counts: it sets the page model bit and returns true so that a rebind
     * follows. Any other id returns false and leaves the views alone.
     */
    public final boolean onItemChanged(int i) {
        if (i != 0) {
            return false;
        } else {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits are replaced by bit 16. Bit 16 falls
            // inside every mask in executeBindings, so the next pass redraws all groups and
            // reattaches the click listeners.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public void setListModel(@androidx.annotation.Nullable OrderItem ListModel) {
        listModel = ListModel;

        synchronized (this) {
            // Bit 4 matches mask 0x14 but not 0x11. A new list model therefore rewrites the item
            // views and the options table, while the shipper views keep their values.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(2);

        super.requestRebind();
    }

    @Override
    public void setItemModel(@androidx.annotation.Nullable TrackingShareHelper ItemModel) {
        itemModel = ItemModel;

        synchronized (this) {
            // No mask in executeBindings tests bit 8; the item model is read only inside onClick,
            // at the time of the click.
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(1);

        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object Object, int fieldId) {
        switch (localFieldId) {
            case 0:
                TrackingInfo item = (TrackingInfo) Object;
                return onItemChanged(fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        // Takes and zeroes the flags under the lock, so a change arriving mid-pass sets a new bit
        // and schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        Shipper shipper = null;
        // Each model field is read once into a local, so every check in this pass sees the same
        // object.
        TrackingInfo pageModel = this.pageModel;
        OrderItem listModel = this.listModel;

        String shipperKlass = null;
        String shipperTrackingNumber = null;
        int shipperItemActionLayoutVisibleGoneFalseViewGONEViewVISIBLE = 0;
        int shipperActionTextVisibleGoneFalseViewGONEViewVISIBLE = 0;
        String shipperWebviewUrl = null;
        boolean shipperWebviewUrlIsEmpty = false;
        // Shipper views run for a page model change or a full refresh. A null page model or a null
        // shipper leaves name, URL and number null and hides the item action layout.
        if ((dirtyFlags & 0x11L) != 0) {

            if (pageModel != null) {
                shipper = pageModel.getShipper();
            }
            Shipper shipperVisibleShipper2 = null;
            // True when a shipper is present.
            boolean shipperJavaLangObjectNull = (shipper) != null;


            if ((dirtyFlags & 0x11L) != 0) {
                if (shipperJavaLangObjectNull) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }


            if (shipperJavaLangObjectNull) {
                shipperVisibleShipper2 = shipper;
            }

            if (shipperVisibleShipper2 != null) {
                shipperKlass = shipperVisibleShipper2.getName();
                shipperWebviewUrl = shipperVisibleShipper2.getWebviewUrl();
                shipperTrackingNumber = shipperVisibleShipper2.getTrackingNumber();
            }

            // This one visibility value drives both the item action layout and the action text in
            // the final block.
            if (shipperJavaLangObjectNull) {
                shipperItemActionLayoutVisibleGoneFalseViewGONEViewVISIBLE = View.VISIBLE;
            } else {
                shipperItemActionLayoutVisibleGoneFalseViewGONEViewVISIBLE = View.GONE;
            }


            // The URL counts as empty only when it is non-null and equal to "", so a null URL
            // keeps the cancel button visible. For example, a shipper with URL "" gives layout
            // VISIBLE but cancel button GONE.
            shipperWebviewUrlIsEmpty = (shipperWebviewUrl != null) && (shipperWebviewUrl.equals(""));
            if ((dirtyFlags & 0x11L) != 0) {
                if (shipperWebviewUrlIsEmpty) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }


            if (shipperWebviewUrlIsEmpty) {
                shipperActionTextVisibleGoneFalseViewGONEViewVISIBLE = View.GONE;
            } else {
                shipperActionTextVisibleGoneFalseViewGONEViewVISIBLE = View.VISIBLE;
            }
        }

        ArrayList<OptionsItem> listModelOptions = null;
        OrderStatusCounts listModelQty = null;
        String listModelQtyOrdered = null;
        String qtyOrderedTextProductQtysOrdered = null;
        String listModelImage = null;
        String listModelDominantColor = null;
        String listModelName = null;
        String listModelPrice = null;
        String listModelSubTotal = null;
        String listModelMarginStatus = null;
        String listModelMargin = null;
        boolean listModelOptionsJavaLangObjectNull = false;

        // List model views run for a list model change or a full refresh. With a null list model,
        // every text and the image source become null.
        if ((dirtyFlags & 0x14L) != 0) {

            if (listModel != null) {
                listModelOptions = listModel.getOptions();
                listModelQty = listModel.getQty();
                listModelImage = listModel.getImage();
                listModelMargin = listModel.getMargin();
                listModelName = listModel.getName();
                listModelSubTotal = listModel.getSubTotal();
                listModelDominantColor = listModel.getDominantColor();
                listModelMarginStatus = listModel.getMarginStatus();
                listModelPrice = listModel.getPrice();
            }

            // True when the options list is null.
            listModelOptionsJavaLangObjectNull = (listModelOptions) == null;
            if ((dirtyFlags & 0x14L) != 0) {
                if (listModelOptionsJavaLangObjectNull) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }


            if (listModelQty != null) {
                listModelQtyOrdered = listModelQty.getOrdered();
            }

            // Formats the ordered quantity into a string resource. This runs even when the list
            // model or its quantity is null, and then passes null as the argument.
            qtyOrderedTextProductQtysOrdered = qtyOrderedText.getResources().getString(R.string.product_qtys_ordered, listModelQtyOrdered);
        }

        boolean listModelOptionsSizeInt0 = false;
        // Bit 0x20 is set just above only when options is non-null, so size() is reached only for
        // a real list.
        if ((dirtyFlags & 0x20L) != 0) {
            listModelOptionsSizeInt0 = (listModelOptions != null ? listModelOptions.size() : 0) == 0;
        }

        // The table is hidden when the item has no options.
        int listModelOptionsEmptyTableVisibility = 0;
        if ((dirtyFlags & 0x14L) != 0) {
            // Example: null options give empty and so table GONE; an empty list also gives GONE; a
            // list of two options gives VISIBLE.
            boolean listModelOptionsEmpty = listModelOptionsJavaLangObjectNull ? true : listModelOptionsSizeInt0;
            if ((dirtyFlags & 0x14L) != 0) {
                if (listModelOptionsEmpty) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }

            listModelOptionsEmptyTableVisibility = listModelOptionsEmpty ? View.GONE : View.VISIBLE;
        }

        // Bit 16 comes only from invalidateAll, so the width and the listener wiring are applied
        // on construction and on later full refreshes, not on every model change.
        if ((dirtyFlags & 0x10L) != 0) {
            // The width is read from AppUtils.screenWidth as it stands at this pass.
            ImageBinder.BindingAdapters.setLayoutWidth(rootLayout, AppUtils.screenWidth);

            statusIcon.setOnClickListener(imageClickListener);
            cancelButton.setOnClickListener(cancelClickListener);
            trackButton.setOnClickListener(trackClickListener);
            actionText.setOnClickListener(actionClickListener);
        }

        // Text goes by the code, not by view names: deliveryText shows the price, etaText the
        // subtotal, statusText the margin status and dateText the margin.
        if ((dirtyFlags & 0x14L) != 0) {

            TextViewBindingAdapter.setText(titleText, listModelName);

            ImageBinder.BindingAdapters.loadImage(productImage, listModelImage, listModelDominantColor);
            TextViewBindingAdapter.setText(deliveryText, listModelPrice);
            TextViewBindingAdapter.setText(qtyOrderedText, qtyOrderedTextProductQtysOrdered);
            TextViewBindingAdapter.setText(etaText, listModelSubTotal);
            TextViewBindingAdapter.setText(statusText, listModelMarginStatus);
            TextViewBindingAdapter.setText(dateText, listModelMargin);
            table.setVisibility(listModelOptionsEmptyTableVisibility);

        }

        if ((dirtyFlags & 0x11L) != 0) {
            itemActionLayout.setVisibility(shipperItemActionLayoutVisibleGoneFalseViewGONEViewVISIBLE);
            // quantityText shows the shipper name, and priceText below shows its tracking number.
            TextViewBindingAdapter.setText(quantityText, shipperKlass);


            TextViewBindingAdapter.setText(priceText, shipperTrackingNumber);
            // The cancel button follows the web view URL check, while the action text follows
            // shipper presence, like the item action layout.
            cancelButton.setVisibility(shipperActionTextVisibleGoneFalseViewGONEViewVISIBLE);
            actionText.setVisibility(shipperItemActionLayoutVisibleGoneFalseViewGONEViewVISIBLE);
        }
    }

    @Override
    public final void onClick(int object, View view) {
        // Each case reads the current model fields at click time and does nothing when a model it
        // needs is null.
        switch (object) {
            case 1: {

                TrackingShareHelper itemModel = this.itemModel;

                boolean itemModelJavaLangObjectNull = false;

                itemModelJavaLangObjectNull = (itemModel) != null;

                if (itemModelJavaLangObjectNull) {
                    // Status icon: dismisses the fragment held by the item model; the page model
                    // is not consulted.
                    itemModel.getMFragmentContext().dismiss();
                }
            }
            break;
            case 2: {

                TrackingShareHelper itemModel = this.itemModel;
                TrackingInfo pageModel = this.pageModel;

                boolean itemModelJavaLangObjectNull = false;
                boolean pageModelJavaLangObjectNull = false;
                boolean pageModelShipperJavaLangObjectNull = false;
                String pageModelShipperWebviewUrl = null;

                itemModelJavaLangObjectNull = (itemModel) != null;
                pageModelJavaLangObjectNull = (pageModel) != null;

                if (pageModelJavaLangObjectNull) {
                    pageModelShipperJavaLangObjectNull = (pageModel.getShipper()) != null;
                }
                if (pageModelShipperJavaLangObjectNull) {
                    pageModelShipperWebviewUrl =
                            pageModel.getShipper().getWebviewUrl();
                }

                // Action text: shares the shipper's web view URL through the item model only when
                // the item model, page model and shipper are all present. The URL itself may still
                // be null.
                if (itemModelJavaLangObjectNull) {
                    if (pageModelJavaLangObjectNull) {
                        if (pageModelShipperJavaLangObjectNull) {
                            itemModel.shareTrackingUrl(pageModelShipperWebviewUrl);
                        }
                    }
                }

            }
            break;
            case 3: {

                TrackingShareHelper itemModel = this.itemModel;
                TrackingInfo pageModel = this.pageModel;

                boolean itemModelJavaLangObjectNull = false;
                boolean pageModelJavaLangObjectNull = false;
                boolean pageModelShipperJavaLangObjectNull = false;
                String pageModelShipperWebviewUrl = null;

                itemModelJavaLangObjectNull = (itemModel) != null;
                pageModelJavaLangObjectNull = (pageModel) != null;

                if (pageModelJavaLangObjectNull) {
                    pageModelShipperJavaLangObjectNull = (pageModel.getShipper()) != null;
                }
                if (pageModelShipperJavaLangObjectNull) {
                    pageModelShipperWebviewUrl =
                            pageModel.getShipper().getWebviewUrl();
                }

                if (itemModelJavaLangObjectNull) {
                    if (pageModelJavaLangObjectNull) {
                        if (pageModelShipperJavaLangObjectNull) {
                            // Opens the shipper's tracking page in the in-app web view.
                            Fragment fragment = itemModel.getMFragmentContext();
                            WebViewActivity.Companion companion = WebViewActivity.Companion;
                            Context context = fragment.getContext();
                            // Throws NullPointerException when the fragment has no context, as
                            // when it is not attached. The web view then opens with the shipper
                            // URL and a fixed title.
                            if (context == null) {
                                throw new NullPointerException();
                            }
                            fragment.startActivity(companion.newIntent(pageModelShipperWebviewUrl, "Track Your Order", context));
                        }
                    }
                }

            }
            break;
            case 4: {

                TrackingShareHelper itemModel = this.itemModel;
                TrackingInfo pageModel = this.pageModel;

                boolean itemModelJavaLangObjectNull = false;
                boolean pageModelJavaLangObjectNull = false;
                boolean pageModelShipperJavaLangObjectNull = false;
                String pageModelShipperTrackingNumber = null;

                itemModelJavaLangObjectNull = (itemModel) != null;
                pageModelJavaLangObjectNull = (pageModel) != null;

                if (pageModelJavaLangObjectNull) {
                    pageModelShipperJavaLangObjectNull = (pageModel.getShipper()) != null;
                }
                if (pageModelShipperJavaLangObjectNull) {
                    pageModelShipperTrackingNumber =
                            pageModel.getShipper().getTrackingNumber();
                }

                // Track button: copies the tracking number through the item model under the same
                // three non-null checks as the share case. The number may still be null.
                if (itemModelJavaLangObjectNull) {
                    if (pageModelJavaLangObjectNull) {
                        if (pageModelShipperJavaLangObjectNull) {
                            itemModel.copyTrackingNumber(pageModelShipperTrackingNumber);
                        }
                    }
                }

            }
            break;
        }
    }
}
