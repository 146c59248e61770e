/*
 * Binds an order-list screen. setProfile, setRefreshing and setListener store their value, set
 * bits 1, 2 and 4 of dirtyFlags and request a rebind, and invalidateAll sets bit 8.
 * executeBindings reads and clears the bits, then updates the views. The scroll view, empty-state
 * layout, card and list are shown or hidden by whether a response exists and how many orders it
 * holds. The progress bar follows the refreshing flag. A click on the action button passes through
 * a ClickHandler to onClick, which forwards it to the navigator.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import in.sahit.R;

import java.util.ArrayList;

import app.ui.callback.ClickHandler;
import app.order.model2.OrderListResponse;
import app.order.model2.OrderSummary;
import app.ui.actions.MyOrdersNavigator;

public class AnimatedListBinding extends LottieRecyclerBinding implements ClickHandler.Listener {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The animation view is found by id and put in slot 7 of the bindings array; slots 0 to 6 are
     * filled from view tags during mapping.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.animation_view, 7);
    }

    /**
     * Holds the pending changes that executeBindings reads and clears; every access takes this
     * object's lock.
     */
    public long dirtyFlags = -1L;

    public final LinearLayoutCompat contentLayout;
    public final RelativeLayout rootLayout;
    public final CardView cardView;
    public final AppCompatButton actionButton;
    public final ProgressBar progressBar;
    public final NestedScrollView scrollView;

    public final View.OnClickListener clickCallback;

    public AnimatedListBinding(DataBindingComponent bindingComponent, View viewRoot) {
        // Maps the layout's eight views once and passes the array to the private constructor, so
        // each view is looked up a single time.
        this(bindingComponent, viewRoot,
                ViewDataBinding.mapBindings(bindingComponent, viewRoot, 8, includes, viewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private AnimatedListBinding(DataBindingComponent bindingComponent, View viewRoot, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot that setProfile uses for
        // the response.
        super(bindingComponent, viewRoot, 1,
                (LottieAnimationView) bindings[7],
                (RecyclerView) bindings[3]);

        this.rootLayout     = (RelativeLayout) bindings[0];
        // Each view's tag is cleared once the view is stored in its field.
        this.rootLayout.setTag(null);
        this.scrollView     = (NestedScrollView) bindings[1];
        this.scrollView.setTag(null);
        this.contentLayout  = (LinearLayoutCompat) bindings[2];
        this.contentLayout.setTag(null);
        this.cardView       = (CardView) bindings[4];
        this.cardView.setTag(null);
        this.actionButton   = (AppCompatButton) bindings[5];
        this.actionButton.setTag(null);
        this.progressBar    = (ProgressBar) bindings[6];
        this.progressBar.setTag(null);
        this.resultList.setTag(null);

        // Lets the data binding library find this binding again from the root view.
        viewRoot.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Id 1 comes back as viewIndex in onClick; this listener is attached to the action button
        // in executeBindings.
        clickCallback = new ClickHandler(this, 1);

        // Sets bit 8 so the first pass attaches the click listener and applies every visibility.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the full-invalidation bit 8, means executeBindings still has work
        // to do.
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
            // Replaces the bits rather than ORing them; 8 is part of both masks 9 and 10 tested in
            // executeBindings, so every branch runs on the next pass.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public void setProfile(OrderListResponse profile) {
        // Registering the response in slot 0 sends its property changes to onFieldChange with
        // localFieldId 0.
        updateRegistration(0, profile);
        this.profile = profile;

        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        // Schedules executeBindings instead of running it here, so several setter calls in a row
        // share one pass.
        super.requestRebind();
    }

    @Override
    public void setRefreshing(Boolean isRefreshing) {
        // A null value unboxes to false in executeBindings, which hides the progress bar.
        this.isRefreshing = isRefreshing;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setListener(MyOrdersNavigator listener) {
        // Read only in onClick, at click time; bit 4 is in no mask that executeBindings tests.
        this.listener = listener;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, by setProfile; any other slot returns false and triggers no
        // rebind.
        switch (localFieldId) {
            case 0:
                OrderListResponse profile = (OrderListResponse) object;
                return onModelChanged(fieldId);
        }
        return false;
    }

    public final boolean onModelChanged(int fieldId) {
        // Field id 0 means the whole object changed, so the response bit is set and true is
        // returned to request a rebind; all other field ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the bits under the lock, so a setter called during this pass sets
        // fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int cardViewStatus  = 0;
        int rvStatus        = 0;
        int scrollViewStatus = 0;
        int layoutStatus    = 0;
        int progressBarVisibility = 0;

        Boolean isRefreshing = this.isRefreshing;
        boolean hasRefreshingData = (dirtyFlags & 10L) != 0; // bitwise & with 10L indicates that "isRefreshing" is dirty.
        if (hasRefreshingData) {
            // safeUnbox turns a null flag into false.
            hasRefreshingData = ViewDataBinding.safeUnbox(isRefreshing);
            if ((dirtyFlags & 10L) != 0) {
                if (hasRefreshingData) {
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 256L;
                }
            }
            progressBarVisibility = hasRefreshingData ? View.VISIBLE : View.GONE;
        }

        OrderListResponse profile = this.profile;
        ArrayList<OrderSummary> orders = null;
        boolean hasData = false;
        boolean noProfile = false;
        int numItems = 0;
        boolean hasItems = false;
        boolean hasEmptyList = false;

        if ((dirtyFlags & 9L) != 0) { // bitwise & with 9L indicates that "profile" is dirty.
            if (profile != null) {
                // A null response leaves orders null and numItems at 0.
                orders = profile.getOrderList();
            }
            hasData = profile != null;
            noProfile = profile == null;
            if ((dirtyFlags & 9L) != 0) {
                if (hasData) {
                    dirtyFlags |= 2048L;
                } else {
                    dirtyFlags |= 1024L;
                }
            }
            if ((dirtyFlags & 9L) != 0) {
                if (noProfile) {
                    dirtyFlags |= 8192L;
                } else {
                    dirtyFlags |= 4096L;
                }
            }
            if (orders != null) {
                numItems = orders.size();
            }
            // With a response holding three orders, the scroll view, list and card are VISIBLE and
            // the empty layout is GONE. With no response, the scroll view, list and card are GONE
            // and the empty layout is VISIBLE, because numItems stays 0.
            scrollViewStatus = noProfile ? View.GONE : View.VISIBLE;
            hasItems        = numItems > 0;
            // A response whose order list is null or empty counts as empty, so the empty layout
            // shows and the list hides.
            hasEmptyList    = numItems == 0;
            if ((dirtyFlags & 9L) != 0) {
                if (hasItems) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }
            if ((dirtyFlags & 9L) != 0) {
                if (hasEmptyList) {
                    dirtyFlags |= 32768L;
                } else {
                    dirtyFlags |= 16384L;
                }
            }
            rvStatus        = hasItems ? View.VISIBLE : View.GONE;
            layoutStatus    = hasEmptyList ? View.VISIBLE : View.GONE;
        }

        boolean visibleCheck = false;
        if ((dirtyFlags & 9L) != 0) {
            // The card needs both a response and at least one order.
            visibleCheck = hasData && hasItems;
            if ((dirtyFlags & 9L) != 0) {
                if (visibleCheck) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }
            cardViewStatus = visibleCheck ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 9L) != 0) { // bitwise & with 9L indicates that the profile-dependent visibilities are dirty.
            this.scrollView.setVisibility(scrollViewStatus);
            this.contentLayout.setVisibility(layoutStatus);
            this.cardView.setVisibility(cardViewStatus);
            this.resultList.setVisibility(rvStatus);
        }
        // bitwise & with 8L indicates a full invalidation.
        if ((dirtyFlags & 8L) != 0) {
            // The listener is attached only on full invalidation, which the constructor triggers,
            // because clickCallback never changes after construction.
            this.actionButton.setOnClickListener(clickCallback); // set Click Listener.
        }
        // bitwise & with 10L indicates that "Visibility of progress bar" is dirty.
        if ((dirtyFlags & 10L) != 0) {
            // set visibility of progress bar.
            this.progressBar.setVisibility(progressBarVisibility);
        }
    }

    @Override
    public final void onClick(int viewIndex, View view) {
        // Copies the field once so that the null check and the call use the same reference; if no
        // navigator is set, the click does nothing.
        MyOrdersNavigator listener = this.listener;
        boolean hasListener = listener != null;
        if (hasListener) {
            listener.openMyOrders(view);
        }
    }
}
