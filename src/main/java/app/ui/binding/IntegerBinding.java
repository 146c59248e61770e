/*
 * Abstract data-binding base with no view references, holding only a nullable Integer count for
 * its layout.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IntegerBinding extends ViewDataBinding {

    public Integer count;

    public IntegerBinding(Object obj, View view, int i2) {
        super(obj, view, i2);
    }

}
