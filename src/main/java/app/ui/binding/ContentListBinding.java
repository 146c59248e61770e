/*
 * Abstract data-binding base for a layout with a header row and a scrolling list. A concrete
 * binding supplies setViewModel, and the view references are fixed when the binding is
 * constructed.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.actions.ContentViewModel;

public abstract class ContentListBinding extends ViewDataBinding {

    public final LinearLayoutCompat headerLayout;

    public final RecyclerView recyclerView;

    public ContentViewModel viewModel;

    /**
     * i2 is passed to ViewDataBinding as the number of observable fields this binding tracks.
     */
    public ContentListBinding(Object obj, View view, int i2, LinearLayoutCompat linearLayoutCompat, RecyclerView recyclerView) {
        super(obj, view, i2);
        this.headerLayout = linearLayoutCompat;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(ContentViewModel contentViewModel);

}
