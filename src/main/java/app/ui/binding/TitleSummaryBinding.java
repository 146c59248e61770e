/*
 * Abstract binding that exposes one title text view and holds a nullable title item and a nullable
 * option click handler.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.home.data.TitleItem;
import app.ui.actions.OptionClickHandler;

public abstract class TitleSummaryBinding extends ViewDataBinding {
    public final AppCompatTextView title;
    public @Nullable
    TitleItem details;
    public @Nullable
    OptionClickHandler summaryState;

    /**
     * No setters are declared, so both data fields are assigned directly and may stay null.
     */
    public TitleSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }
}
