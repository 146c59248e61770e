/*
 * Abstract data binding that keeps one title TextView and a bindable IndexedFlag model, set
 * through setModel. Of the two TextViews passed to the constructor, the second is the one stored
 * as titleText.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.core.flags.IndexedFlag;

public abstract class TitleBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @Bindable
    public IndexedFlag mModel;

    public TitleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView textView
            , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    public abstract void setModel(@Nullable IndexedFlag model);

}
