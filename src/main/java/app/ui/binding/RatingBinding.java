/*
 * Abstract base binding that holds a rating bar view and a bound review value; subclasses
 * implement setReview to receive that value.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.ViewDataBinding;

public abstract class RatingBinding extends ViewDataBinding {

    public app.catalog.model2.ProductOption review;

    public final AppCompatRatingBar ratingBar;

    public RatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatRatingBar ratingBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ratingBar = ratingBar;
    }
    public abstract void setReview(app.catalog.model2.ProductOption review);

}
