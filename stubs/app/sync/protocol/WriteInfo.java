// Stand-in for Firebase Realtime Database's core.UserWriteRecord (firebase-database is not served by
// Maven Central): a write of the user's, by its id and path.
package app.sync.protocol;

public final class WriteInfo {

    public final long writeId;
    public final Path path;

    public WriteInfo(long writeId, Path path) {
        this.writeId = writeId;
        this.path = path;
    }
}
