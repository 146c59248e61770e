/*
 * Abstract binding holding a single title string variable and no view references, with
 * setTitleText left for a concrete subclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding3 extends ViewDataBinding {
    public String mTitleText;

    public TitleBinding3(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTitleText(String titleText);

}
