// Stand-in for Firebase Realtime Database's DatabaseReference (firebase-database is not served by
// Maven Central): a location in the database.
package app.client.cloud.database;

import app.sync.protocol.Path;

public class Reference {

    public final Path path;

    public Reference(Path path) {
        this.path = path;
    }

    // DatabaseReference.CompletionListener: told when a write to the location is done (error null) or refused
    public interface CompletionCallback {

        void onComplete(SyncError error, Reference ref);
    }
}
