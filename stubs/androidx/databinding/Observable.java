// Stand-in for the androidx.databinding runtime, which Maven Central does not serve.
// Written for this app from its callers: an object whose properties can be watched.
package androidx.databinding;

public interface Observable {

    /** Starts telling {@code callback} about property changes. */
    void addOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    /** Stops telling {@code callback} about property changes. */
    void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    /** Told when a property of an {@link Observable} changes; propertyId 0 means "everything". */
    abstract class OnPropertyChangedCallback {
        public abstract void onPropertyChanged(Observable sender, int propertyId);
    }
}
