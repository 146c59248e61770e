/*
 * Binds a notification card. setDataModel supplies a NotificationItem whose banner, dominant
 * color, content and title fill the image and two text views, and setStatusModel supplies the
 * NotificationNavigator that receives taps on the content area. The dirty bits are 0x1 navigator,
 * 0x4 data and 0x8 full rebind. executeBindings snapshots and clears them, reloads the data views
 * when 0x4 or 0x8 is set, and sizes the shimmer placeholder and attaches the click listener only
 * on a full rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

import app.ui.callback.ClickHandler;
import app.catalog.model.NotificationItem;
import app.ui.actions.NotificationNavigator;
import app.util.AppUtils;
import app.util.ImageBinder;

public class ShimmerCardBinding2 extends DualTextBinding implements ClickHandler.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    public final MaterialCardView mCard;
    public final RelativeLayout mContent;
    @NonNull
    public final ShimmerFrameLayout mShimmer;
    @NonNull
    public final ImageView mImage;
    @Nullable
    public final View.OnClickListener mClickCallback;
    public long mDirtyFlags;

    public ShimmerCardBinding2(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private ShimmerCardBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (TextView) bindings[3], (TextView) bindings[2]);
        // -1 marks everything dirty until invalidateAll below narrows it to 0x8.
        mDirtyFlags = -1L;
        mCard = (MaterialCardView) bindings[0];
        mCard.setTag(null);
        mContent = (RelativeLayout) bindings[1];
        mContent.setTag(null);
        mShimmer = (ShimmerFrameLayout) bindings[4];
        mShimmer.setTag(null);
        mImage = (ImageView) bindings[5];
        mImage.setTag(null);
        primaryText.setTag(null);
        secondaryText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        mClickCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void setStatusModel(@Nullable NotificationNavigator StatusModel) {

        statusModel = StatusModel;
        synchronized (this) {
            // Bit 0x1 is tested by no mask; the navigator is read only in onClick.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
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

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // 0x8 is part of both masks (0xc and 0x8), so every block runs on the next pass.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public void setDataModel(@Nullable NotificationItem DataModel) {

        dataModel = DataModel;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object object, int viewId) {

        return false;
    }

    @Override
    public void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String image = null;
        NotificationItem DataModel = dataModel;
        boolean DataModelNotNull = false;
        String DataModelTitle = null;
        String DataModelContent = null;
        String DataModelDominantColor = null;
        String DataModelBanner = null;
        int DrawableIcon4 = 0;

        // With a null item all four strings stay null, so both texts are cleared and loadImage
        // gets a null banner and color.
        if ((dirtyFlags & 0xcL) != 0) {
            DataModelNotNull = DataModel != null;
            if (DataModelNotNull) {
                DataModelTitle = DataModel.getTitle();
                DataModelContent = DataModel.getContent();
                DataModelDominantColor = DataModel.getDominantColor();
                DataModelBanner = DataModel.getBanner();
            }
        }

        if ((dirtyFlags & 0x8L) != 0) {
            mContent.setOnClickListener(mClickCallback);
            // The height is two thirds of the screen width minus 120, computed in integers with
            // the multiply first: a width of 1080 gives (960 * 2) / 3 = 640, and a width of 1000
            // gives 1760 / 3 = 586.
            DrawableIcon4 = (AppUtils.screenWidth - 120) * 2 / 3;
            ImageBinder.BindingAdapters.setLayoutHeight(mShimmer, DrawableIcon4);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            image = DataModelBanner;
            ImageBinder.BindingAdapters.loadImage(mImage, image, DataModelDominantColor);
            // Content goes to primaryText and title goes to secondaryText.
            TextViewBindingAdapter.setText(primaryText, DataModelContent);
            TextViewBindingAdapter.setText(secondaryText, DataModelTitle);
        }
    }

    @Override
    public final void onClick(int id, @NonNull View view) {
        boolean privateViewModelNotNull = false;
        NotificationItem DataModel = null;
        NotificationNavigator privateViewModel = null;
        privateViewModel = statusModel;
        DataModel = dataModel;

        privateViewModelNotNull = privateViewModel != null;
        if (privateViewModelNotNull) {

            // Only the navigator is null-checked; the data item is passed even when it is null.
            privateViewModel.navigate(view, DataModel);
        }

    }
}
