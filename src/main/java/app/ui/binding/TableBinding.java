/*
 * Abstract binding for a cart table layout with header and footer rows, the table itself and two
 * text views. It carries a cart action handler, a cart item summary and a selected flag as
 * variables, which concrete subclasses set through three abstract setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.catalog.CartItem;
import app.ui.actions.CartActionHandler;

abstract public class TableBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat headerLayout;
    @NonNull
    public final LinearLayoutCompat footerLayout;
    @NonNull
    public final TableLayout dataTable;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView valueText;
    public CartActionHandler model;
    /**
     * A primitive boolean, so unlike the other variables it defaults to false and can never be
     * null; setExpanded also takes a primitive.
     */
    public boolean selected;
    public CartItem summary;

    public TableBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat headerLayout, LinearLayoutCompat footerLayout, TableLayout dataTable, AppCompatTextView titleText, AppCompatTextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.dataTable = dataTable;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    public abstract void setModel(@Nullable CartActionHandler detailModel);

    public abstract void setSummary(@Nullable CartItem summary);

    public abstract void setExpanded(boolean isExpanded);
}
