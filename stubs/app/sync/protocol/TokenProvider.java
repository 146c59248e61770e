// Stand-in for Firebase Realtime Database's core.AuthTokenProvider (firebase-database is not served by
// Maven Central): where the database engine gets its auth tokens; DataHandler takes it as
// AndroidTokenProvider.
package app.sync.protocol;

/**
 * Firebase's AuthTokenProvider declares getToken and token listeners; this stub declares no
 * methods.
 */
public interface TokenProvider {
}
