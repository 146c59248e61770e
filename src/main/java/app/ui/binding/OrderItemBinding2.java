/*
 * Binds one order line item to a row layout. It maps the inflated views, turns an OrderItem's
 * fields into texts and visibilities, and routes taps to an OrderNavigator. Each setter stores its
 * object, sets a bit in mDirtyFlags and requests a rebind. executeBindings later reads and clears
 * those bits under the object lock and updates only the views those bits cover. Only the summary
 * bit and the full-invalidation bit change views; the navigator and stats object are read when a
 * tap arrives, and nine ClickHandler ids decide which navigator action onClick runs.
 */
package app.ui.binding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TableLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lorvilia.mobikul.activities.BaseActivity;

import in.sahit.R;

import java.util.ArrayList;

import app.ui.callback.ClickHandler;
import app.order.model2.OptionsItem;
import app.order.model2.OrderItem;
import app.order.model2.OrderStatusCounts;
import app.ui.actions.DismissDialogListener;
import app.ui.actions.OrderActionClickListener;
import app.ui.actions.OrderNavigator;
import app.util.DialogUtils;
import app.util.ImageBinder;
import app.util.order.ExchangeType;

/**
 * Row binding that also receives every click from its own ClickHandler instances through the
 * ClickHandler.Listener callback.
 */
