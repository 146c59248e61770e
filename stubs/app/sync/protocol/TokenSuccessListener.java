// Stand-in for the success listener of Firebase Realtime Database's AndroidAuthTokenProvider (firebase-
// database is not served by Maven Central): a token came, so pass it on.
package app.sync.protocol;

import app.client.cloud.auth.TokenResult;

import com.google.android.gms.tasks.OnSuccessListener;

public final class TokenSuccessListener implements OnSuccessListener<TokenResult> {

    public final TokenListenerAdapter listener;

    public TokenSuccessListener(TokenListenerAdapter listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(TokenResult result) {
        listener.onSuccess(result.getToken());
    }
}
