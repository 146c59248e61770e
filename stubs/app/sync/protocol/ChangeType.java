// Stand-in for Firebase Realtime Database's core.view.Event.EventType (firebase-database is not served
// by Maven Central): what happened to a child.
package app.sync.protocol;

public enum ChangeType {
    CHILD_ADDED, CHILD_REMOVED, CHILD_CHANGED
}
