// Stand-in for Firebase Realtime Database's core.Repo (firebase-database is not served by Maven
// Central): the user's writes waiting for the server, and what becomes of them.
package app.sync.protocol;

import app.client.cloud.database.SyncError;

import java.util.HashMap;
import java.util.Map;

public final class Repository {

    public final LogWrapper logger;
    public final Map<Long, WriteInfo> pendingWrites = new HashMap<>();

    public Repository(LogWrapper logger) {
        this.logger = logger;
    }

    // The server's answer as an error: none when the status is null (the request went through)
    public static SyncError errorFromStatus(String status, String reason) {
        if (status == null) {
            return null;
        }
        return new SyncError(status, reason != null ? reason : status);
    }

    public void reportWriteError(String writeType, Path path, SyncError error) {
        if (error != null) {
            logger.warn(writeType + " at " + path + " failed: " + error);
        }
    }

    // The server answered write writeId: it no longer waits, whether it went through or was refused
    public void completeWrite(long writeId, Path path, SyncError error) {
        pendingWrites.remove(writeId);
    }
}
