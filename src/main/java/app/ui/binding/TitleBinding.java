/*
 * Abstract binding for a title text view paired with a downloadable product and its open listener
 * as variables, each with its own nullable setter that a concrete subclass implements.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.order.model2.DownloadableProduct;
import app.ui.actions.DownloadableProductOpenListener;

abstract public class TitleBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView titleView;
    public DownloadableProductOpenListener itemModel;
    public DownloadableProduct infoModel;

    public TitleBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }

    /**
     * The listener and the product are set separately, so either one may be null while the other
     * is present.
     */
    public abstract void setItemModel(@Nullable DownloadableProductOpenListener itemModel);

    public abstract void setInfoModel(@Nullable DownloadableProduct infoModel);
}
