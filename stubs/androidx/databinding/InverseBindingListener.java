// Stand-in for the androidx.databinding runtime, which Maven Central does not serve.
// Written for this app from its callers: a two-way binding is told that a view's value changed.
package androidx.databinding;

public interface InverseBindingListener {

    /** The bound view's value changed; the listener copies it back into the model. */
    void onChange();
}
