// Stand-in for Firebase Realtime Database's connection.ConnectionAuthTokenProvider.GetTokenCallback
// (firebase-database is not served by Maven Central): the answer to a token request.
package platform.services.internal.database;

public interface GetTokenListener {

    void onSuccess(String token);

    void onError(String error);
}
