/*
 * Abstract data-binding base exposing one AppCompatSpinner from its layout, resolved when the
 * binding is constructed and held in a final field.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

public abstract class SpinnerBinding extends ViewDataBinding {

    public final AppCompatSpinner spinner;

    public SpinnerBinding(Object obj, View view, int i2, AppCompatSpinner appCompatSpinner) {
        super(obj, view, i2);
        this.spinner = appCompatSpinner;
    }

}
