// Stand-in for the androidx.databinding runtime, which Maven Central does not serve.
// Written for this app from its callers (app.databinding.LayoutBindingMapper extends it): turns an
// inflated layout into its binding class.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    /** The binding for a layout whose root is {@code view}, or null if this mapper doesn't know the layout. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

    /** The binding for a &lt;merge&gt; layout inflated as several roots, or null. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId);

    /** The layout id named by a root tag "layout/&lt;name&gt;_0", or 0 if this mapper doesn't know it. */
    public abstract int getLayoutId(String tag);

    /** Mappers of the libraries this one's layouts depend on; none by default. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
