// Stand-in for the GetTokenCompletionListener Firebase Realtime Database's Context wraps around a
// connection's token callback (firebase-database is not served by Maven Central): passes the token or
// the error on to the connection.
package app.sync.protocol;

import platform.services.internal.database.GetTokenListener;

public final class TokenListenerAdapter {

    public final GetTokenListener callback;

    public TokenListenerAdapter(GetTokenListener callback) {
        this.callback = callback;
    }

    public void onSuccess(String token) {
        callback.onSuccess(token);
    }

    public void onError(String error) {
        callback.onError(error);
    }
}
