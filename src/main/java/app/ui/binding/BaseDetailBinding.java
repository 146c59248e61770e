/*
 * Abstract binding base that holds the title, item and enabled variables as public fields and
 * leaves their setters to subclasses.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.actions.CartActions;

public abstract class BaseDetailBinding extends ViewDataBinding {

    public String title;

    public CartActions item;

    public Boolean enabled;


    /**
     * index is passed to ViewDataBinding as the number of observed local fields.
     */
    public BaseDetailBinding(Object androidxDatabindingComponent,
                                 View aPackage, int index) {
        super(androidxDatabindingComponent, aPackage, index);

    }

    public abstract void setEnabled(@Nullable Boolean enabled);
    public abstract void setTitle(@Nullable String title);
    public abstract void setItem(@Nullable CartActions item);
    
}
