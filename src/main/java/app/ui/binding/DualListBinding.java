/*
 * Base binding for a layout with a header container and two recycler lists, carrying a title, an
 * expanded flag, a CartSummary and a FragmentContextHolder3 callback as public fields. All four
 * setters are abstract, so a subclass decides how each value is stored and pushed into the views.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.order.model2.CartSummary;
import app.ui.actions.FragmentContextHolder3;

public abstract class DualListBinding extends ViewDataBinding {

    public final LinearLayoutCompat headerContainer;
    public final RecyclerView primaryList;
    public final RecyclerView secondaryList;
    public String title;
    public Boolean isExpanded;
    public CartSummary detail;
    public FragmentContextHolder3 callback;

    public DualListBinding(Object obj, View view, int i, LinearLayoutCompat linearLayoutCompat, RecyclerView recyclerView, RecyclerView recyclerView2) {

        super(obj, view, i);

        this.headerContainer = linearLayoutCompat;
        this.primaryList = recyclerView;
        this.secondaryList = recyclerView2;
    }

    public abstract void setTitle(String str);

    public abstract void setExpanded(Boolean bool);

    public abstract void setDetail(CartSummary cartSummary);

    /**
     * Returns the field as it stands, which stays null until something assigns it.
     */
    public CartSummary getDetail() {
        return detail;
    }

    public abstract void setCallback(FragmentContextHolder3 fragmentContextHolder3);
}
