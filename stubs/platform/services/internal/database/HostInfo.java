// Stand-in for Firebase Realtime Database's connection.HostInfo (firebase-database is not served by
// Maven Central): the database's host, namespace and whether it is reached over TLS.
package platform.services.internal.database;

public final class HostInfo {

    public final String host;
    public final String namespace;
    public final boolean secure;

    public HostInfo(String host, String namespace, boolean secure) {
        this.host = host;
        this.namespace = namespace;
        this.secure = secure;
    }
}
