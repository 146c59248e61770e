/*
 * Gives typed access to the title text view and recycler list of the compare-products attribute
 * item layout, and inflates that layout through DataBindingUtil with the default binding component
 * so callers receive this binding rather than a bare view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import in.sahit.R;

public abstract class AttributeListBinding extends ViewDataBinding {

    public final AppCompatTextView titleView;
    public final RecyclerView listView;

    public AttributeListBinding(Object obj, View view, int i,

                                   AppCompatTextView appCompatTextView,
                                   RecyclerView recyclerView) {

        super(obj, view, i);

        this.titleView = appCompatTextView;
        this.listView = recyclerView;
    }

    /**
     * The inflated binding is cast to this type; bl is the attach-to-parent flag, so true adds the
     * new root to viewGroup at once, while false only uses viewGroup for layout parameters.
     */
    public static AttributeListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean bl) {

        return (AttributeListBinding) DataBindingUtil.inflate(layoutInflater, R.layout.item_compare_products_attribute, viewGroup, bl,
                ViewDataBinding.checkAndCastToBindingComponent(DataBindingUtil.getDefaultComponent()));
    }
}