public class OrderItemBinding2 extends SummaryTableBinding implements ClickHandler.Listener {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps the product_image view id to slot 22 of the array built by mapBindings; the constructor
   * hands that slot to the superclass as its ShimmerFrameLayout, while productImage itself comes
   * from slot 2.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.product_image, 22);
  }

  public final AppCompatButton cancelButton;
  public final View cancelDivider;
  public final View.OnClickListener cancelListener;
  public final View.OnClickListener confirmMarginActionListener;
  public final AppCompatButton confirmButton;
  public final View.OnClickListener confirmMarginListener;
  public final AppCompatButton detailsButton;
  public final View.OnClickListener detailsListener;
  public final AppCompatButton exchangeButton;
  public final View exchangeDivider;
  public final View.OnClickListener exchangeListener;
  /**
   * Bit set of pending work: 1 is stats, 2 is summary, 4 is item, and 8 is a full rebind. It
   * starts with every bit set, but the constructor's invalidateAll replaces that with 8 before any
   * binding runs.
   */
  public long mDirtyFlags = -1L;
  public final AppCompatImageView productImage;
  public final View.OnClickListener productClickListener;
  public final AppCompatTextView priceText;
  public final AppCompatTextView qtysOrderedText;
  public final AppCompatTextView quantityText;
  public final View.OnClickListener reviewListener;
  public final AppCompatButton reviewButton;
  public final AppCompatTextView reasonText;
  public final AppCompatImageView removeImage;
  public final View.OnClickListener removeListener;
  public final AppCompatButton returnButton;
  public final View returnDivider;
  public final View.OnClickListener returnListener;
  public final LinearLayoutCompat returnActionLayout;
  public final AppCompatTextView sellerText;
  public final LinearLayoutCompat orderInfoLayout;
  public final AppCompatTextView statusText;
  public final AppCompatTextView subtitleText;
  public final AppCompatTextView titleText;


  public OrderItemBinding2(DataBindingComponent bindingComponent, View root) {
    // Maps 23 views (slots 0 to 22) in one pass over the inflated hierarchy, then delegates to the
    // private constructor.
    this(bindingComponent, root, ViewDataBinding
        .mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  // Views are mapped once and handed to the superclass and the fields below.
  private OrderItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 6 becomes the superclass's table and slot 22 its shimmer layout; both must already be
    // of those types or the casts throw.
    super(bindingComponent, root, 0, (TableLayout) bindings[6], (ShimmerFrameLayout) bindings[22]);

    this.orderInfoLayout = (LinearLayoutCompat) bindings[0];
    // Clears the tag that mapBindings used to locate this view, so it holds no binding marker once
    // mapped.
    this.orderInfoLayout.setTag(null);

    this.returnActionLayout = (LinearLayoutCompat) bindings[1];
    this.returnActionLayout.setTag(null);

    this.titleText = (AppCompatTextView) bindings[10];
    this.titleText.setTag(null);

    this.subtitleText = (AppCompatTextView) bindings[11];
    this.subtitleText.setTag(null);

    this.quantityText = (AppCompatTextView) bindings[12];
    this.quantityText.setTag(null);

    this.cancelButton = (AppCompatButton) bindings[13];
    this.cancelButton.setTag(null);

    this.cancelDivider = (View) bindings[14];
    this.cancelDivider.setTag(null);

    this.returnButton = (AppCompatButton) bindings[15];
    this.returnButton.setTag(null);

    this.returnDivider = (View) bindings[16];
    this.returnDivider.setTag(null);

    this.exchangeButton = (AppCompatButton) bindings[17];
    this.exchangeButton.setTag(null);

    this.exchangeDivider = (View) bindings[18];
    this.exchangeDivider.setTag(null);

    this.confirmButton = (AppCompatButton) bindings[19];
    this.confirmButton.setTag(null);

    this.productImage = (AppCompatImageView) bindings[2];
    this.productImage.setTag(null);

    this.detailsButton = (AppCompatButton) bindings[20];
    this.detailsButton.setTag(null);

    this.reviewButton = (AppCompatButton) bindings[21];
    this.reviewButton.setTag(null);

    this.removeImage = (AppCompatImageView) bindings[3];
    this.removeImage.setTag(null);

    this.priceText = (AppCompatTextView) bindings[4];
    this.priceText.setTag(null);

    this.statusText = (AppCompatTextView) bindings[5];
    this.statusText.setTag(null);

    this.qtysOrderedText = (AppCompatTextView) bindings[7];
    this.qtysOrderedText.setTag(null);

    this.reasonText = (AppCompatTextView) bindings[8];
    this.reasonText.setTag(null);

    this.sellerText = (AppCompatTextView) bindings[9];
    this.sellerText.setTag(null);

    this.table.setTag(null);

    // Stores this binding on the root under the data-binding tag, so code holding only the root
    // view can get this binding back.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);

    // Each ClickHandler carries an id from 1 to 9 that onClick switches on. The field names do not
    // decide the action; the id does, together with the view the listener is attached to in
    // executeBindings.
    this.confirmMarginListener = new ClickHandler(this, 8);
    this.cancelListener = new ClickHandler(this, 4);
    this.productClickListener = new ClickHandler(this, 1);
    this.confirmMarginActionListener = new ClickHandler(this, 9);
    this.returnListener = new ClickHandler(this, 5);
    this.removeListener = new ClickHandler(this, 2);
    this.exchangeListener = new ClickHandler(this, 6);
    this.detailsListener = new ClickHandler(this, 3);
    this.reviewListener = new ClickHandler(this, 7);

    // Runs last so the first executeBindings sees bit 8 and attaches all listeners and views in
    // one full pass.
    invalidateAll();
  }

  @Override
  public void setStats(OrderNavigator.OrderCallback stats) {
    this.stats = stats;
    synchronized (this) {
      // Bit 1 marks stats as changed; executeBindings never tests it, so this only schedules a
      // rebind, and the new stats object is used by taps with ids 8 and 9.
      this.mDirtyFlags |= 1;
    }

    // Notifies property observers with field id 6 before the rebind request.
    this.notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit, including ones from setters whose values draw no view, counts as pending.
      if (this.mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns instead of OR-ing, so earlier bits are dropped; bit 8 alone still passes both the
      // 8 and the 10 masks, so a full rebind covers everything.
      this.mDirtyFlags = 8;
    }

    this.requestRebind();
  }

  @Override
  public void setSummary(OrderItem summary) {
    this.summary = summary;

    synchronized (this) {
      // Bit 2 is the only setter bit that makes executeBindings refresh texts and visibilities.
      this.mDirtyFlags |= 2;
    }

    this.notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setItem(OrderNavigator item) {
    this.item = item;

    synchronized (this) {
      // Bit 4 draws nothing; the navigator is read by onClick when a tap arrives.
      this.mDirtyFlags |= 4;
    }

    this.notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Copy-and-clear under the lock, so a setter running during binding sets a fresh bit and
      // schedules another pass instead of being lost.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }

    OrderItem summary = this.summary;

    String image = null;
    String price = null;
    String subTotal = null;
    String margin = null;
    String state = null;
    ArrayList<OptionsItem> options = null;
    String statusLabel = null;
    String marginStatus = null;
    String dominantColor = null;
    String name = null;
    String qtysOrdered = null;
    int confirmVisibility = 0;
    int returnVisibility = 0;
    int exchangeVisibility = 0;
    int detailsVisibility = 0;
    int cancelVisibility = 0;
    int marginVisibility = 0;
    boolean optionsNull = false;

    // Mask 10 is summary (2) or full rebind (8); with a null summary every flag stays false, so
    // every action button below is GONE.
    if ((dirtyFlags & 10) != 0) {
      boolean canTrack = false;
      boolean canReturn = false;
      boolean canExchange = false;
      boolean showDetails = false;
      boolean canCancel = false;
      OrderStatusCounts itemCounts = null;

      if (summary != null) {
        image = summary.getImage();
        price = summary.getPrice();
        subTotal = summary.getSubTotal();
        margin = summary.getMargin();
        canTrack = summary.getCanTrack();
        state = summary.getState();
        canReturn = summary.getCanReturn();
        canExchange = summary.getCanExchange();
        options = summary.getOptions();
        showDetails = summary.getCanReview();
        itemCounts = summary.getQty();
        statusLabel = summary.getStatusLabel();
        marginStatus = summary.getMarginStatus();
        canCancel = summary.getCanCancel();
        dominantColor = summary.getDominantColor();
        name = summary.getName();
      }

      if ((dirtyFlags & 10) != 0) {
        if (canTrack) {
          // The high bits recorded here and below only change the local copy; of them, only 1024
          // (options not null) is tested later.
          dirtyFlags |= 32768L;
        } else {
          dirtyFlags |= 16384L;
        }
      }

      if ((dirtyFlags & 10) != 0) {
        if (canReturn) {
          dirtyFlags |= 32L;
        } else {
          dirtyFlags |= 16L;
        }
      }

      if ((dirtyFlags & 10) != 0) {
        if (canExchange) {
          dirtyFlags |= 8192L;
        } else {
          dirtyFlags |= 4096L;
        }
      }

      if ((dirtyFlags & 10) != 0) {
        if (showDetails) {
          dirtyFlags |= 512L;
        } else {
          dirtyFlags |= 256L;
        }
      }

      if ((dirtyFlags & 10) != 0) {
        if (canCancel) {
          dirtyFlags |= 524288L;
        } else {
          dirtyFlags |= 262144L;
        }
      }

      // A margin of "" hides the price text. A null margin gives false here, so the price text
      // stays visible with null text.
      boolean isEmpty = margin != null ? margin.equals("") : false;
      if ((dirtyFlags & 10) != 0) {
        if (isEmpty) {
          dirtyFlags |= 131072L;
        } else {
          dirtyFlags |= 65536L;
        }
      }

      // The confirm button follows canTrack, and quantityText follows canReview. The review and
      // details buttons get no visibility from this method.
      confirmVisibility = canTrack ? View.VISIBLE : View.GONE;
      returnVisibility = canReturn ? View.VISIBLE : View.GONE;
      exchangeVisibility = canExchange ? View.VISIBLE : View.GONE;
      optionsNull = options == null;
      detailsVisibility = showDetails ? View.VISIBLE : View.GONE;
      cancelVisibility = canCancel ? View.VISIBLE : View.GONE;

      if ((dirtyFlags & 10) != 0) {
        if (optionsNull) {
          dirtyFlags |= 2048L;
        } else {
          dirtyFlags |= 1024L;
        }
      }

      // Falls back to null when the summary or its quantity counts are null; the formatted string
      // is built with that null argument.
      String ordered = itemCounts != null ? itemCounts.getOrdered() : null;

      marginVisibility = isEmpty ? View.GONE : View.VISIBLE;
      qtysOrdered = this.qtysOrderedText.getResources().getString(R.string.product_qtys_ordered,
          new Object[]{ordered});
    }

    boolean optionsEmpty;
    // Example: options is an empty list, so bit 1024 is set and the size is 0, which makes
    // optionsEmpty true. A list of two options leaves it false.
    if ((dirtyFlags & 1024) != 0 && (options != null ? options.size() : 0) == 0) {
      optionsEmpty = true;
    } else {
      optionsEmpty = false;
    }

    int tableVisibility;
    if ((dirtyFlags & 10) != 0) {
      // A null options list counts as empty too, so the table is hidden both for null and for zero
      // options.
      if (optionsNull) {
        optionsEmpty = true;
      }

      if ((dirtyFlags & 10) != 0) {
        if (optionsEmpty) {
          dirtyFlags |= 128L;
        } else {
          dirtyFlags |= 64L;
        }
      }

      tableVisibility = optionsEmpty ? View.GONE : View.VISIBLE;
    } else {
      // This value is never applied, because the table's visibility is only set inside the mask-10
      // branch below.
      tableVisibility = 0;
    }

    // Only a full rebind attaches listeners. Since the listeners are final, attaching them once is
    // enough.
    if ((dirtyFlags & 8) != 0) {
      this.returnActionLayout.setOnClickListener(this.productClickListener);
      this.quantityText.setOnClickListener(this.detailsListener);
      this.cancelButton.setOnClickListener(this.cancelListener);
      this.returnButton.setOnClickListener(this.returnListener);
      this.exchangeButton.setOnClickListener(this.exchangeListener);
      // Wiring: confirm uses id 7 (trackOrder), details uses id 8 (margin dialog), review uses id
      // 9 (shipper picker), and quantityText uses id 3 (image dialog).
      this.confirmButton.setOnClickListener(this.reviewListener);
      this.detailsButton.setOnClickListener(this.confirmMarginListener);
      this.reviewButton.setOnClickListener(this.confirmMarginActionListener);
      this.removeImage.setOnClickListener(this.removeListener);
      
      // The remove image gets a listener for id 2 but is hidden on every full rebind.
      this.removeImage.setVisibility(View.GONE);
    }

    if ((dirtyFlags & 10) != 0) {
      TextViewBindingAdapter.setText(this.titleText, price);
      TextViewBindingAdapter.setText(this.subtitleText, subTotal);
      this.quantityText.setVisibility(detailsVisibility);
      this.cancelButton.setVisibility(cancelVisibility);
      this.cancelDivider.setVisibility(cancelVisibility);
      this.returnButton.setVisibility(returnVisibility);
      this.returnDivider.setVisibility(returnVisibility);
      this.exchangeButton.setVisibility(exchangeVisibility);
      this.exchangeDivider.setVisibility(exchangeVisibility);
      this.confirmButton.setVisibility(confirmVisibility);

      // Passes the dominant color along with the image URL so ImageBinder can use it while the
      // image loads.
      ImageBinder.BindingAdapters.loadImage(this.productImage, image, dominantColor);
      TextViewBindingAdapter.setText(this.priceText, margin);

      this.priceText.setVisibility(marginVisibility);
      // Applies the margin status through ImageBinder after the text, so it acts on the text
      // already set for the margin.
      ImageBinder.BindingAdapters.bindStatus(this.priceText, marginStatus);
      TextViewBindingAdapter.setText(this.statusText, name);
      TextViewBindingAdapter.setText(this.qtysOrderedText, qtysOrdered);
      TextViewBindingAdapter.setText(this.reasonText, statusLabel);
      TextViewBindingAdapter.setText(this.sellerText, state);
      this.table.setVisibility(tableVisibility);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int a) {
    // Returns false because this binding observes no fields, so field changes never trigger a
    // rebind.
    return false;
  }

  @Override
  public final void onClick(int sourceId, View callbackArg) {
    // The source id is the number each ClickHandler was built with in the constructor. An unknown
    // id does nothing.
    switch (sourceId) {
      case 1: {
        OrderNavigator item = this.item;
        OrderItem productItem = this.summary;

        boolean hasItem = item != null;
        boolean hasSummary = productItem != null;
        // Ids 1 to 3 read values from the summary, so they need both the navigator and the summary
        // to be non-null.
        if (hasItem && hasSummary) {
          item.openProductDetails(productItem.getProductId(), productItem.getName());
        }
        break;
      }
      case 2: {
        OrderNavigator item = this.item;
        OrderItem productItem = this.summary;

        boolean hasItem = item != null;
        boolean hasSummary = productItem != null;
        if (hasItem && hasSummary) {
          item.showProductOptions(productItem.getOptions());
        }
        break;
      }
      case 3: {
        OrderNavigator item = this.item;
        OrderItem productItem = this.summary;

        boolean hasItem = item != null;
        boolean hasSummary = productItem != null;
        if (hasItem && hasSummary) {
          item.showImageDialog(productItem.getProductId(), productItem.getName(), productItem.getImage());
        }
        break;
      }
      case 4: {
        OrderNavigator item = this.item;
        OrderItem productItem = this.summary;

        boolean hasItem = item != null;
        // Ids 4 to 7 and 9 check only the navigator, so a null summary is passed on to it as it
        // is.
        if (hasItem) {
          item.requestOrderChange(productItem, ExchangeType.CANCEL);
        }

        break;
      }
      case 5: {
        OrderNavigator item = this.item;
        OrderItem productItem = this.summary;

        boolean hasItem = item != null;
        if (hasItem) {
          item.requestOrderChange(productItem, ExchangeType.RETURN);
        }

        break;
      }
      case 6: {
        OrderNavigator item = this.item;
        OrderItem productItem = this.summary;

        boolean hasItem = item != null;
        if (hasItem) {
          item.requestOrderChange(productItem, ExchangeType.EXCHANGE);
        }

        break;
      }
      case 7: {
        OrderNavigator item = this.item;
        OrderItem productItem = this.summary;

        boolean hasItem = item != null;
        if (hasItem) {
          item.trackOrder(productItem);
        }

        break;
      }
      case 8: {
        OrderNavigator item = this.item;
        OrderNavigator.OrderCallback stats = this.stats;
        OrderItem productItem = this.summary;

        boolean hasItem = item != null;
        if (hasItem) {
          // The margin dialog needs the navigator's context, and that context must be a
          // BaseActivity or the cast below throws.
          Context context = item.getMContext();
          if (context != null) {
            // The dialog can be cancelled. Its confirm button runs an OrderActionClickListener
            // built from the navigator, summary and stats, and its cancel button uses the shared
            // dismiss listener.
            DialogUtils.showAlertDialog((BaseActivity) context, "Confirm Margin",
                "You can confirm your margin before the return period has expired. After confirming you will not be able to return/exchange the product. Do you want to confirm your margin",
                true, "Confirm", new OrderActionClickListener(item, productItem, stats), "Cancel",
                DismissDialogListener.INSTANCE);
          }
        }

        break;
      }
      case 9: {
        OrderNavigator item = this.item;
        OrderNavigator.OrderCallback stats = this.stats;
        OrderItem productItem = this.summary;

        boolean hasItem = item != null;
        if (hasItem) {
          // Hands both the item and the stats callback to the navigator. The stats object comes
          // from setStats and may still be null.
          item.showShipperPicker(productItem, stats);
        }

        break;
      }
      default:
        break;
    }
  }
}
