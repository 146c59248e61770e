// Stand-in for Firebase Realtime Database's core.utilities.LogWrapper (firebase-database is not served
// by Maven Central): a component's log.
package app.sync.protocol;

import android.util.Log;

public final class LogWrapper {

    public final String component;

    public LogWrapper(String component) {
        this.component = component;
    }

    public void warn(String message) {
        Log.w(component, message);
    }
}
