/*
 * Base binding for a coordinator-layout header with a back icon, a title and a subtitle, holding
 * an IndexedFlag model whose binding is left to a subclass through the abstract setHeaderModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.core.flags.IndexedFlag;

public abstract class CoordinatorBinding extends ViewDataBinding {

    public final TextView titleView;

    public final TextView subtitleView;

    public final AppCompatImageView backIcon;

    public final CoordinatorLayout coordinator;

    public IndexedFlag viewModel;

    /**
     * The RelativeLayout and continueView arguments are accepted but not stored, so only the
     * coordinator, back icon, title and subtitle can be reached through this binding.
     */
    public CoordinatorBinding(Object obj, View view, int i, CoordinatorLayout coordinator, RelativeLayout alayout, AppCompatImageView backIcon, TextView continueView, TextView titleView, TextView subtitleView) {

        super(obj, view, i);

        this.coordinator = coordinator;

        this.backIcon = backIcon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setHeaderModel(IndexedFlag indexedFlag);
}
