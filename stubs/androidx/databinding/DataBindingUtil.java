// Stand-in for the androidx.databinding runtime, which Maven Central does not serve.
// Written for this app from its callers: inflates or finds a layout and hands back its binding,
// found through the app's mapper.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {

    /** The class the app provides to register its mappers (a MergedDataBinderMapper). */
    private static final String APP_MAPPER_CLASS = "androidx.databinding.DataBinderMapperImpl";

    private static DataBinderMapper mapper;
    private static DataBindingComponent defaultComponent;

    private DataBindingUtil() {
    }

    /** The component used when a caller passes none; null unless the app set one. */
    public static DataBindingComponent getDefaultComponent() {
        return defaultComponent;
    }

    public static void setDefaultComponent(DataBindingComponent component) {
        defaultComponent = component;
    }

    // ---- inflate ----

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, defaultComponent);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, DataBindingComponent component) {
        boolean addsToParent = parent != null && attachToParent;
        int childrenBefore = addsToParent ? parent.getChildCount() : 0;
        View inflated = inflater.inflate(layoutId, parent, attachToParent);
        if (addsToParent) {
            // inflate() returned the parent: the layout's roots are the children it just got
            return bindAddedChildren(component, parent, childrenBefore, layoutId);
        }
        return bind(component, inflated, layoutId);
    }

    // ---- setContentView ----

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        return setContentView(activity, layoutId, defaultComponent);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId,
            DataBindingComponent component) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return bindAddedChildren(component, content, 0, layoutId);
    }

    // ---- bind ----

    /** The binding of a view inflated from a binding layout (its root tag names the layout). */
    public static <T extends ViewDataBinding> T bind(View root) {
        return bind(root, defaultComponent);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root, DataBindingComponent component) {
        ViewDataBinding existing = bindingOf(root);
        if (existing != null) {
            return (T) existing;
        }
        Object tag = root.getTag();
        if (!(tag instanceof String)) {
            throw new IllegalArgumentException("View is not a binding layout: its root has no layout tag");
        }
        int layoutId = mapper().getLayoutId((String) tag);
        if (layoutId == 0) {
            throw new IllegalArgumentException("View is not a binding layout; unknown tag: " + tag);
        }
        return (T) mapper().getDataBinder(component, root, layoutId);
    }

    /** The binding of {@code root} for a known layout id; the existing one if the view is bound already. */
    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent component, View root, int layoutId) {
        ViewDataBinding existing = bindingOf(root);
        if (existing != null) {
            return (T) existing;
        }
        return (T) mapper().getDataBinder(component, root, layoutId);
    }

    /** The binding a view's root was tagged with by its binding's constructor, or null. */
    static ViewDataBinding bindingOf(View view) {
        if (view == null) {
            return null;
        }
        Object binding = view.getTag(androidx.databinding.library.R.id.dataBinding);
        return binding instanceof ViewDataBinding ? (ViewDataBinding) binding : null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T bindAddedChildren(DataBindingComponent component,
            ViewGroup parent, int firstChild, int layoutId) {
        int added = parent.getChildCount() - firstChild;
        if (added == 1) {
            return bind(component, parent.getChildAt(firstChild), layoutId);
        }
        // a <merge> layout: several roots
        View[] roots = new View[Math.max(added, 0)];
        for (int i = 0; i < roots.length; i++) {
            roots[i] = parent.getChildAt(firstChild + i);
        }
        return (T) mapper().getDataBinder(component, roots, layoutId);
    }

    /**
     * The app's mapper, loaded by name so this runtime compiles without the app; without it, an
     * empty mapper that knows no layouts.
     */
    static synchronized DataBinderMapper mapper() {
        if (mapper == null) {
            DataBinderMapper found;
            try {
                found = (DataBinderMapper) Class.forName(APP_MAPPER_CLASS)
                        .getDeclaredConstructor().newInstance();
            } catch (ClassNotFoundException absent) {
                found = new MergedDataBinderMapper();
            } catch (ReflectiveOperationException broken) {
                throw new IllegalStateException("Cannot create " + APP_MAPPER_CLASS, broken);
            }
            mapper = found;
        }
        return mapper;
    }
}
