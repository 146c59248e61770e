// Stand-in for Firebase Realtime Database's core.view.CacheNode (firebase-database is not served by
// Maven Central): a view's cached data, whether it is complete (fullyInitialized) and whether a filter
// cut it.
package app.sync.protocol;

public final class CacheNode {

    public final IndexedNode indexedNode;
    public final boolean fullyInitialized;
    public final boolean filtered;

    public CacheNode(IndexedNode indexedNode, boolean fullyInitialized, boolean filtered) {
        this.indexedNode = indexedNode;
        this.fullyInitialized = fullyInitialized;
        this.filtered = filtered;
    }
}
