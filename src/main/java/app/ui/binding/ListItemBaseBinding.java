/*
 * Abstract data binding for a list row wrapped in a LinearLayoutCompat container, which it keeps
 * as a final field. Its bindable values are an ItemClickHandler presenter and a WebsiteData model,
 * each set through an abstract method that the concrete layout implements.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.actions.ItemClickHandler;
import app.home.data.WebsiteData;

public abstract class ListItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayoutCompat container;
    @Bindable
    public ItemClickHandler mPresenter;
    @Bindable
    public WebsiteData mModel;

    public ListItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayoutCompat container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    public abstract void setPresenterBinding(@Nullable ItemClickHandler presenter);

    public abstract void setModel(@Nullable WebsiteData model);

}
