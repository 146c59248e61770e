// Stand-in for the androidx.databinding runtime (its RatingBar binding adapters), which Maven Central
// does not serve. Written for this app from its callers.
package androidx.databinding.adapters;

import android.widget.RatingBar;

import androidx.databinding.InverseBindingListener;

public class RatingBarBindingAdapter {

    private RatingBarBindingAdapter() {
    }

    /** Shows {@code rating}, only if that changes the bar (so listeners don't fire in a loop). */
    public static void setRating(RatingBar view, float rating) {
        if (view.getRating() != rating) {
            view.setRating(rating);
        }
    }

    /** Sets the bar's listener: {@code listener} (may be null), then {@code attrChange} on each change. */
    public static void setListeners(RatingBar view, RatingBar.OnRatingBarChangeListener listener,
            InverseBindingListener attrChange) {
        view.setOnRatingBarChangeListener(attrChange == null ? listener : new ChangeListener(listener, attrChange));
    }

    /**
     * The listener setListeners puts on the bar when a two-way binding watches it. Public because
     * RatingBinding2 builds it directly ({@code new ChangeListener(null, listener)}).
     */
    public static class ChangeListener implements RatingBar.OnRatingBarChangeListener {
        private final RatingBar.OnRatingBarChangeListener listener;
        private final InverseBindingListener attrChange;

        public ChangeListener(RatingBar.OnRatingBarChangeListener listener, InverseBindingListener attrChange) {
            this.listener = listener;
            this.attrChange = attrChange;
        }

        @Override
        public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
            if (listener != null) {
                listener.onRatingChanged(ratingBar, rating, fromUser);
            }
            if (attrChange != null) {
                attrChange.onChange();
            }
        }
    }
}
