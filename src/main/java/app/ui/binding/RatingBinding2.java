/*
 * Two-way binding between a ProductOption and a titled rating bar: the option's name fills the
 * text view and its sort order sets the rating. When the user moves the bar, ratingListener writes
 * the new value back into the option's sort order. setReview sets dirty bit 1 and invalidateAll
 * sets bit 2; executeBindings pushes values on either bit and installs the change listener only on
 * bit 2.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.catalog.model2.ProductOption;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class RatingBinding2 extends RatingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;


    // views
    @NonNull
    public final LinearLayoutCompat container;
    @NonNull
    public final AppCompatTextView titleText;


    /**
     * Starts at -1 so work is pending at once; bit 1 means a new review, bit 2 a full rebind.
     */
    public long dirtyFlags = -1;


    public RatingBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RatingBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 2 of the mapped views becomes the superclass's ratingBar; no local fields are
        // observed.
        super(bindingComponent, root, 0, (AppCompatRatingBar) bindings[2]);

        container = (LinearLayoutCompat) bindings[0];
        container.setTag(null);

        titleText = (AppCompatTextView) bindings[1];
        titleText.setTag(null);
        ratingBar.setTag(null);

        root.setTag(R.id.dataBinding, this);
        // The first full pass writes a null title and a zero rating when no review is set, and
        // attaches the rating listener.
        invalidateAll();
    }



    @Override
    public void setReview(@Nullable ProductOption review) {
        this.review = review;
        synchronized(this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }


    // no observable fields are tracked by this binding
    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String titleName = null;
        // Stays 0f when review is null, so clearing the review also resets the bar to zero stars.
        float ratingFloat = 0f;
        ProductOption review = this.review;

        if ((dirtyFlags & 0x3L) != 0) {

            if (review != null) {
                titleName = review.getOptionName();
                // The rating shown is the option's sort order, the same value ratingListener
                // writes back.
                ratingFloat = review.getSortOrder();
            }

        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleName);
            RatingBarBindingAdapter.setRating(this.ratingBar, ratingFloat);
        }
        // the rating change listener is attached only on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            // A null listener removes any change listener; otherwise the library's ChangeListener
            // wraps it with no plain listener, so only the write back runs.
            RatingBar ratingBar = this.ratingBar;
            androidx.databinding.InverseBindingListener listener = ratingListener;
            if (listener == null) {
                ratingBar.setOnRatingBarChangeListener(null);
            } else {
                ratingBar.setOnRatingBarChangeListener(new androidx.databinding.adapters.RatingBarBindingAdapter.ChangeListener(null, listener));
            }
        }
    }


    // writes the rating chosen by the user back into the bound review
    public androidx.databinding.InverseBindingListener ratingListener = new androidx.databinding.InverseBindingListener() {

        @Override
        public void onChange() {
            // Example: the user picks 3.5 stars, and setSortOrder(3.5f) runs on the review bound
            // now; with no review the change is dropped. No dirty bit is set, so no rebind
            // follows.
            float ratingIn = ratingBar.getRating();
            ProductOption review = RatingBinding2.this.review;
            if (review != null) {
                review.setSortOrder(((float) ratingIn));
            }
        }
    };
}
