// Stand-in for the androidx.databinding runtime, which Maven Central does not serve.
// Written for this app from its callers: the base class of the app's 390 binding classes.
package androidx.databinding;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;

public abstract class ViewDataBinding extends BaseObservable {

    private static final String LAYOUT_TAG_PREFIX = "layout/";
    private static final String BINDING_TAG_PREFIX = "binding_";

    /** The root view of the bound layout. Public: bindings read it off other bindings. */
    public final View mRoot;

    /** Set by a binding that includes this one: requestRebind() then goes to that binding. */
    public ViewDataBinding mContainingBinding;

    private final DataBindingComponent bindingComponent;
    private FieldListener[] fieldListeners;
    private Handler mainThreadHandler;
    private boolean rebindPosted;
    private boolean executingBindings;

    private final Runnable rebindTask = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                rebindPosted = false;
            }
            executePendingBindings();
        }
    };

    /**
     * @param bindingComponent a {@link DataBindingComponent} or null (callers pass it under several types)
     * @param localFieldCount  how many observable fields the binding watches through updateRegistration
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.bindingComponent = checkAndCastToBindingComponent(bindingComponent);
        this.mRoot = root;
        this.fieldListeners = new FieldListener[Math.max(localFieldCount, 0)];
    }

    public View getRoot() {
        return mRoot;
    }

    // =====================================================================================
    // What a binding overrides
    // =====================================================================================

    /** Writes the bound values into the views. */
    public void executeBindings() {
    }

    /** Whether values changed since the last executeBindings. */
    public boolean hasPendingBindings() {
        return false;
    }

    /** Marks every value as changed. */
    public void invalidateAll() {
        requestRebind();
    }

    /**
     * A watched observable (registered with updateRegistration at {@code localFieldId}) changed its
     * property {@code fieldId}; returns true if that needs a rebind.
     */
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // =====================================================================================
    // Rebinding
    // =====================================================================================

    /**
     * Asks for the views to be rewritten. An included binding hands this to the binding that includes
     * it; otherwise executePendingBindings() is posted to the main thread, once until it has run.
     */
    public void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (rebindPosted) {
                return;
            }
            rebindPosted = true;
        }
        mainThreadHandler().post(rebindTask);
    }

    /** Rewrites the views now if any bound value changed. */
    public void executePendingBindings() {
        if (executingBindings) {
            // a view listener changed a value while the values were being written: do it again later
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        executingBindings = true;
        try {
            executeBindings();
        } finally {
            executingBindings = false;
        }
    }

    // =====================================================================================
    // Watching observables
    // =====================================================================================

    /**
     * Watches {@code observable} as local field {@code localFieldId}: a property change calls
     * onFieldChange and, if that returns true, requestRebind. Stops watching what that field watched
     * before. Returns true if the watched object changed.
     */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        FieldListener current = localFieldId < fieldListeners.length ? fieldListeners[localFieldId] : null;
        if (current != null && current.target == observable) {
            return false;
        }
        if (current != null) {
            current.detach();
            fieldListeners[localFieldId] = null;
        }
        if (observable == null) {
            return current != null;
        }
        if (localFieldId >= fieldListeners.length) {
            fieldListeners = Arrays.copyOf(fieldListeners, localFieldId + 1);
        }
        FieldListener listener = new FieldListener(this, localFieldId, observable);
        fieldListeners[localFieldId] = listener;
        observable.addOnPropertyChangedCallback(listener);
        return true;
    }

    /** Holds its binding weakly, so a long-lived model does not keep dead views alive. */
    private static final class FieldListener extends Observable.OnPropertyChangedCallback {
        private final WeakReference<ViewDataBinding> binding;
        private final int localFieldId;
        final Observable target;

        FieldListener(ViewDataBinding binding, int localFieldId, Observable target) {
            this.binding = new WeakReference<>(binding);
            this.localFieldId = localFieldId;
            this.target = target;
        }

        void detach() {
            target.removeOnPropertyChangedCallback(this);
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            ViewDataBinding owner = binding.get();
            if (owner == null) {
                sender.removeOnPropertyChangedCallback(this);
                return;
            }
            if (owner.onFieldChange(localFieldId, sender, propertyId)) {
                owner.requestRebind();
            }
        }
    }

    // =====================================================================================
    // Root tag and included bindings
    // =====================================================================================

    /** Tags {@code view} with this binding, so DataBindingUtil.bind(view) finds it again. */
    protected void setRootTag(View view) {
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    /** Makes {@code binding} (an included layout's) hand its rebind requests to this binding. */
    protected void setContainedBinding(ViewDataBinding binding) {
        if (binding != null) {
            binding.mContainingBinding = this;
        }
    }

    // =====================================================================================
    // Mapping the inflated views
    // =====================================================================================

    /** Which included layouts sit under which bound view (by the parent's binding index). */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        /**
         * The view at binding index {@code index} includes the layouts named {@code layouts}; their
         * bindings go to {@code indexes}, and their layout ids are {@code layoutIds}.
         */
        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    /**
     * Collects the views of an inflated layout into {@code numBindings} slots: the root (tag
     * "layout/&lt;name&gt;_0") at 0, a view tagged "binding_&lt;n&gt;" at n, an included layout's root
     * (named in {@code includes} for its parent's slot) as its binding at the slot {@code includes}
     * gives, and a view whose id is a key of {@code viewsWithIds} at that slot if it is still free.
     */
    public static Object[] mapBindings(Object bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        collect(checkAndCastToBindingComponent(bindingComponent), root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void collect(DataBindingComponent component, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (DataBindingUtil.bindingOf(view) != null) {
            return; // bound already: that binding owns this view and its children
        }
        Object tag = view.getTag();
        int index = -1;
        if (tag instanceof String) {
            String text = (String) tag;
            if (isRoot && text.startsWith(LAYOUT_TAG_PREFIX)) {
                index = numberAfter(text, text.lastIndexOf('_') + 1);
            } else if (text.startsWith(BINDING_TAG_PREFIX)) {
                index = numberAfter(text, BINDING_TAG_PREFIX.length());
            }
        }
        if (index >= 0) {
            store(bindings, index, view, tag);
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            int idIndex = viewsWithIds.get(view.getId(), -1);
            if (idIndex >= 0 && idIndex < bindings.length && bindings[idIndex] == null) {
                bindings[idIndex] = view;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        boolean mayInclude = includes != null && index >= 0 && index < includes.layouts.length
                && includes.layouts[index] != null;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (mayInclude && bindIncluded(component, child, bindings, includes, index)) {
                continue;
            }
            collect(component, child, bindings, includes, viewsWithIds, false);
        }
    }

    /** Binds {@code child} if it is the root of a layout that the view at {@code parentIndex} includes. */
    private static boolean bindIncluded(DataBindingComponent component, View child, Object[] bindings,
            IncludedLayouts includes, int parentIndex) {
        Object tag = child.getTag();
        if (!(tag instanceof String) || !((String) tag).startsWith(LAYOUT_TAG_PREFIX)) {
            return false;
        }
        String text = (String) tag;
        int underscore = text.lastIndexOf('_');
        if (underscore <= LAYOUT_TAG_PREFIX.length()) {
            return false;
        }
        String name = text.substring(LAYOUT_TAG_PREFIX.length(), underscore);
        String[] names = includes.layouts[parentIndex];
        for (int k = 0; k < names.length; k++) {
            int slot = includes.indexes[parentIndex][k];
            // the same layout may be included twice under one parent: the first free slot takes it
            if (name.equals(names[k]) && slot < bindings.length && bindings[slot] == null) {
                ViewDataBinding included = DataBindingUtil.bind(component, child,
                        includes.layoutIds[parentIndex][k]);
                if (included == null) {
                    throw new IllegalStateException("No binding for included layout " + names[k]);
                }
                bindings[slot] = included;
                return true;
            }
        }
        return false;
    }

    private static void store(Object[] bindings, int index, View view, Object tag) {
        if (index >= bindings.length) {
            throw new IllegalStateException("View tag " + tag + " is outside the binding's "
                    + bindings.length + " views");
        }
        if (bindings[index] == null) {
            bindings[index] = view;
        }
    }

    /** The decimal number from {@code start} to the end of {@code text}, or -1 if there is none. */
    private static int numberAfter(String text, int start) {
        if (start <= 0 || start >= text.length()) {
            return -1;
        }
        int value = 0;
        for (int i = start; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c < '0' || c > '9') {
                return -1;
            }
            value = value * 10 + (c - '0');
        }
        return value;
    }

    // =====================================================================================
    // Static helpers of the binding code
    // =====================================================================================

    public static DataBindingComponent checkAndCastToBindingComponent(Object bindingComponent) {
        if (bindingComponent == null) {
            return null;
        }
        if (!(bindingComponent instanceof DataBindingComponent)) {
            throw new IllegalArgumentException("Not a DataBindingComponent: " + bindingComponent.getClass());
        }
        return (DataBindingComponent) bindingComponent;
    }

    public static int getBuildSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    public static boolean safeUnbox(Boolean value) {
        return value != null && value;
    }

    public static int safeUnbox(Integer value) {
        return value == null ? 0 : value;
    }

    public static long safeUnbox(Long value) {
        return value == null ? 0L : value;
    }

    public static short safeUnbox(Short value) {
        return value == null ? 0 : value;
    }

    public static byte safeUnbox(Byte value) {
        return value == null ? 0 : value;
    }

    public static char safeUnbox(Character value) {
        return value == null ? '\u0000' : value;
    }

    public static double safeUnbox(Double value) {
        return value == null ? 0.0 : value;
    }

    public static float safeUnbox(Float value) {
        return value == null ? 0f : value;
    }

    /** The list's element at {@code index}, or null if there is no such element. */
    public static <T> T getFromList(List<T> list, int index) {
        if (list == null || index < 0 || index >= list.size()) {
            return null;
        }
        return list.get(index);
    }

    /** Replaces the list's element at {@code index} if there is such an element. */
    public static <T> void setTo(List<T> list, int index, T value) {
        if (list != null && index >= 0 && index < list.size()) {
            list.set(index, value);
        }
    }

    public static android.graphics.drawable.Drawable getDrawableFromResource(View view, int resourceId) {
        return view.getContext().getDrawable(resourceId);
    }

    public static int getColorFromResource(View view, int resourceId) {
        return view.getContext().getColor(resourceId);
    }

    private Handler mainThreadHandler() {
        synchronized (this) {
            if (mainThreadHandler == null) {
                mainThreadHandler = new Handler(Looper.getMainLooper());
            }
            return mainThreadHandler;
        }
    }
}
