/*
 * Shows a title, a star rating and a formatted rating text for a RatingItem. setContent stores the
 * item, sets bit 1 and schedules a rebind, while invalidateAll sets bit 2. executeBindings reads
 * and clears the flags under the lock. When either bit is set, it scales the rating to a five-star
 * range, formats it through a string resource and writes all three views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TableLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.order.model2.RatingItem;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class RatingSummaryBinding extends ContentItemBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewsWithIds = null;

    public long dirtyFlags = -1L;

    public final TableLayout tableLayout;
    public final AppCompatTextView titleView;
    public final AppCompatRatingBar ratingBar;
    public final AppCompatTextView ratingText;

    public RatingSummaryBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        final Object[] bindings;
        // The four tagged views come back by index: 0 the table, 1 the title, 2 the rating bar and
        // 3 the rating text.
        bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, includes, viewsWithIds);
        tableLayout = (TableLayout) bindings[0];
        tableLayout.setTag(null);

        titleView = (AppCompatTextView) bindings[1];
        titleView.setTag(null);

        ratingBar = (AppCompatRatingBar) bindings[2];
        ratingBar.setTag(null);

        ratingText = (AppCompatTextView) bindings[3];
        ratingText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setContent(@Nullable RatingItem content) {
        this.mContent = content;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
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
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        RatingItem content = this.mContent;

        String rowRating = null;
        java.lang.String rowTitle = null;
        // With no content the rating stays 0f and the title stays null, so the bar shows zero and
        // the text is formatted with 0.
        float rowRate = 0f;

        // Mask 3 covers bit 1 from setContent and bit 2 from invalidateAll.
        long longBitMaskFlags = dirtyFlags & 3L;
        if (longBitMaskFlags != 0L) {

            if (content != null) {

                float rowRateAsFloat;
                rowRate = content.getRatingValue();
                // ratings above 5 are divided by 20 to fit five stars
                rowRateAsFloat = (rowRate > 5) ? (rowRate / 20) : rowRate;
                // For example, 80 becomes 4.0 and 6 becomes 0.3, while any value of 5 or less,
                // such as 4.5, is kept as it is.
                rowRate = rowRateAsFloat;

                rowTitle = content.getRatingCode();
            }

            String ratingCountRating;
            // The text is formatted from the already scaled value, so it matches what the bar
            // shows.
            ratingCountRating = ratingText.getResources().getString(in.sahit.R.string.x_stars,
                            rowRate);
            rowRating = ratingCountRating;

        }
        if (longBitMaskFlags != 0L) {
            {

                TextViewBindingAdapter.setText(titleView, rowTitle);
                RatingBarBindingAdapter.setRating(ratingBar, rowRate);

                TextViewBindingAdapter.setText(ratingText, rowRating);
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so only setContent and invalidateAll mark this binding
        // dirty.
        return false;
    }


}
