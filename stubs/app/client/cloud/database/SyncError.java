// Stand-in for Firebase Realtime Database's DatabaseError (firebase-database is not served by Maven
// Central): why the server refused a write or a listen.
package app.client.cloud.database;

public final class SyncError {

    public final String code;
    public final String message;

    public SyncError(String code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "DatabaseError: " + message;
    }
}
