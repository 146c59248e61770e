/*
 * Concrete binding for an order detail screen built on ToolbarCardBinding. It hides the card and
 * container while no order model is set, hides the invoice, shipment and refund options when their
 * lists are empty, toggles a loading bar and sets the toolbar back icon. Setters mark dirty bits
 * (0x1 order model or its contents, 0x2 loading, 0x4 detail holder, 0x8 full bind), and
 * executeBindings applies only the groups whose bits are set. All four options share onClick,
 * which uses the detail holder's activity to swap the matching fragment into the main frame.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import in.sahit.R;

import java.util.ArrayList;

import app.ui.callback.ClickHandler;
import app.catalog.sort.InvoiceFragment;
import app.catalog.sort.ShipmentFragment;
import app.catalog.sort.ItemOrderedFragment;
import app.catalog.sort.RefundFragment;
import app.order.model2.ItemState;
import app.order.model2.OrderDetails2;
import app.order.model2.OrderDetails3;
import app.order.model2.OrderShipmentData;
import app.ui.actions.OrderDetailsHolder;
import app.util2.TextHelpers;
import androidx.databinding.DataBindingComponent;

public class OrderDetailBinding extends ToolbarCardBinding implements ClickHandler.Listener {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the main frame is an untagged view with an id; it lands in slot 9 of the ten-slot array
     * built by mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        OrderDetailBinding.sViewsWithIds.put(R.id.main_frame, 9);
    }

    public final RelativeLayout rootLayout;
    public final AppCompatTextView firstOption;
    public final AppCompatTextView secondOption;
    public final AppCompatTextView thirdOption;
    public final AppCompatTextView fourthOption;
    public final View.OnClickListener refundsListener;
    // Bit flags of the bindings that still have to be applied
    public long mDirtyFlags;
    public final ProgressBar loadingBar;
    public final View.OnClickListener invoicesListener;
    public final View.OnClickListener shipmentListener;
    public final View.OnClickListener itemOrderedListener;

    public OrderDetailBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, OrderDetailBinding.sIncludes, OrderDetailBinding.sViewsWithIds));
    }

    private OrderDetailBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // One observed field is declared because the order model is observable and registered in
        // slot 0. Slots 1, 6, 7 and 9 go to the base class and the rest to the fields below.
        super(bindingComponent, root, 1, (LinearLayoutCompat) bindings[1], (MaterialCardView) bindings[7], (FrameLayout) bindings[9], (Toolbar) bindings[6]);
        this.mDirtyFlags = -1L;
        // Clearing the layout tags that mapBindings used to find these views.
        this.container.setTag(null);
        this.card.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstOption = (AppCompatTextView) bindings[2];
        this.firstOption.setTag(null);
        this.secondOption = (AppCompatTextView) bindings[3];
        this.secondOption.setTag(null);
        this.thirdOption = (AppCompatTextView) bindings[4];
        this.thirdOption.setTag(null);
        this.fourthOption = (AppCompatTextView) bindings[5];
        this.fourthOption.setTag(null);
        this.loadingBar = (ProgressBar) bindings[8];
        this.loadingBar.setTag(null);
        this.toolbar.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Each listener carries the id onClick switches on: 1 item ordered, 2 invoices, 3
        // shipments, 4 refunds.
        this.refundsListener = new ClickHandler(this, 4);
        this.invoicesListener = new ClickHandler(this, 2);
        this.shipmentListener = new ClickHandler(this, 3);
        this.itemOrderedListener = new ClickHandler(this, 1);
        // Sets the full-bind bit 0x8 and asks for the first bind.
        this.invalidateAll();
    }

    /**
     * Registering the model in slot 0 sends its change notifications to onFieldChange, so the
     * visibilities follow later changes without another call here. Passing null drops the
     * registration.
     */
    @Override
    public void setMainModel(final OrderDetails3 mainModel) {
        this.updateRegistration(0, mainModel);
        this.mainModel = mainModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Only the loading bar depends on this value, through the bits 0xA.
     */
    @Override
    public void setLoading(final Boolean loading) {
        this.loading = loading;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * Only a change reported with field id 0 marks the model dirty and returns true; any other id
     * returns false, so that change does not lead to a rebind.
     */
    public final boolean onOrderDataChanged(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
            return true;
        }
    }

    /**
     * True while any bit still waits for executeBindings, including right after construction.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    /**
     * No branch of executeBindings tests bit 0x4; the holder is read when an option is tapped, so
     * a new holder takes effect on the next click.
     */
    @Override
    public void setDetailModel(final OrderDetailsHolder detailModel) {
        this.detailModel = detailModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Slot 0, the order model, is the only observed field; its changes are judged by
     * onOrderDataChanged.
     */
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        if (n != 0) {
            return false;
        }
        final OrderDetails3 mainModel = (OrderDetails3) o;
        return this.onOrderDataChanged(n2);
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        Boolean loading;
        int loadingVisibility;
        boolean emptyCreditmemos;
        int creditMemosVisibility;
        boolean emptyShipments;
        int shipmentsVisibility;
        boolean emptyInvoices;
        int invoicesVisibility;
        int cardVisibility;
        boolean noData;
        OrderDetails3 mainModel;
        ArrayList<OrderDetails2> invoices;
        // Flags are taken and cleared under the lock so setters running during the bind queue
        // another rebind.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        loading = this.loading;
        mainModel = this.mainModel;
        loadingVisibility = 0;
        creditMemosVisibility = 0;
        shipmentsVisibility = 0;
        // A loading change or full bind (0x2 | 0x8) decides the bar: true shows it, and false or
        // null gives GONE (8). The higher bits OR-ed in here only record the chosen branch in the
        // local copy.
        final long mDirtyFlags3 = (mDirtyFlags & 0xAL);
        if (mDirtyFlags3 != 0L) {
            final boolean safeUnbox = ViewDataBinding.safeUnbox(loading);
            if (mDirtyFlags3 != 0L) {
                if (safeUnbox) {
                    mDirtyFlags |= 0x800L;
                } else {
                    mDirtyFlags |= 0x400L;
                }
            }
            if (!safeUnbox) {
                loadingVisibility = 8;
            }
        } else {
            loadingVisibility = 0;
        }
        // An order model change or full bind (0x1 | 0x8) recomputes every section visibility.
        final long mDirtyFlags4 = (mDirtyFlags & 0x9L);
        if (mDirtyFlags4 != 0L) {
            ArrayList<ItemState> creditmemoList = null;
            ArrayList<OrderShipmentData> shipmentList = null;
            invoices = null;
            // A null model leaves all three lists null.
            if (mainModel != null) {
                invoices = mainModel.getInvoiceList();
                shipmentList = mainModel.getShipmentList();
                creditmemoList = mainModel.getCreditmemoList();
            }
            noData = (mainModel == null);
            if (mDirtyFlags4 != 0L) {
                if (noData) {
                    mDirtyFlags |= 0x2000L;
                } else {
                    mDirtyFlags |= 0x1000L;
                }
            }
            // A null list counts as not empty, so its option stays visible; only an empty list
            // hides it. Example: empty invoices, one shipment and null credit memos give second
            // option GONE, third and fourth VISIBLE.
            if (invoices != null) {
                emptyInvoices = invoices.isEmpty();
            } else {
                emptyInvoices = false;
            }
            if ((mDirtyFlags & 0x9L) != 0x0L) {
                if (emptyInvoices) {
                    mDirtyFlags |= 0x200L;
                } else {
                    mDirtyFlags |= 0x100L;
                }
            }
            if (shipmentList != null) {
                emptyShipments = shipmentList.isEmpty();
            } else {
                emptyShipments = false;
            }
            if ((mDirtyFlags & 0x9L) != 0x0L) {
                if (emptyShipments) {
                    mDirtyFlags |= 0x80L;
                } else {
                    mDirtyFlags |= 0x40L;
                }
            }
            if (creditmemoList != null) {
                emptyCreditmemos = creditmemoList.isEmpty();
            } else {
                emptyCreditmemos = false;
            }
            if ((mDirtyFlags & 0x9L) != 0x0L) {
                if (emptyCreditmemos) {
                    mDirtyFlags |= 0x20L;
                } else {
                    mDirtyFlags |= 0x10L;
                }
            }
            // No model hides both the card and the container.
            if (noData) {
                cardVisibility = 8;
            } else {
                cardVisibility = 0;
            }
            // Shipment and credit memo visibilities start at 0 above, so only an empty list
            // changes them; the invoice and card values are set on every path.
            if (emptyInvoices) {
                invoicesVisibility = 8;
            } else {
                invoicesVisibility = 0;
            }
            if (emptyShipments) {
                shipmentsVisibility = 8;
            }
            if (emptyCreditmemos) {
                creditMemosVisibility = 8;
            }
        } else {
            // These defaults are never applied, because the visibility calls below need bit 0x1 or
            // 0x8, which leads to the branch above.
            cardVisibility = 0;
            invoicesVisibility = 0;
        }
        // On a full bind the check against "ar" here only records a local bit; the same check
        // picks the icon further down.
        final long mDirtyFlags5 = (mDirtyFlags & 0x8L);
        if (mDirtyFlags5 != 0L && mDirtyFlags5 != 0x0L) {
            if (TextHelpers.matchesContextValue(this.getRoot(), "ar")) {
                mDirtyFlags |= 0x8000L;
            } else {
                mDirtyFlags |= 0x4000L;
            }
        }
        // The card, container and three options are updated together when the model or a full bind
        // is pending; the first option's visibility is never changed.
        if ((0x9L & mDirtyFlags) != 0x0L) {
            this.container.setVisibility(cardVisibility);
            this.card.setVisibility(cardVisibility);
            this.secondOption.setVisibility(invoicesVisibility);
            this.thirdOption.setVisibility(shipmentsVisibility);
            this.fourthOption.setVisibility(creditMemosVisibility);
        }
        // Runs after construction or invalidateAll; the listeners are final, so one wiring holds
        // for later binds.
        if ((mDirtyFlags & 0x8L) != 0x0L) {
            this.firstOption.setOnClickListener(this.itemOrderedListener);
            this.secondOption.setOnClickListener(this.invoicesListener);
            this.thirdOption.setOnClickListener(this.shipmentListener);
            this.fourthOption.setOnClickListener(this.refundsListener);
            Toolbar toolbar;
            int n;
            // When the check on the root view against "ar" matches, the toolbar gets
            // ic_back_right, otherwise ic_back_left; the drawable is resolved from the toolbar's
            // context.
            if (TextHelpers.matchesContextValue(this.getRoot(), "ar")) {
                toolbar = this.toolbar;
                n = R.drawable.ic_back_right;
            } else {
                toolbar = this.toolbar;
                n = R.drawable.ic_back_left;
            }
            this.toolbar.setNavigationIcon(ViewDataBinding.getDrawableFromResource(toolbar, n));
        }
        // Applied on a loading change or full bind; when neither is pending, the default
        // visibility above is not used.
        if ((mDirtyFlags & 0xAL) != 0x0L) {
            this.loadingBar.setVisibility(loadingVisibility);
        }
    }

    // Opens the order section that belongs to the tapped option
    @Override
    public final void onClick(final int n, final View view) {
        OrderDetailsHolder detailModel;
        // An unknown id falls to the default branch and does nothing.
        switch (n) {
            default: {
                break;
            }
            // Each case follows the same steps. It skips when no holder is set, runs the
            // activity's menu click listener with its menu item, and sets the title when an action
            // bar exists. It then replaces the content of main_frame with a new fragment tagged
            // with its class's simple name.
            case 1: {
                detailModel = this.detailModel;
                if (detailModel != null) {
                    // The listener call runs before the title change and fragment swap, so its
                    // effects on the activity come first.
                    detailModel.activity.getMenuClickListener().onMenuItemClick(detailModel.activity.getMenuItem());
                    final androidx.appcompat.app.ActionBar supportActionBar = detailModel.activity.getSupportActionBar();
                    if (supportActionBar != null) {
                        supportActionBar.setTitle(detailModel.activity.getString(R.string.item_ordered));
                    }
                    final androidx.fragment.app.FragmentTransaction beginTransaction = detailModel.activity.getSupportFragmentManager().beginTransaction();
                    // The Kotlin check throws with this message if the transaction is null.
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(beginTransaction, "mContext.supportFragmentManager.beginTransaction()");
                    final ItemOrderedFragment.ItemOrderedFragmentFactory factory = ItemOrderedFragment.FACTORY;
                    final String orderId = detailModel.activity.getOrderId();
                    // The order is read from the activity's content binding at tap time. If it is
                    // null, throwNpe throws a NullPointerException and no fragment is committed,
                    // so the statement after it never runs.
                    final OrderDetails3 orderData = detailModel.activity.getMContentViewBinding().mainModel;
                    if (orderData == null) {
                        kotlin.jvm.internal.Intrinsics.throwNpe();
                        throw null;
                    }
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(orderData, "mContext.mContentViewBinding.data!!");
                    // replace removes any fragment already in main_frame, so only the last chosen
                    // section stays shown; commit schedules the change rather than running it at
                    // once.
                    beginTransaction.replace(R.id.main_frame, factory.newInstance(orderId, orderData), ItemOrderedFragment.class.getSimpleName());
                    beginTransaction.commit();
                }
                break;
            }
            // Invoices, from the second option: same steps with the invoices title and
            // InvoiceFragment.
            case 2: {
                detailModel = this.detailModel;
                if (detailModel != null) {
                    detailModel.activity.getMenuClickListener().onMenuItemClick(detailModel.activity.getMenuItem());
                    final androidx.appcompat.app.ActionBar supportActionBar2 = detailModel.activity.getSupportActionBar();
                    if (supportActionBar2 != null) {
                        supportActionBar2.setTitle(detailModel.activity.getString(R.string.invoices));
                    }
                    final androidx.fragment.app.FragmentTransaction beginTransaction2 = detailModel.activity.getSupportFragmentManager().beginTransaction();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(beginTransaction2, "mContext.supportFragmentManager.beginTransaction()");
                    final InvoiceFragment.InvoiceFragmentFactory factory2 = InvoiceFragment.FACTORY;
                    final String orderId2 = detailModel.activity.getOrderId();
                    final OrderDetails3 orderData2 = detailModel.activity.getMContentViewBinding().mainModel;
                    if (orderData2 == null) {
                        kotlin.jvm.internal.Intrinsics.throwNpe();
                        throw null;
                    }
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(orderData2, "mContext.mContentViewBinding.data!!");
                    beginTransaction2.replace(R.id.main_frame, factory2.newInstance(orderId2, orderData2), InvoiceFragment.class.getSimpleName());
                    beginTransaction2.commit();
                }
                break;
            }
            // Shipments, from the third option: order_shipment title and ShipmentFragment.
            case 3: {
                detailModel = this.detailModel;
                if (detailModel != null) {
                    detailModel.activity.getMenuClickListener().onMenuItemClick(detailModel.activity.getMenuItem());
                    final androidx.appcompat.app.ActionBar supportActionBar3 = detailModel.activity.getSupportActionBar();
                    if (supportActionBar3 != null) {
                        supportActionBar3.setTitle(detailModel.activity.getString(R.string.order_shipment));
                    }
                    final androidx.fragment.app.FragmentTransaction beginTransaction3 = detailModel.activity.getSupportFragmentManager().beginTransaction();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(beginTransaction3, "mContext.supportFragmentManager.beginTransaction()");
                    final ShipmentFragment.ShipmentFragmentFactory factory3 = ShipmentFragment.FACTORY;
                    final String orderId3 = detailModel.activity.getOrderId();
                    final OrderDetails3 orderData3 = detailModel.activity.getMContentViewBinding().mainModel;
                    if (orderData3 == null) {
                        kotlin.jvm.internal.Intrinsics.throwNpe();
                        throw null;
                    }
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(orderData3, "mContext.mContentViewBinding.data!!");
                    beginTransaction3.replace(R.id.main_frame, factory3.newInstance(orderId3, orderData3), ShipmentFragment.class.getSimpleName());
                    beginTransaction3.commit();
                }
                break;
            }
            // Refunds, from the fourth option: refunds title and RefundFragment.
            case 4: {
                detailModel = this.detailModel;
                if (detailModel != null) {
                    detailModel.activity.getMenuClickListener().onMenuItemClick(detailModel.activity.getMenuItem());
                    final androidx.appcompat.app.ActionBar supportActionBar4 = detailModel.activity.getSupportActionBar();
                    if (supportActionBar4 != null) {
                        supportActionBar4.setTitle(detailModel.activity.getString(R.string.refunds));
                    }
                    final androidx.fragment.app.FragmentTransaction beginTransaction4 = detailModel.activity.getSupportFragmentManager().beginTransaction();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(beginTransaction4, "mContext.supportFragmentManager.beginTransaction()");
                    final RefundFragment.RefundFragmentFactory factory4 = RefundFragment.FACTORY;
                    final String orderId4 = detailModel.activity.getOrderId();
                    final OrderDetails3 orderData4 = detailModel.activity.getMContentViewBinding().mainModel;
                    if (orderData4 == null) {
                        kotlin.jvm.internal.Intrinsics.throwNpe();
                        throw null;
                    }
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(orderData4, "mContext.mContentViewBinding.data!!");
                    beginTransaction4.replace(R.id.main_frame, factory4.newInstance(orderId4, orderData4), RefundFragment.class.getSimpleName());
                    beginTransaction4.commit();
                }
                break;
            }
        }
    }

}
