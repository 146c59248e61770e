/*
 * Binds a shipment card. A query string fills the shipment title, a FilterModel2 supplies the item
 * count and decides whether the tracking card shows, a Boolean flag shows or hides the progress
 * bar, and a SortModel2 receives the clicks. The FilterModel2 is registered as observable local
 * field 0, so its own change notifications reach onFieldChange and mark it dirty just as its
 * setter does. The dirty bits are 0x1 filter, 0x2 flag, 0x4 sort model, 0x8 query and 0x10 full
 * rebind; executeBindings snapshots and clears them and refreshes only the views whose mask
 * matches.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import in.sahit.R;

import app.ui.callback.ClickHandler;
import app.order.model2.FilterModel;
import app.order.model2.FilterModel2;
import app.order.model2.TrackingInfo;
import app.ui.actions.SortModel2;
import app.util.AppUtils;
import app.util.ImageBinder;

import java.util.ArrayList;

public class OrderItemsBinding extends ListBinding2 implements ClickHandler.Listener {


    @SuppressWarnings("unused")
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public final RelativeLayout mRoot;
    @NonNull
    public final AppCompatImageView mStatusIcon;
    @NonNull
    public final AppCompatTextView mShipmentText;
    @NonNull
    public final AppCompatTextView mItemCountText;
    @NonNull
    public final MaterialCardView mCard;
    @NonNull
    public final ProgressBar mProgress;
    @Nullable
    public final View.OnClickListener mCardClick;
    @Nullable
    public final View.OnClickListener mActionClick;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView is looked up by id and lands at index 7, which the private constructor
        // passes to the superclass.
        sViewsWithIds.put(R.id.order_items_rv, 7);
    }

    public OrderItemsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private OrderItemsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 tells the base binding there is one observable local field, the filter model
        // registered in setFilterModel.
        super(bindingComponent, view, 1, (LinearLayoutCompat) bindings[1], (RecyclerView) bindings[7]);
        mDirtyFlags = -1L;
        mRoot = (RelativeLayout) bindings[0];
        mRoot.setTag(null);
        mStatusIcon = (AppCompatImageView) bindings[2];
        mStatusIcon.setTag(null);
        mShipmentText = (AppCompatTextView) bindings[3];
        mShipmentText.setTag(null);
        mItemCountText = (AppCompatTextView) bindings[4];
        mItemCountText.setTag(null);
        mCard = (MaterialCardView) bindings[5];
        mCard.setTag(null);
        mProgress = (ProgressBar) bindings[6];
        mProgress.setTag(null);
        listContainer.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        mCardClick = new ClickHandler(this, 1);
        mActionClick = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void setSortModel(@Nullable SortModel2 SortModel) {

        sortModel = SortModel;
        synchronized (this) {
            // Bit 0x4 appears in no mask of executeBindings; the sort model is read only in
            // onClick.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setFlag(@Nullable Boolean Flag) {

        viewOptions = Flag;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setQuery(@Nullable String Query) {

        query = Query;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public void setFilterModel(@Nullable FilterModel2 FilterModel) {
        // updateRegistration moves observation of local field 0 to the new model, so later changes
        // on it, and no longer on the previous one, call onFieldChange.
        updateRegistration(0, FilterModel);
        filterModel = FilterModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0)
                return true;
        }
        return false;
    }


    /**
     * Only field id 0 sets the filter bit and returns true to ask for a rebind; any other id is
     * ignored.
     */
    public final boolean onChangeShipment(int index) {
        if (index == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask, so this makes every block run on the next pass.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object object, int viewId) {
        switch (index) {
            case 0:
                return onChangeShipment(viewId);
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Boolean Flag = viewOptions;
        String Shipment_x = null;
        FilterModel2 FilterModel = filterModel;
        String Query = query;

        int MProgressVisibilityLiveDataValueInteger = 0;
        int ConsumerVisibility = 0;
        String ContextGetStringR_Id_X_ItemsSize = null;
        boolean MProgressVisibilityLiveDataValue = false;

        if ((dirtyFlags & 0x18L) != 0) {
            // The query becomes the format argument of the shipment_x resource and is passed as
            // is, even when null.
            Shipment_x = mShipmentText.getResources().getString(R.string.shipment_x, Query);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // safeUnbox maps null to false, so the progress bar stays hidden until the flag is
            // true.
            MProgressVisibilityLiveDataValue = safeUnbox(Flag);
            if ((dirtyFlags & 0x12L) != 0) {
                if (MProgressVisibilityLiveDataValue) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            // true gives 0 (View.VISIBLE) and false gives 8 (View.GONE).
            if (MProgressVisibilityLiveDataValue) {
                MProgressVisibilityLiveDataValueInteger = 0;
            } else {
                MProgressVisibilityLiveDataValueInteger = 8;
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            ArrayList<TrackingInfo> FilterModelTrackingInfos = null;
            ArrayList<FilterModel> FilterModelFilters = null;
            if (FilterModel != null) {
                FilterModelTrackingInfos = FilterModel.getTrackingData();
                FilterModelFilters = FilterModel.getItemList();
            }
            // A null tracking list leaves this false, so the card is shown; only a non-null empty
            // list hides it.
            boolean FilterModelTrackingInfosEmpty = false;
            if (FilterModelTrackingInfos != null) {
                FilterModelTrackingInfosEmpty = FilterModelTrackingInfos.isEmpty();
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (FilterModelTrackingInfosEmpty) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // For example, an item list of 3 entries formats x_items with 3, and a null list
            // formats it with 0.
            int FilterModelFiltersSizeInteger = 0;
            if (FilterModelFilters != null) {
                FilterModelFiltersSizeInteger = FilterModelFilters.size();
            }
            if (FilterModelTrackingInfosEmpty) {
                ConsumerVisibility = 8;
            } else {
                ConsumerVisibility = 0;
            }
            ContextGetStringR_Id_X_ItemsSize = mItemCountText.getResources().getString(R.string.x_items, Integer.valueOf(FilterModelFiltersSizeInteger));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(mShipmentText, Shipment_x);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listeners and the list height depend on no bound variable, so they are set only
            // on a full rebind, and listContainer is sized to AppUtils.screenHeight.
            mStatusIcon.setOnClickListener(mCardClick);
            mCard.setOnClickListener(mActionClick);
            ImageBinder.BindingAdapters.setLayoutHeight(listContainer, AppUtils.screenHeight);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(mItemCountText, ContextGetStringR_Id_X_ItemsSize);
            mCard.setVisibility(ConsumerVisibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            mProgress.setVisibility(MProgressVisibilityLiveDataValueInteger);
        }
    }

    @Override
    public final void onClick(int id, @NonNull View view) {
        boolean filterModelNotNull = false;
        boolean viewModelNotNull = false;
        SortModel2 ViewModel = null;
        FilterModel2 FilterModel = null;
        // Id 1 comes from mStatusIcon and id 2 from mCard; both models are read at click time.
        switch (id) {
            case 1:
                ViewModel = sortModel;

                viewModelNotNull = ViewModel != null;
                if (viewModelNotNull) {
                    // Dismisses through the sort model's callback; with a null sort model the tap
                    // does nothing.
                    ViewModel.callback.dismiss();
                }
                break;

            case 2:
                ViewModel = sortModel;
                FilterModel = filterModel;

                viewModelNotNull = ViewModel != null;
                filterModelNotNull = FilterModel != null;
                if (viewModelNotNull && filterModelNotNull) {
                    // This needs both models; if either is null the tap is ignored.
                    ViewModel.openTracking(FilterModel.getTrackingData());
                }
                break;
        }
    }
}
