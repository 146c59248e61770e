// Stand-in for Firebase Realtime Database's connection.ConnectionAuthTokenProvider (firebase-database
// is not served by Maven Central): where the connection gets its auth token.
package platform.services.internal.database;

public interface AuthTokenProvider {

    void getToken(boolean forceRefresh, GetTokenListener listener);
}
