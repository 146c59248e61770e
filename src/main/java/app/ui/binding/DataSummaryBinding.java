/*
 * Base for a binding that holds one text view and an optional Review; subclasses implement setData
 * to move the review into the layout.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.catalog.model2.Review;

public abstract class DataSummaryBinding extends ViewDataBinding {
    /**
     * Final, assigned once by the constructor from the inflated layout.
     */
    public final AppCompatTextView label;
    public @Nullable
    Review data;

    public DataSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
    }

    public abstract void setData(@Nullable Review data);
}
