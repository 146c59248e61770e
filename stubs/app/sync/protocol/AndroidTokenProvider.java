// Stand-in for Firebase Realtime Database's android.AndroidAuthTokenProvider (firebase-database is not
// served by Maven Central): the auth tokens come from Firebase Auth, answered on the engine's executor.
package app.sync.protocol;

import app.client.cloud.auth.internal.InternalAuthProvider;

import java.util.concurrent.Executor;

public final class AndroidTokenProvider implements TokenProvider {

    public final InternalAuthProvider authProvider;
    public final Executor executor;

    public AndroidTokenProvider(InternalAuthProvider authProvider, Executor executor) {
        this.authProvider = authProvider;
        this.executor = executor;
    }
}
