/*
 * Abstract base for a label-row binding that keeps a container layout and a label text view, plus
 * a nullable Choice item and a ProductItem view model. It declares no setters, so these two values
 * are written directly as public fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.order.model2.Choice;
import app.ui.actions.ProductItem;

public abstract class LabelBinding extends ViewDataBinding {


    public final LinearLayout container;

    public final AppCompatTextView label;
    @Nullable
    public Choice item;

    @Nullable
    public ProductItem viewModel;

    public LabelBinding(Object bindingComponent, View view, int dirtyFlags,
              LinearLayout container,
              AppCompatTextView description,
              AppCompatTextView label) {
        super(bindingComponent, view, dirtyFlags);

        this.container = container;
        this.label = label;
    }

}
