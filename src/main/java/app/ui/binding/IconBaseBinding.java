/*
 * Abstract data binding for a share option shown as an icon and a label, kept as final
 * AppCompatImageView and AppCompatTextView fields. Its only bindable value is a
 * ShareImagesFragment.ShareItem, set through the abstract setModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.catalog.sort.ShareImagesFragment;

public abstract class IconBaseBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatTextView labelText;
    @Bindable
    public ShareImagesFragment.ShareItem mModel;

    public IconBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView icon
            , AppCompatTextView labelText
    ) {
        // Both views are assigned right after the super call and, being final, are never replaced.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.labelText = labelText;
    }

    public abstract void setModel(@Nullable ShareImagesFragment.ShareItem model);

}
