/*
 * Abstract binding base keeping a placeholder view and a selected flag that subclasses set through
 * setSelected.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BooleanFrameBinding extends ViewDataBinding {
    public Boolean selected;
    public final View placeholderView;

    public BooleanFrameBinding(Object t, View view, int i, FrameLayout frameLayout, View view2, View view4) {
        super(t, view, i);
        this.placeholderView = view2;
    }

    public abstract void setSelected(Boolean bool);
}
