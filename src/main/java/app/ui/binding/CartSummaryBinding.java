/*
 * Binds an address-book view model to a cart summary screen. Each setter stores its input, sets
 * one bit in dirtyFlags and requests a rebind; executeBindings later reads and clears those bits
 * and updates only the views whose mask matches. Bit 1 is the view model, 2 is loading, 4 is the
 * presenter, 8 is empty, and 16 is the full-refresh bit from invalidateAll, which is why every
 * view mask includes 0x10. Clicks reach onClick through ClickHandler instances, and onClick reads
 * the presenter and view model only at click time, so a presenter change needs no view update.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import in.sahit.R;

import java.util.ArrayList;

import app.order.model2.AddressBook;
import app.order.model2.AddressOption;
import app.ui.actions.AddressBookActions;
import app.ui.callback.ClickHandler;
import app.util2.TextHelpers;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.jvm.internal.Intrinsics;

public class CartSummaryBinding extends LottieListBinding implements ClickHandler.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the animation view is found by resource ID; mapBindings puts it in slot 12, which
        // is the slot the private constructor casts to LottieAnimationView.
        CartSummaryBinding.sViewsWithIds.put(R.id.animation_view, 12);
    }

    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final LinearLayoutCompat optionsRow;
    @NonNull
    public final AppCompatButton addButton;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final AppCompatButton removeButton;
    @NonNull
    public final NestedScrollView detailsScroll;
    @NonNull
    public final RelativeLayout summaryContainer;
    @NonNull
    public final AppCompatTextView titleLabel;
    @NonNull
    public final AppCompatTextView subtitleLabel;
    @NonNull
    public final AppCompatTextView valueLabel;

    /**
     * Holds the pending-change bits. Setters and executeBindings update it inside
     * synchronized(this), so a bit set during a binding pass is not lost.
     */
    public long dirtyFlags;

    public final View.OnClickListener titleClick;
    public final View.OnClickListener subtitleClick;
    public final View.OnClickListener removeClick;
    public final View.OnClickListener addClick;
    public final View.OnClickListener addAltClick;
    public final View.OnClickListener summaryClick;

    public CartSummaryBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings walks the inflated layout and returns 13 slots, one per tagged or ID-mapped
        // view. The private constructor casts each slot to a fixed widget type, so the slot
        // numbers in the layout and in that constructor must agree.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13,
                CartSummaryBinding.sIncludes, CartSummaryBinding.sViewsWithIds));
    }

    private CartSummaryBinding(final DataBindingComponent bindingComponent, final View root, final Object[] binding) {
        super(bindingComponent, root, 1, (RecyclerView) binding[8], (LottieAnimationView) binding[12],
                (LinearLayoutCompat) binding[9]);
        // -1 marks everything as pending while the fields are assigned. The invalidateAll call at
        // the end replaces it with the single full-refresh bit 16 and schedules the first pass.
        this.dirtyFlags = -1L;
        // Clearing each tag after mapping frees the view's tag slot once the layout tag has served
        // its purpose.
        this.recyclerView.setTag(null);
        this.emptyContainer.setTag(null);
        this.container = (RelativeLayout) binding[0];
        this.container.setTag(null);
        this.optionsRow = (LinearLayoutCompat) binding[1];
        this.optionsRow.setTag(null);
        this.addButton = (AppCompatButton) binding[10];
        this.addButton.setTag(null);
        this.progressBar = (ProgressBar) binding[11];
        this.progressBar.setTag(null);
        this.removeButton = (AppCompatButton) binding[2];
        this.removeButton.setTag(null);
        this.detailsScroll = (NestedScrollView) binding[3];
        this.detailsScroll.setTag(null);
        this.summaryContainer = (RelativeLayout) binding[4];
        this.summaryContainer.setTag(null);
        this.titleLabel = (AppCompatTextView) binding[5];
        this.titleLabel.setTag(null);
        this.subtitleLabel = (AppCompatTextView) binding[6];
        this.subtitleLabel.setTag(null);
        this.valueLabel = (AppCompatTextView) binding[7];
        this.valueLabel.setTag(null);
        // Storing the binding on the root view under the library's dataBinding id lets it be
        // looked up from that view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Each handler carries the id that onClick switches on. 3 edits the billing address and 4
        // edits the shipping address. 1 and 2 open the editor with an empty id, and 5 and 6
        // proceed to checkout.
        this.titleClick = new ClickHandler(this, 3);
        this.subtitleClick = new ClickHandler(this, 4);
        this.removeClick = new ClickHandler(this, 5);
        this.addClick = new ClickHandler(this, 1);
        this.addAltClick = new ClickHandler(this, 6);
        this.summaryClick = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable final AddressBook viewModel) {
        // Registering the view model in observable slot 0 routes its change notifications to
        // onFieldChange with localFieldID 0. A new object replaces whatever was registered in that
        // slot before.
        updateRegistration(0, viewModel);
        this.dataModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLoading(@Nullable final Boolean loading) {
        this.isLoading = loading;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setEmpty(@Nullable final Boolean empty) {
        this.isEmpty = empty;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    /**
     * Only a notification for property id 0, which stands for the whole object, marks the view
     * model bit. Notifications for any other id return false and cause no rebind.
     */
    public final boolean onSelectionChanged(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPresenter(@Nullable final AddressBookActions presenter) {
        this.presenter = presenter;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldID, final Object objects, final int id) {
        // Slot 0 is the only observed slot and holds the AddressBook passed to setViewModel. Any
        // other slot number returns false.
        switch (localFieldID) {
            case 0:
                final AddressBook entry = (AddressBook) objects;
                return onSelectionChanged(id);
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a setter that runs during this pass sets its
        // bit again for the next pass, instead of being wiped by a later clear.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Boolean loading = this.isLoading;
        final AddressBook entry = this.dataModel;
        final Boolean empty = this.isEmpty;
        // 0x12 is the loading bit plus full refresh. A null loading value unboxes to false, so the
        // progress bar stays GONE until loading is true.
        final long loadingDirty = 0x12L & dirtyFlags;
        int loadingVisibility;
        if (loadingDirty != 0L) {
            final boolean isLoading = ViewDataBinding.safeUnbox(loading);
            if (loadingDirty != 0L) {
                dirtyFlags |= isLoading ? 4194304L : 2097152L;
            }
            loadingVisibility = isLoading ? View.VISIBLE : View.GONE;
        } else {
            loadingVisibility = 0;
        }
        // 0x11 is the view model bit plus full refresh. With a null view model both labels get
        // null text and the option count is zero, so the list is GONE and valueLabel is VISIBLE.
        final long entryDirty = dirtyFlags & 0x11L;
        String titleText = null;
        boolean hideScroll = true;
        boolean isContextNull;
        int listVisibility;
        int valueVisibility;
        String subtitleText;
        if (entryDirty != 0L) {
            AddressOption secondOption;
            AddressOption firstOption;
            ArrayList<AddressOption> options;
            if (entry != null) {
                secondOption = entry.getShippingAddress();
                firstOption = entry.getBillingAddress();
                options = entry.getAdditionalAddresses();
            } else {
                secondOption = null;
                firstOption = null;
                options = null;
            }
            // A present view model sets bits 0x800 and 0x20000 in the local copy, and the
            // address-count check below reads them. A null model sets other bits instead, so that
            // check does not run.
            isContextNull = entry == null;
            if (entryDirty != 0L) {
                if (isContextNull) {
                    dirtyFlags |= 0x1000L | 262144L;
                } else {
                    dirtyFlags |= 0x800L | 131072L;
                }
            }
            subtitleText = secondOption != null ? secondOption.getValue() : null;
            if (firstOption != null) {
                titleText = firstOption.getValue();
            }
            // size counts only the additional addresses, and exactly one of listVisibility and
            // valueVisibility ends up VISIBLE. For example, 3 extra addresses show the list and
            // hide valueLabel, and 0 do the reverse.
            final int size = options != null ? options.size() : 0;
            final boolean hasOptions = size != 0;
            final boolean noOptions = size == 0;
            if ((dirtyFlags & 0x11L) != 0L) {
                dirtyFlags |= hasOptions ? 1048576L : 524288L;
            }
            if ((dirtyFlags & 0x11L) != 0L) {
                dirtyFlags |= noOptions ? 16384L : 8192L;
            }
            listVisibility = hasOptions ? View.VISIBLE : View.GONE;
            valueVisibility = noOptions ? View.VISIBLE : View.GONE;
        } else {
            listVisibility = 0;
            isContextNull = false;
            titleText = null;
            subtitleText = null;
            valueVisibility = 0;
        }
        if ((dirtyFlags & 0x10L) != 0L) {
            if (TextHelpers.matchesContextValue(getRoot(), "ar")) {
                dirtyFlags |= 0x100L | 16777216L;
            } else {
                dirtyFlags |= 0x80L | 8388608L;
            }
        }
        // 0x18 is the empty bit plus full refresh. The add button is hidden only when empty is
        // true, and a null value counts as false.
        final long emptyDirty = dirtyFlags & 0x18L;
        int addVisibility;
        if (emptyDirty != 0L) {
            final boolean isEmpty = ViewDataBinding.safeUnbox(empty);
            if (emptyDirty != 0L) {
                dirtyFlags |= isEmpty ? 1024L : 512L;
            }
            addVisibility = isEmpty ? View.GONE : View.VISIBLE;
        } else {
            addVisibility = 0;
        }
        boolean hideOptions;
        boolean modeIsZero;
        // This runs only with a non-null view model, because only that case set 0x800 and 0x20000.
        // With getAddressCount() of 2, hideOptions is true and modeIsZero is false; with 0 the
        // values swap.
        if ((dirtyFlags & 0x20800L) != 0L) {
            final int mode = entry != null ? entry.getAddressCount() : 0;
            hideOptions = (dirtyFlags & 0x800L) != 0L && mode != 0;
            modeIsZero = (dirtyFlags & 0x20000L) != 0L && mode == 0;
        } else {
            modeIsZero = false;
            hideOptions = false;
        }
        final long optionsDirty = dirtyFlags & 0x11L;
        int optionsVisibility;
        int scrollVisibility;
        if (optionsDirty != 0L) {
            // Without a view model both the options row and the details are hidden
            if (isContextNull) {
                hideOptions = true;
            }
            // With a model present, the details scroll is hidden exactly when the address count is
            // zero and the options row exactly when it is non-zero, so one of the two shows. For
            // example, a count of 0 shows the options row and hides the scroll.
            if (!isContextNull) {
                hideScroll = modeIsZero;
            }
            if (optionsDirty != 0L) {
                dirtyFlags |= hideOptions ? 64L : 32L;
            }
            if ((dirtyFlags & 0x11L) != 0L) {
                dirtyFlags |= hideScroll ? 65536L : 32768L;
            }
            optionsVisibility = hideOptions ? View.GONE : View.VISIBLE;
            scrollVisibility = hideScroll ? View.GONE : View.VISIBLE;
        } else {
            optionsVisibility = 0;
            scrollVisibility = 0;
        }
        // Every view driven by the view model is written under this one mask. A model change
        // therefore refreshes the list, options row, details scroll, both labels and valueLabel in
        // a single pass.
        if ((dirtyFlags & 0x11L) != 0L) {
            this.recyclerView.setVisibility(listVisibility);
            this.optionsRow.setVisibility(optionsVisibility);
            this.detailsScroll.setVisibility(scrollVisibility);
            TextViewBindingAdapter.setText(this.titleLabel, titleText);
            TextViewBindingAdapter.setText(this.subtitleLabel, subtitleText);
            this.valueLabel.setVisibility(valueVisibility);
        }
        // Listeners and arrow drawables depend on nothing the setters change. They are applied
        // only on a full refresh: once after construction and again after any invalidateAll.
        // emptyContainer and addButton proceed to checkout, while removeButton opens the address
        // editor with an empty id.
        if ((dirtyFlags & 0x10L) != 0L) {
            this.emptyContainer.setOnClickListener(removeClick);
            this.addButton.setOnClickListener(addAltClick);
            this.removeButton.setOnClickListener(addClick);
            this.summaryContainer.setOnClickListener(summaryClick);
            // Arabic uses the left-pointing arrow
            TextViewBindingAdapter.setDrawableEnd(this.titleLabel,
                    TextHelpers.matchesContextValue(getRoot(), "ar")
                            ? ViewDataBinding.getDrawableFromResource(this.titleLabel, R.drawable.ic_left_arrow_grey_wrapper)
                            : ViewDataBinding.getDrawableFromResource(this.titleLabel, R.drawable.ic_right_arrow_grey_wrapper));
            this.titleLabel.setOnClickListener(titleClick);
            TextViewBindingAdapter.setDrawableEnd(this.subtitleLabel,
                    TextHelpers.matchesContextValue(getRoot(), "ar")
                            ? ViewDataBinding.getDrawableFromResource(this.subtitleLabel, R.drawable.ic_left_arrow_grey_wrapper)
                            : ViewDataBinding.getDrawableFromResource(this.subtitleLabel, R.drawable.ic_right_arrow_grey_wrapper));
            this.subtitleLabel.setOnClickListener(subtitleClick);
        }
        if ((dirtyFlags & 0x18L) != 0L) {
            this.addButton.setVisibility(addVisibility);
        }
        if ((dirtyFlags & 0x12L) != 0L) {
            this.progressBar.setVisibility(loadingVisibility);
        }
    }

    @Override
    public final void onClick(final int sourceID, final View view) {
        // A null presenter turns every click into a no-op. Editing an existing address also needs
        // the view model and the matching address, and passes that address's id.
        switch (sourceID) {
            case 1: {
                final AddressBookActions presenter = this.presenter;
                if (presenter != null) {
                    presenter.openEditAddress("");
                }
                break;
            }
            case 2: {
                final AddressBookActions presenter = this.presenter;
                if (presenter != null) {
                    presenter.openEditAddress("");
                }
                break;
            }
            case 3: {
                final AddressBookActions presenter = this.presenter;
                final AddressBook entry = this.dataModel;
                if (presenter != null && entry != null) {
                    final AddressOption option = entry.getBillingAddress();
                    if (option != null) {
                        presenter.openEditAddress(option.getId());
                    }
                }
                break;
            }
            case 4: {
                final AddressBookActions presenter = this.presenter;
                final AddressBook entry = this.dataModel;
                if (presenter != null && entry != null) {
                    final AddressOption option = entry.getShippingAddress();
                    if (option != null) {
                        presenter.openEditAddress(option.getId());
                    }
                }
                break;
            }
            case 5: {
                final AddressBookActions presenter = this.presenter;
                if (presenter != null) {
                    presenter.proceedToCheckout();
                }
                break;
            }
            case 6: {
                final AddressBookActions presenter = this.presenter;
                if (presenter != null) {
                    presenter.proceedToCheckout();
                }
                break;
            }
            default:
                break;
        }
    }
}
