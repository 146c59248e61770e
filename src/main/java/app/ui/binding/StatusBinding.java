/*
 * Abstract binding with no exposed views, only a tag item and a search view holder as variables;
 * concrete subclasses implement the two nullable setters and all view work.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.catalog.model.TagItem;
import app.ui.actions.SearchViewHolder;

abstract public class StatusBinding extends ViewDataBinding {
    public TagItem statusModel;
    public SearchViewHolder statusItem;

    public StatusBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setStatusModel(@Nullable TagItem statusModel);

    public abstract void setStatusItem(@Nullable SearchViewHolder statusItem);
}
