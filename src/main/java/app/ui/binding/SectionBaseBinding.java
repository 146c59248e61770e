/*
 * Abstract binding base for a section layout with a container and a content area, plus handler and
 * loading variables whose setters subclasses implement; the constructor only stores the two views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.ui.actions.AuthDialogs;

public abstract class SectionBaseBinding extends ViewDataBinding {

    public AuthDialogs mHandler;

    public Boolean mIsLoading;

    // views
    public final LinearLayoutCompat container;
    public final RelativeLayout contentLayout;

    public abstract void setHandler(AuthDialogs Handler);

    public abstract void setIsLoading(Boolean IsLoading);

    public SectionBaseBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayoutCompat MainEmptyView
            , RelativeLayout shimmerRecyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        // container receives the MainEmptyView argument and contentLayout the shimmerRecyclerView
        // argument.
        this.container = MainEmptyView;
        this.contentLayout = shimmerRecyclerView;
    }

}
