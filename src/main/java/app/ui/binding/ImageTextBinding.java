/*
 * Abstract data-binding base holding an icon view and a label string variable, which subclasses
 * assign through setLabel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
    public final ImageView icon;
    public String label;

    public ImageTextBinding(Object view, View root, int localFieldCount, ImageView icon) {
        super(view, root, localFieldCount);
        this.icon = icon;
    }

    public abstract void setLabel(String label);
}
