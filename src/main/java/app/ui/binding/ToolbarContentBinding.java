/*
 * Abstract base for the toolbar layout binding: EarningsToolbarBinding passes in the toolbar, two
 * images and seven text views, and this class exposes the Toolbar as a final field for callers.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarContentBinding extends ViewDataBinding {

    public final Toolbar toolbar;

    public ToolbarContentBinding(Object o, View root, int localFieldCount,
                                 AppCompatImageView image2, AppCompatImageView image3, TextView textView20,
                                 TextView textView24, TextView textView25, TextView textView26,
                                 TextView textView27, TextView textView4, TextView textView5,
                                 Toolbar ToolbarView) {
        super(o, root, localFieldCount);

        this.toolbar = ToolbarView;
    }
}
