/*
 * Shows an order's review list screen. A progress bar is shown while loading. From the
 * OrderDetails model, a scroll area, a details container, a summary card and the RecyclerView are
 * each VISIBLE or GONE, depending on whether a model exists and how many items its review list
 * holds. Setters for the model, the loading flag and the presenter each set one dirty bit and
 * request a rebind; executeBindings takes and clears the bits under the lock and updates only the
 * views tied to the bits set. The model is observed in slot 0, so its field changes also set the
 * model bit through onFieldChange. Button taps reach the presenter that is current at tap time.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import in.sahit.R;

import java.util.ArrayList;

import app.order.model2.OrderDetails;
import app.order.model2.OrderItem2;
import app.ui.actions.MyReviewsNavigator;
import app.ui.callback.ClickHandler;
import androidx.databinding.DataBindingComponent;

public class ScheduleBindingImpl extends AnimatedBaseBinding implements ClickHandler.Listener {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final AppCompatButton actionButton;
    public final LinearLayoutCompat detailsContainer;
    /**
     * Bits: 1 is the model or its fields, 2 loading, 4 the presenter and 8 a full invalidate.
     * Higher bits are only ever set on the local copy inside executeBindings.
     */
    public long dirtyFlags;
    public final RelativeLayout rootLayout;
    public final NestedScrollView scrollView;
    public final CardView summaryCard;
    public final ProgressBar progressBar;
    /**
     * Created once with id 1 and attached to the action button on each full invalidate.
     */
    public final View.OnClickListener onButtonClickListener;

    static {
        includes = null;
        viewsWithIds.put(R.id.animation_view, 7);
    }

    public ScheduleBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Eight slots: 0 root, 1 scroll view, 2 details container, 3 RecyclerView, 4 summary card,
        // 5 button, 6 progress bar, and 7 the animation view that viewsWithIds maps by id.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, includes, viewsWithIds));
    }

    // Views are mapped once and handed over here.
    private ScheduleBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 is the one observable slot, used for the OrderDetails model.
        super(bindingComponent, view, 1,
                (LottieAnimationView) bindings[7],
                (RecyclerView) bindings[3]);
        this.dirtyFlags = -1L;

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollView = (NestedScrollView) bindings[1];
        this.scrollView.setTag(null);
        this.detailsContainer = (LinearLayoutCompat) bindings[2];
        this.detailsContainer.setTag(null);
        this.summaryCard = (CardView) bindings[4];
        this.summaryCard.setTag(null);
        this.actionButton = (AppCompatButton) bindings[5];
        this.actionButton.setTag(null);
        this.progressBar = (ProgressBar) bindings[6];
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.onButtonClickListener = new ClickHandler(this, 1);
        this.invalidateAll();
    }

    @Override
    public void setModelBinding(OrderDetails orderDetails) {
        // Re-points the observer from the previous model to this one, so field changes of a
        // replaced model no longer mark this binding dirty.
        this.updateRegistration(0, orderDetails);
        this.mModel = orderDetails;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLoading(Boolean loading) {
        this.mLoading = loading;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(25);
        super.requestRebind();
    }

    public final boolean markFieldDirty(int fieldId) {
        // Only field id 0 sets the model bit; other ids return false, so no rebind follows.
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
            return this.dirtyFlags != 0L;
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 passes every mask checked in executeBindings (10, 9 and 8), so one pass sets
            // all visibilities and the button listener.
            this.dirtyFlags = 8L;
        }

        super.requestRebind();
    }


    @Override
    public void setPresenterBinding(MyReviewsNavigator navigator) {
        this.mPresenter = navigator;
        synchronized (this) {
            // Bit 4 is in no mask that executeBindings checks. The presenter needs no view update
            // because onClick reads it when the button is tapped.
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        } else {
            OrderDetails orderDetails = (OrderDetails) object;
            return this.markFieldDirty(fieldId);
        }
    }

    @Override
    public void executeBindings() {
        int mListEmptyRequestDynamic;
        int loadingDynamicStatus = 0;
        int mListVisibilityRequestDynamic;
        int cardVisibilityDynamic;
        int scrollVisibilityRequestDynamic;

        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Boolean loading = this.mLoading;
        OrderDetails mModel = this.mModel;
        int summaryVisibility = 0;
        ArrayList<OrderItem2> mList = null;
        long loadingFlags = flags & 10L;
        // Mask 10 is loading or a full invalidate. A null loading value unboxes to false and hides
        // the progress bar; true shows it (0 is VISIBLE).
        if (loadingFlags != 0L) {
            boolean loadingTemp = safeUnbox(loading);
            if (loadingFlags != 0L) {
                if (loadingTemp) {
                    flags |= 8192L;
                } else {
                    flags |= 4096L;
                }
            }

            if (loadingTemp) {
                loadingDynamicStatus = 0;
            } else {
                loadingDynamicStatus = View.GONE;
            }
        }
        boolean mListEmptyRequest;
        boolean mListRequest;
        long modelFlags = flags & 9L;
        // Mask 9 is the model or a full invalidate; all four model-driven visibilities are worked
        // out in this branch.
        if (modelFlags != 0L) {
            mListEmptyRequestDynamic = mModel != null ? 1 : 0;
            mListEmptyRequest = mModel == null;
            if (modelFlags != 0L) {
                if (mListEmptyRequestDynamic > 0) {
                    flags |= 128L;
                } else {
                    flags |= 64L;
                }
            }

            if ((flags & 9L) != 0L) {
                if (mListEmptyRequest) {
                    flags |= 32768L;
                } else {
                    flags |= 16384L;
                }
            }

            if (mModel != null) {
                mList = mModel.getReviewList();
            }

            // Without a model the whole scroll view is GONE. With any model, even one with no
            // reviews, it is shown.
            if (mListEmptyRequest) {
                scrollVisibilityRequestDynamic = View.GONE;
            } else {
                scrollVisibilityRequestDynamic = 0;
            }

            // A null model or a null review list both count as size 0.
            int listSize = 0;
            if (mList != null) {
                listSize = mList.size();
            }

            mListRequest = listSize > 0;
            mListEmptyRequest = listSize == 0;
            if ((flags & 9L) != 0L) {
                if (mListRequest) {
                    flags |= 512L;
                } else {
                    flags |= 256L;
                }
            }

            if ((flags & 9L) != 0L) {
                if (mListEmptyRequest) {
                    flags |= 2048L;
                } else {
                    flags |= 1024L;
                }
            }

            // The list is shown only when it has items and the details container only when it is
            // empty, so exactly one of the two is visible.
            if (mListRequest) {
                mListVisibilityRequestDynamic = 0;
            } else {
                mListVisibilityRequestDynamic = View.GONE;
            }

            if (mListEmptyRequest) {
                cardVisibilityDynamic = 0;
            } else {
                cardVisibilityDynamic = View.GONE;
            }
        }
        else {
            // Java needs these assigned on every path. The setVisibility calls that read them run
            // only when mask 9 is set, which this branch excludes.
            cardVisibilityDynamic = 0;
            mListVisibilityRequestDynamic = 0;
            scrollVisibilityRequestDynamic = 0;
            mListRequest = false;
            mListEmptyRequestDynamic = 0;
        }

        long summaryFlags = flags & 9L;
        // Worked examples for scroll, details, summary and list. No model gives GONE, VISIBLE,
        // GONE, GONE. A model with an empty list gives VISIBLE, VISIBLE, GONE, GONE. A model with
        // 3 reviews gives VISIBLE, GONE, VISIBLE, VISIBLE.
        if (summaryFlags != 0L) {
            // The summary card needs a model with at least one item.
            if (mListEmptyRequestDynamic == 0) {
                mListRequest = false;
            }
            if (summaryFlags != 0L) {
                if (mListRequest) {
                    flags |= 32L;
                } else {
                    flags |= 16L;
                }
            }

            // summaryVisibility starts at 0 (VISIBLE), so the card stays visible unless this sets
            // GONE.
            if (!mListRequest) {
                summaryVisibility = View.GONE;
            }
        }

        if ((flags & 9L) != 0L) {
            this.scrollView.setVisibility(scrollVisibilityRequestDynamic);
            this.detailsContainer.setVisibility(cardVisibilityDynamic);
            this.summaryCard.setVisibility(summaryVisibility);
            this.recyclerView.setVisibility(mListVisibilityRequestDynamic);
        }

        // The listener never changes, so it is attached only on a full invalidate rather than on
        // every model or loading change.
        if ((flags & 8L) != 0L) {
            this.actionButton.setOnClickListener(this.onButtonClickListener);
        }

        if ((flags & 10L) != 0L) {
            this.progressBar.setVisibility(loadingDynamicStatus);
        }

    }

    @Override
    public final void onClick(int id, View v) {
        boolean hasPresenter = false;
        MyReviewsNavigator presenter = this.mPresenter;
        if (presenter != null) {
            hasPresenter = true;
        }

        // With no presenter the tap is ignored; otherwise the tapped view is passed on.
        if (hasPresenter) {
            presenter.openMyReviews(v);
        }
    }


}
