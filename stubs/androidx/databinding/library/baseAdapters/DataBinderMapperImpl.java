// Stand-in for the androidx.databinding runtime (the baseAdapters library's mapper), which Maven
// Central does not serve. app.databinding.LayoutBindingMapper names it as its dependency.
// baseAdapters ships no layouts, so this mapper knows none: it answers "not mine" to every question.
package androidx.databinding.library.baseAdapters;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

    public DataBinderMapperImpl() {
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return null; // no layout of this library has a binding
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null; // no layout of this library has a binding
    }

    @Override
    public int getLayoutId(String tag) {
        return 0; // no root tag names a layout of this library
    }
}
