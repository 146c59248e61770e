// Stand-in for the androidx.databinding runtime, which Maven Central does not serve.
// Written for this app from its callers (the cancel/return/exchange sheet's loading state): a boolean
// that tells its callbacks when it changes.
package androidx.databinding;

public class ObservableBoolean extends BaseObservable {

    private boolean value;

    public ObservableBoolean(boolean value) {
        this.value = value;
    }

    public boolean get() {
        return value;
    }

    public void set(boolean value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
