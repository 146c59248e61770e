/*
 * Fills four label-and-amount rows from an OrderStatusLabels header and hides a row when its
 * amount string trims to empty. setHeader stores the header, sets bit 1 and schedules a rebind,
 * while invalidateAll sets bit 2. executeBindings reads and clears the flags under the lock. When
 * bit 1 or 2 is set, it reads the eight strings, works out each row's visibility, then writes the
 * texts and visibilities in one pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.catalog.model2.OrderStatusLabels;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class DetailsBinding extends HeaderBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewsWithIds = null;

    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 2 before any
     * bind runs.
     */
    public long dirtyFlags = -1L;

    public final LinearLayoutCompat rowContainer;
    public final LinearLayoutCompat detailsRow;
    public final LinearLayoutCompat ratingRow;
    public final AppCompatTextView titleView;
    public final AppCompatTextView valueView;
    public final AppCompatTextView subtitleView;
    public final LinearLayoutCompat priceRow;
    public final AppCompatTextView noteView;
    public final AppCompatTextView labelView;
    public final LinearLayoutCompat footerRow;
    public final AppCompatTextView footerText;
    public final AppCompatTextView footerValue;

    public DetailsBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        final Object[] bindings;
        // The twelve tagged views come back by index: 0 root, 1 detailsRow, 2 valueView, 3
        // subtitleView, 4 priceRow, 5 noteView, 6 labelView, 7 footerRow, 8 footerText, 9
        // footerValue, 10 ratingRow and 11 titleView.
        bindings = ViewDataBinding.mapBindings(bindingComponent, view, 12, includes, viewsWithIds);
        rowContainer = (LinearLayoutCompat) bindings[0];
        rowContainer.setTag(null);

        detailsRow = (LinearLayoutCompat) bindings[1];
        detailsRow.setTag(null);

        ratingRow = (LinearLayoutCompat) bindings[10];
        ratingRow.setTag(null);

        titleView = (AppCompatTextView) bindings[11];
        titleView.setTag(null);

        valueView = (AppCompatTextView) bindings[2];
        valueView.setTag(null);

        subtitleView = (AppCompatTextView) bindings[3];
        subtitleView.setTag(null);

        priceRow = (LinearLayoutCompat) bindings[4];
        priceRow.setTag(null);

        noteView = (AppCompatTextView) bindings[5];
        noteView.setTag(null);

        labelView = (AppCompatTextView) bindings[6];
        labelView.setTag(null);

        footerRow = (LinearLayoutCompat) bindings[7];
        footerRow.setTag(null);

        footerText = (AppCompatTextView) bindings[8];
        footerText.setTag(null);

        footerValue = (AppCompatTextView) bindings[9];
        footerValue.setTag(null);
        // Registers this binding on the root view, then invalidateAll schedules the first bind
        // with bit 2.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setHeader(@Nullable OrderStatusLabels header) {
        this.mHeader = header;
        synchronized (this) {
            // Bit 1 marks a new header, and the lock keeps this write from racing with the
            // snapshot in executeBindings.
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
        // Reading and clearing the flags together keeps any bits set during this bind for the next
        // pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        OrderStatusLabels header = this.mHeader;

        // Every string starts null and every visibility starts at 0, which is View.VISIBLE, so a
        // null header gives visible rows with no text.
        java.lang.String rowCount = null;
        java.lang.String rowSubtitle = null;
        java.lang.String rowTitle = null;
        java.lang.String rowReview = null;
        java.lang.String rowLabel = null;
        java.lang.String rowTotal = null;
        java.lang.String rowDetails = null;
        java.lang.String rowPrice = null;
        int rowDetailsVisibility = 0;
        int rowPriceVisibility = 0;
        int ratingRowVisibility = 0;
        int footerRowVisibility = 0;

        // Mask 3 covers bit 1 from setHeader and bit 2 from invalidateAll.
        long longBitMaskFlags = dirtyFlags & 3L;
        if (longBitMaskFlags != 0L) {

            if (header != null) {

                rowCount = header.getCanceledAmount();

                rowSubtitle = header.getPendingAmount();

                rowTitle = header.getPaidText();

                rowReview = header.getConfirmedText();

                rowLabel = header.getPaidAmount();

                rowTotal = header.getConfirmedAmount();

                rowDetails = header.getCanceledText();

                rowPrice = header.getPendingText();
            }

            // a row is hidden when its leading text trims to empty
            java.lang.String rowCountTrim;
            // A null string stays null here, and the emptiness tests below treat null as not
            // empty.
            rowCountTrim = (rowCount != null) ? rowCount.trim() : null;

            java.lang.String rowSubtitleTrim;
            rowSubtitleTrim = (rowSubtitle != null) ? rowSubtitle.trim() : null;

            java.lang.String rowLabelTrim;
            rowLabelTrim = (rowLabel != null) ? rowLabel.trim() : null;

            java.lang.String rowTotalTrim;
            rowTotalTrim = (rowTotal != null) ? rowTotal.trim() : null;

            boolean rowCountEmpty;
            rowCountEmpty = (rowCountTrim != null)
                    ? rowCountTrim.isEmpty() : false;
            if (longBitMaskFlags != 0L) {
                dirtyFlags |= rowCountEmpty ? 128L : 64L;
            }

            boolean rowSubtitleEmpty;
            rowSubtitleEmpty = (rowSubtitleTrim != null)
                    ? rowSubtitleTrim.isEmpty() : false;
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= rowSubtitleEmpty ? 8L : 4L;
            }

            boolean rowLabelEmpty;
            rowLabelEmpty = (rowLabelTrim != null)
                    ? rowLabelTrim.isEmpty() : false;
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= rowLabelEmpty ? 32L : 16L;
            }

            boolean rowTotalEmpty;
            rowTotalEmpty = (rowTotalTrim != null)
                    ? rowTotalTrim.isEmpty() : false;
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= rowTotalEmpty ? 512L : 256L;
            }

            // ratingRow follows the canceled amount, detailsRow the pending amount, footerRow the
            // paid amount and priceRow the confirmed amount. For example, an amount of "  " trims
            // to "" and gives View.GONE, while null or "12.00" gives View.VISIBLE.
            ratingRowVisibility = rowCountEmpty ? View.GONE : View.VISIBLE;

            rowDetailsVisibility = rowSubtitleEmpty ? View.GONE : View.VISIBLE;

            footerRowVisibility = rowLabelEmpty ? View.GONE : View.VISIBLE;

            rowPriceVisibility = rowTotalEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 3L) != 0L) {

            // The texts go to these views: titleView gets the canceled text, valueView the pending
            // amount, subtitleView the pending text, noteView the confirmed amount, labelView the
            // confirmed text, footerText the paid amount and footerValue the paid text. The
            // canceled amount only drives ratingRow's visibility.
            detailsRow.setVisibility(rowDetailsVisibility);
            ratingRow.setVisibility(ratingRowVisibility);
            {

                TextViewBindingAdapter.setText(titleView, rowDetails);

                TextViewBindingAdapter.setText(valueView, rowSubtitle);

                TextViewBindingAdapter.setText(subtitleView, rowPrice);

                priceRow.setVisibility(rowPriceVisibility);
                {

                    TextViewBindingAdapter.setText(noteView, rowTotal);

                    TextViewBindingAdapter.setText(labelView, rowReview);
                }

                footerRow.setVisibility(footerRowVisibility);
                {

                    TextViewBindingAdapter.setText(footerText, rowLabel);

                    TextViewBindingAdapter.setText(footerValue, rowTitle);
                }
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so only setHeader and invalidateAll mark this binding
        // dirty.
        return false;
    }

}
