/*
 * Base binding for a layout with a recycler list, a linear container and an icon view, carrying a
 * StoreData state; setState is abstract, so a subclass decides how the state is stored and shown.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.home.data.StoreData;

public abstract class ImageListBinding extends ViewDataBinding {

    public final RecyclerView listView;
    public final LinearLayoutCompat container;
    public final AppCompatImageView iconView;

    public StoreData state;

    /**
     * The three views are stored as given and never reassigned, so callers can keep references to
     * them for the life of the binding.
     */
    public ImageListBinding(Object obj, View view, int i, RecyclerView recyclerView, LinearLayoutCompat linearLayoutCompat, AppCompatImageView appCompatImageView) {

        super(obj, view, i);

        this.listView = recyclerView;
        this.container = linearLayoutCompat;
        this.iconView = appCompatImageView;
    }

    public abstract void setState(StoreData data);
}
