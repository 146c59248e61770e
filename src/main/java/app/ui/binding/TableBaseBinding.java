/*
 * Abstract binding base that stores the single TableLayout of its layout and passes the root and
 * slot count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TableLayout;

import androidx.databinding.ViewDataBinding;

public abstract class TableBaseBinding extends ViewDataBinding {

    public final TableLayout tableLayout;

    public TableBaseBinding(Object bindingComponent, View root, int localFieldCount
            , TableLayout tableLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tableLayout = tableLayout;
    }

}
