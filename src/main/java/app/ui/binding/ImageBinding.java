/*
 * Abstract data-binding base that keeps one image view and forwards view, root and
 * observable-field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBinding extends ViewDataBinding {
    public final ImageView image;

    public ImageBinding(Object view, View root, int localFieldCount, ImageView image) {
        super(view, root, localFieldCount);
        this.image = image;
    }
}
