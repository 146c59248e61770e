// Stand-in for the failure listener of Firebase Realtime Database's AndroidAuthTokenProvider (firebase-
// database is not served by Maven Central): no token, so pass the reason on.
package app.sync.protocol;

import com.google.android.gms.tasks.OnFailureListener;

public final class TokenFailureListener implements OnFailureListener {

    public final TokenListenerAdapter listener;

    public TokenFailureListener(TokenListenerAdapter listener) {
        this.listener = listener;
    }

    @Override
    public void onFailure(Exception e) {
        listener.onError(e.getMessage());
    }
}
