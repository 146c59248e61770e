/*
 * Base binding for a relative layout with one text label, carrying a SwatchConfig callback and a
 * ProductViewModel model; both setters are abstract, so a subclass decides how they are stored and
 * bound.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.catalog.model2.ProductViewModel;
import app.ui.actions.SwatchConfig;

public abstract class RelativeTextBinding extends ViewDataBinding {

    public final RelativeLayout rootLayout;
    public final AppCompatTextView labelView;

    public SwatchConfig callback;
    public ProductViewModel model;

    public RelativeTextBinding(Object obj, View view, int i, RelativeLayout relativeLayout, AppCompatTextView appCompatTextView) {

        super(obj, view, i);

        this.rootLayout = relativeLayout;
        this.labelView = appCompatTextView;
    }


    public abstract void setCallback(SwatchConfig swatchConfig);

    public abstract void setModel(ProductViewModel productViewModel);
}
