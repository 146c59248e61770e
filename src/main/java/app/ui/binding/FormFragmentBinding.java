/*
 * Abstract binding for a form screen that keeps references to its content layout, title input and
 * its layout, a divider, two tables and a spinner, plus nullable data values. Subclasses implement
 * the six setters that move page state, user, title, loading, subtitle and visibility into these
 * views; the view model has only a getter here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TableLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import app.order.model2.ActionReason;
import app.order.model2.OrderItem;
import app.ui.actions.OrderDetailsPresenter;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormFragmentBinding extends ViewDataBinding {
    public final RelativeLayout contentLayout;
    public final TextInputEditText titleInput;
    public final TextInputLayout titleLayout;
    public final View divider;
    public final TableLayout tableTop;
    public final TableLayout tableBottom;
    public final AppCompatSpinner spinner;
    /**
     * No setter is declared for viewModel; it is read through getViewModel and may be null.
     */
    public @Nullable
    ActionReason viewModel;
    public @Nullable
    OrderDetailsPresenter pageState;
    public @Nullable
    OrderItem user;
    public @Nullable
    String title;
    /**
     * Loading and visible are boxed, so null is a third value alongside true and false.
     */
    public @Nullable
    Boolean loading;
    public @Nullable String subtitle;
    public @Nullable Boolean visible;


    /**
     * Each kept view is final and is assigned once from the inflated layout.
     */
    public FormFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout contentLayout, TextInputEditText titleInput, TextInputLayout titleLayout, View divider, ShimmerFrameLayout shimmerLayoutOne, TableLayout tableTop, ShimmerFrameLayout shimmerLayoutTwo, TableLayout tableBottom, MaterialCardView card, ShimmerFrameLayout shimmerLayout, AppCompatSpinner spinner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.titleInput = titleInput;
        this.titleLayout = titleLayout;
        this.divider = divider;
        this.tableTop = tableTop;
        this.tableBottom = tableBottom;
        this.spinner = spinner;
    }

    public abstract void setPageState(@Nullable OrderDetailsPresenter pageState);

    public abstract void setUser(@Nullable OrderItem user);

    public abstract void setTitle(@Nullable String title);

    public abstract void setLoading(@Nullable Boolean loading);

    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setVisible(@Nullable Boolean visible);


    /**
     * Returns the field as it stands, or null if it was never assigned.
     */
    public @Nullable
    ActionReason getViewModel() {
        return viewModel;
    }
}
