/*
 * Shows a Review: title, details, getReviewBy and getReviewOn values go straight into four text
 * views, and the superclass's label shows the average of the ratings to one decimal place. setData
 * ORs in bit 0x1 and invalidateAll sets 0x2. executeBindings copies and clears these bits and
 * rewrites all five texts when either bit is present.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import app.catalog.model2.RatingValue;
import app.catalog.model2.Review;
import app.util.ImageBinder;

public class RatingSummaryBinding2 extends DataSummaryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView count;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView details;
    /**
     * This field hides the superclass's label: this.label gets getReviewBy, and super.label gets
     * the rating.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView label;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat container;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;

    public long dirtyFlags = -1;

    public RatingSummaryBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RatingSummaryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] becomes the superclass's label; slots 0 and 2 to 5 are kept in this class.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatTextView) bindings[1]);
        this.container = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.container.setTag(null);
        this.title = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.title.setTag(null);
        this.details = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.details.setTag(null);
        this.count = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.count.setTag(null);
        this.label = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.label.setTag(null);
        super.label.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setData(@Nullable Review data) {
        this.data = data;
        synchronized (this) {
            dirtyFlags |= 0x1L;}
        // Observers are told about property id 2 before the rebind is queued.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        Review data = this.data;
        java.lang.String comment = null;
        java.lang.String titleVar = null;
        String ratingVar = null;
        String countVar = null;
        String labelVar = null;

        // Mask 3 covers setData (0x1) and invalidateAll (0x2); when data is null, every text is
        // set to null.
        if ((dirtyFlags & 3L) != 0 && data != null) {
            comment = data.getDetails();
            titleVar = data.getTitle();
            labelVar = data.getReviewBy();
            countVar = data.getReviewOn();

            // average of all ratings, rounded to one decimal place
            double total = 0;
            for (RatingValue item : data.getRatings()) {
                total += item.getRatingValue();
            }

            // Example: ratings 4, 4 and 5 give a total of 13 and an average of 4.333; times 10
            // that rounds to 43, so the text is 4.3. An empty list skips the division and gives
            // 0.0.
            if(data.getRatings().size() > 0) {
                double d = data.getRatings().size();
                ratingVar = String.valueOf(Math.round((total/d)*10)/10.0);
            } else {
                ratingVar = String.valueOf(total);
            }

        }
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.title, titleVar);
            TextViewBindingAdapter.setText(this.details, comment);
            TextViewBindingAdapter.setText(this.count, countVar);
            TextViewBindingAdapter.setText(this.label, labelVar);
            TextViewBindingAdapter.setText(super.label, ratingVar);
            TextViewBindingAdapter.setText(super.label, ratingVar);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }



}
