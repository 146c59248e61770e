// Stand-in for the androidx.databinding runtime, which Maven Central does not serve.
// Written for this app from its callers. The app declares no instance binding adapters, so the
// component carries no members: bindings and mappers only pass it along.
package androidx.databinding;

public interface DataBindingComponent {
}
