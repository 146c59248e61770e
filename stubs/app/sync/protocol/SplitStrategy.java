// Stand-in for Firebase Realtime Database's CompoundHash.SimpleSizeSplitStrategy (firebase-database is
// not served by Maven Central): ends a hash range once its text passes a size that grows with the
// node's.
package app.sync.protocol;

import app.connection.ConnectionUtils;

public final class SplitStrategy {

    public final long splitThreshold;

    public SplitStrategy(Node node) {
        this.splitThreshold = Math.max(512, (long) Math.sqrt(ConnectionUtils.estimateSerializedNodeSize(node) * 100));
    }

    /**
     * Firebase also never splits right after a .priority key; this stub does.
     */
    public boolean shouldSplit(HashBuilder builder) {
        return builder.range.length() > splitThreshold;
    }
}
