/*
 * Abstract data binding for a settings screen that keeps a RecyclerView list, a Switch and a
 * Toolbar as final fields. It has no bindable values and no abstract setters, so the concrete
 * layout only passes its views up through this constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SettingsBaseBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView list;
    @NonNull
    public final Switch remindSwitch;


    @NonNull
    public final Toolbar toolbar;

    public SettingsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView list
            , Switch remindSwitch
            , TextView textView20
            , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.remindSwitch = remindSwitch;
        this.toolbar = toolbar;
    }
}
