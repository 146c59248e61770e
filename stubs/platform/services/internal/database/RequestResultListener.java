// Stand-in for Firebase Realtime Database's connection.RequestResultCallback (firebase-database is not
// served by Maven Central): the server's answer to a write or listen; a null status means it went
// through.
package platform.services.internal.database;

public interface RequestResultListener {

    void onRequestResult(String status, String errorReason);
}
