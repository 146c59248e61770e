/*
 * Abstract data binding that keeps a RecyclerView and holds a bindable TermsInfo model and a
 * nullable Boolean loading flag. Only the loading flag has an abstract setter here; mModel is a
 * public field with no setter declared in this class.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.catalog.model.TermsInfo;

public abstract class ListBaseBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    public TermsInfo mModel;
    @Bindable
    public Boolean mLoading;

    public ListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setLoading(@Nullable Boolean loading);

}
