/*
 * Abstract binding base holding no views, for a layout whose subclasses must accept a label
 * string.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class BaseFabBinding extends ViewDataBinding {
    public BaseFabBinding(Object t, View view, int i, FloatingActionButton floatingActionButton) {
        super(t, view, i);
    }

    public abstract void setLabel(String str);
}
