/*
 * Abstract data-binding base that keeps a frame layout and an image view as public final fields
 * and forwards view, root and field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class FrameImageBinding extends ViewDataBinding {
    public final ImageView image;

    public FrameImageBinding(Object view, View root, int localFieldCount, FrameLayout frame2, ImageView image) {
        super(view, root, localFieldCount);
        this.frame2 = frame2;
        this.image = image;
    }
    public final FrameLayout frame2;
}
