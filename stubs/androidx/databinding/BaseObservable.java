// Stand-in for the androidx.databinding runtime, which Maven Central does not serve.
// Written for this app from its callers: keeps property-change callbacks and tells them about changes.
package androidx.databinding;

import java.util.ArrayList;
import java.util.List;

public class BaseObservable implements Observable {

    // transient and created on first use: the app's models extend this class and are filled by gson,
    // which neither serializes transient fields nor runs field initializers.
    private transient List<OnPropertyChangedCallback> propertyCallbacks;

    public BaseObservable() {
    }

    @Override
    public synchronized void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (callback == null) {
            return;
        }
        if (propertyCallbacks == null) {
            propertyCallbacks = new ArrayList<>();
        }
        if (!propertyCallbacks.contains(callback)) {
            propertyCallbacks.add(callback);
        }
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (propertyCallbacks != null) {
            propertyCallbacks.remove(callback);
        }
    }

    /** Tells every callback that all properties changed (property id 0). */
    public void notifyChange() {
        notifyCallbacks(0);
    }

    /** Tells every callback that the property with this id (a BR id) changed. */
    public void notifyPropertyChanged(int fieldId) {
        notifyCallbacks(fieldId);
    }

    private void notifyCallbacks(int propertyId) {
        OnPropertyChangedCallback[] snapshot;
        synchronized (this) {
            if (propertyCallbacks == null || propertyCallbacks.isEmpty()) {
                return;
            }
            // a copy, so a callback may add or remove callbacks while being told
            snapshot = propertyCallbacks.toArray(new OnPropertyChangedCallback[0]);
        }
        for (OnPropertyChangedCallback callback : snapshot) {
            callback.onPropertyChanged(this, propertyId);
        }
    }
}
