/*
 * Abstract binding base that is given a RecyclerView and a TextView from a subclass's view mapping
 * and keeps the RecyclerView as a public final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerBinding2 extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public BaseRecyclerBinding2(Object androidxDatabindingComponent,
                                 View aPackage, int index,
                                 RecyclerView targetRecyclerView,
                                 TextView targetTextView
                                 ) {
        super(androidxDatabindingComponent, aPackage, index);

        this.recyclerView = targetRecyclerView;
    }

}
