// Stand-in for Firebase Realtime Database's core.EventRegistration (firebase-database is not served by
// Maven Central): a listener registered at a query, told of the child changes there and of its
// cancelling.
package app.sync.protocol;

import app.client.cloud.database.SyncError;

public interface EventRegistration {

    void fireChildChange(ChildChange change);

    void fireCancelEvent(SyncError error);
}
