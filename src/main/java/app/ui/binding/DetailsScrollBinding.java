/*
 * Abstract base for the payout details layout binding: PayoutDetailsBinding finds twelve image,
 * table and text views in its layout and hands them to this constructor, which passes the binding
 * component, root and field count on to ViewDataBinding. It declares no bindable variables.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class DetailsScrollBinding extends ViewDataBinding {

    public DetailsScrollBinding(Object o, View root, int localFieldCount,
                                AppCompatImageView image1, AppCompatImageView image2, AppCompatImageView image3,
                                AppCompatImageView image4, TableLayout tableLayout, TextView textView16,
                                TextView textView17, TextView textView18, TextView textView19,
                                TextView textView21, TextView textView22, TextView textView23) {
        super(o, root, localFieldCount);
    }
}
