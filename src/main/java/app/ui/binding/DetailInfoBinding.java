/*
 * Abstract data-binding base with no fields or variables; its constructor passes view, root and
 * observable-field count to ViewDataBinding and keeps none of the seven view arguments.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class DetailInfoBinding extends ViewDataBinding {
    public DetailInfoBinding(Object view, View root, int localFieldCount, TextView cardOwner, TextView cardOwnerTxt, TextView cardOwnerTxt2, ImageView cardTypePlaceholder, TextView cardValidThru, AppCompatImageView image, TextView validThru) {
        super(view, root, localFieldCount);
    }
}
