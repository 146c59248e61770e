/*
 * Abstract binding that exposes a single TableLayout from its layout, stored once at construction,
 * with no bound data and no setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TableLayout;

import androidx.databinding.ViewDataBinding;

public abstract class TableBinding3 extends ViewDataBinding {
    public final TableLayout table;

    public TableBinding3(Object _bindingComponent, View _root, int _localFieldCount, TableLayout table) {
        super(_bindingComponent, _root, _localFieldCount);
        this.table = table;
    }
}
