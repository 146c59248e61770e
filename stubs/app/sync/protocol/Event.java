// Stand-in for Firebase Realtime Database's core.view.Event (firebase-database is not served by Maven
// Central): something the sync tree raises for a listener, fired on the listener's thread.
package app.sync.protocol;

public interface Event {

    void fire();
}
