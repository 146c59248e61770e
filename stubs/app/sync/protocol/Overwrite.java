// Stand-in for Firebase Realtime Database's core.operation.Overwrite (firebase-database is not served by
// Maven Central): sets the data at a path.
package app.sync.protocol;

public final class Overwrite {

    public final OperationSource source;
    public final Path path;
    public final Node snapshot;

    public Overwrite(OperationSource source, Path path, Node snapshot) {
        this.source = source;
        this.path = path;
        this.snapshot = snapshot;
    }
}
