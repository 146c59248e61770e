/*
 * Binds a product review screen. A scroll view holds the review title, review detail, thumbnail,
 * product name, rating bar, rating text, review count and date, and the screen also has a progress
 * bar and a RecyclerView handed to ListBinding. The ProductReview sits in observable slot 0, while
 * loading and dataItem are plain setters. executeBindings reads the review only when its bit or a
 * full invalidation is set. It hides the scroll view when there is no review, and hides the rating
 * row and review count when the average rating is exactly zero. Tapping the review container asks
 * the ReviewProductNavigator to open the product by id and name.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.sahit.R;

import app.ui.actions.ReviewProductNavigator;
import app.order.model2.ProductReview;
import app.ui.callback.ClickHandler;
import app.util.ImageBinder;
import androidx.databinding.DataBindingComponent;

public class
ProductReviewBinding extends ListBinding implements ClickHandler.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Only slot 13 is found by id. Slots 0 to 12 are tagged views whose tags the constructor
        // resets.
        sViewsWithIds.put(R.id.rating_data_rv, 13);
    }

    /**
     * Dirty bits are 1 for the review, 2 for loading, 4 for dataItem and 8 for a full
     * invalidation.
     */
    public long mDirtyFlags = -1L;

    public ProductReviewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ProductReviewBinding(DataBindingComponent bindingComponent, View root, Object[] values) {
        // The 1 passed here is the number of observable slots, which is just the ProductReview in
        // slot 0.
        super(bindingComponent, root, 1, (RecyclerView) values[13]);
        this.mRoot = (RelativeLayout) values[0];
        this.mRoot.setTag(null);
        this.mScrollView = (NestedScrollView) values[1];
        this.mScrollView.setTag(null);
        this.mNameText = (AppCompatTextView) values[10];
        this.mNameText.setTag(null);
        this.mDescriptionText = (AppCompatTextView) values[11];
        this.mDescriptionText.setTag(null);
        this.mProgress = (ProgressBar) values[12];
        this.mProgress.setTag(null);
        this.mReviewContainer = (LinearLayoutCompat) values[2];
        this.mReviewContainer.setTag(null);
        this.mAvatarImage = (AppCompatImageView) values[3];
        this.mAvatarImage.setTag(null);
        this.mAuthorText = (AppCompatTextView) values[4];
        this.mAuthorText.setTag(null);
        this.mRatingContainer = (LinearLayoutCompat) values[5];
        this.mRatingContainer.setTag(null);
        this.mRatingBar = (AppCompatRatingBar) values[6];
        this.mRatingBar.setTag(null);
        this.mRatingText = (AppCompatTextView) values[7];
        this.mRatingText.setTag(null);
        this.mReviewsText = (AppCompatTextView) values[8];
        this.mReviewsText.setTag(null);
        this.mDateText = (AppCompatTextView) values[9];
        this.mDateText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The click id is 1, but onClick ignores the id because this is the only listener.
        this.mClickListener = new ClickHandler(this, 1);
        this.invalidateAll();
    }

    @Override
    public void setViewModel(ProductReview viewModel) {
        // Registering the review in slot 0 makes its property changes come back through
        // onFieldChange and onChangeReviewFlag.
        this.updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    public final AppCompatTextView mNameText;
    public final AppCompatImageView mAvatarImage;
    public final LinearLayoutCompat mReviewContainer;
    public final AppCompatTextView mRatingText;
    public final AppCompatTextView mAuthorText;
    public final AppCompatRatingBar mRatingBar;
    public final NestedScrollView mScrollView;
    public final AppCompatTextView mReviewsText;
    public final ProgressBar mProgress;
    public final LinearLayoutCompat mRatingContainer;
    public final AppCompatTextView mDescriptionText;
    public final AppCompatTextView mDateText;
    public final RelativeLayout mRoot;
    public final android.view.View.OnClickListener mClickListener;

    @Override
    public void setLoading(Boolean loading) {
        this.loading = loading;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * Only a fieldId of 0 marks bit 1, which reruns the whole review block in executeBindings.
     */
    public final boolean onChangeReviewFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is part of every mask that executeBindings tests (0xa, 0x9 and 0x8), so a full
            // invalidation refreshes every view and attaches the click listener.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        ProductReview viewModel = (ProductReview) object;
        // Any slot other than 0 returns false before the cast, so the cast only ever sees the
        // registered review.
        return onChangeReviewFlag(fieldId);
    }

    @Override
    public void setDataItem(ReviewProductNavigator dataItem) {
        this.dataItem = dataItem;
        synchronized (this) {
            // No view shows the navigator, so bit 4 is in no mask. onClick reads dataItem when the
            // container is tapped.
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter called during the pass
            // schedules another pass rather than being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        java.lang.Boolean loading = this.loading;
        ProductReview viewModel = this.viewModel;

        int viewReviews1ViewReviews0 = 0;
        String stringValueOfViewRating = null;
        float viewModelRating = 0.0F;
        String viewModelAvatarUrl = null;
        String viewModelDate = null;
        String viewModelDescription = null;
        String viewModelName = null;
        String viewReviewsAndroidNullResX = null;
        int viewRating0 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxLoadingProgressVisibleVIS = 0;
        int viewModelReviewCount = 0;
        String viewModelAuthor = null;
        String viewModelAvatarPlaceholder = null;

        // 0xa covers the loading bit and a full invalidation, and a null loading value unboxes to
        // false, which hides the progress bar.
        if ((dirtyFlags & 0xaL) != 0L) {
            boolean androidxDatabindingViewDataBindingSafeUnboxLoading = ViewDataBinding.safeUnbox(loading);
            if ((dirtyFlags & 0xaL) != 0L) {
                if (androidxDatabindingViewDataBindingSafeUnboxLoading) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            androidxDatabindingViewDataBindingSafeUnboxLoadingProgressVisibleVIS = ((androidxDatabindingViewDataBindingSafeUnboxLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x9 covers the review bit and a full invalidation. With a null review every local keeps
        // its default (rating 0, count 0, strings null), so the scroll view and the rating row are
        // hidden and the texts are cleared.
        if ((dirtyFlags & 0x9L) != 0L) {
            if (viewModel != null) {
                viewModelRating = viewModel.getAverageRating();
                viewModelReviewCount = viewModel.getTotalProductReviews();
                viewModelDescription = viewModel.getReviewDetail();
                viewModelAvatarUrl = viewModel.getThumbNail();
                viewModelDate = viewModel.getReviewDate();
                viewModelAvatarPlaceholder = viewModel.getDominantColor();
                viewModelName = viewModel.getReviewTitle();
                viewModelAuthor = viewModel.getProductName();
            }
            boolean viewModelNull = (viewModel) == (null);
            if ((dirtyFlags & 0x9L) != 0L) {
                if (viewModelNull) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            // The average rating is passed as a Float format argument. For example, a rating of
            // 4.5 is formatted as 4.5f into the x_stars resource.
            stringValueOfViewRating = this.mRatingText.getResources().getString(R.string.x_stars, Float.valueOf(viewModelRating));
            boolean ratingZero = viewModelRating == 0.0F;
            viewReviewsAndroidNullResX = this.mReviewsText.getResources().getString(R.string.x_reviews, Integer.valueOf(viewModelReviewCount));
            // A missing review hides the whole scroll view, not only its fields.
            viewReviews1ViewReviews0 = ((viewModelNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            if ((dirtyFlags & 0x9L) != 0L) {
                if (ratingZero) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // Only an exact 0.0F hides the row. For example, 0.0 gives GONE, while 0.1 and 3.5
            // give VISIBLE.
            viewRating0 = ((ratingZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x9L) != 0L) {
            this.mScrollView.setVisibility(viewReviews1ViewReviews0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mNameText, viewModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mDescriptionText, viewModelDescription);
            AppCompatImageView avatarImage = this.mAvatarImage;
            // The dominant color is passed as the placeholder argument alongside the thumbnail
            // URL.
            ImageBinder.BindingAdapters.loadImage(avatarImage, viewModelAvatarUrl, viewModelAvatarPlaceholder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mAuthorText, viewModelAuthor);
            this.mRatingContainer.setVisibility(viewRating0);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.mRatingBar, viewModelRating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mRatingText, stringValueOfViewRating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mReviewsText, viewReviewsAndroidNullResX);
            // The review count shares the rating row's visibility, so it is hidden whenever the
            // average rating is zero, whatever the count is.
            this.mReviewsText.setVisibility(viewRating0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mDateText, viewModelDate);
        }
        if ((dirtyFlags & 0xaL) != 0L) {
            this.mProgress.setVisibility(androidxDatabindingViewDataBindingSafeUnboxLoadingProgressVisibleVIS);
        }
        if ((dirtyFlags & 0x8L) != 0L) {
            // The listener never changes, so it is attached only on a full invalidation.
            this.mReviewContainer.setOnClickListener(mClickListener);
        }
    }

    @Override
    public final void onClick(int id, View view) {
        ReviewProductNavigator dataItem = this.dataItem;
        ProductReview viewModel = this.viewModel;
        // Both the navigator and a review must be set. If either is missing, the tap does nothing.
        if (dataItem != null && viewModel != null) {
            dataItem.openProductDetails(viewModel.getProductId(), viewModel.getProductName());
        }
    }
}
