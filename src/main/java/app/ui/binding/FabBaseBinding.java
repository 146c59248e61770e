/*
 * Abstract data binding for a layout with a floating action button; its constructor forwards only
 * the component, root and local field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FabBaseBinding extends ViewDataBinding {

    public FabBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FloatingActionButton clearFab
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }



}
