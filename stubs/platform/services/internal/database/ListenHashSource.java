// Stand-in for Firebase Realtime Database's connection.ListenHashProvider (firebase-database is not
// served by Maven Central): the hashes of a listened location's cached data, sent with a listen so the
// server can skip what the client already has. getHash is the simple hash, isValid says whether to send
// the compound hash, getSnapshot is the compound hash.
package platform.services.internal.database;

public interface ListenHashSource {

    boolean isValid();

    String getHash();

    HashSnapshot getSnapshot();
}
