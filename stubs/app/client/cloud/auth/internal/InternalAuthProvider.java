// Stand-in for Firebase Auth's internal.InternalAuthProvider (firebase-auth is not served by Maven
// Central): what hands the database the signed-in user's token.
package app.client.cloud.auth.internal;

import app.client.cloud.auth.TokenResult;

import com.google.android.gms.tasks.Task;

public interface InternalAuthProvider {

    Task<TokenResult> getAccessToken(boolean forceRefresh);
}
