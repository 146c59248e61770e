/*
 * Abstract base binding for a card that keeps its ConstraintLayout container and right-hand icon
 * view. It declares setEnabled so subclasses can bind the enabled flag held in the enabled field.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageCardBinding extends ViewDataBinding {

    public Boolean enabled;

    public final ConstraintLayout container;

    public final AppCompatImageView rightIcon;

    public abstract void setEnabled(Boolean bool);

    public ImageCardBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView) {
        super(obj, view, i);
        this.container = constraintLayout;
        this.rightIcon = appCompatImageView;
    }
}
