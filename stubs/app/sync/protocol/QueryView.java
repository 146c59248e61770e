// Stand-in for Firebase Realtime Database's core.view.View (firebase-database is not served by Maven
// Central): a listened query: its registrations and what the server sent for it.
package app.sync.protocol;

import java.util.ArrayList;
import java.util.List;

public final class QueryView {

    public final QuerySpec querySpec;
    public final QueryFilter filter;
    public final List<EventRegistration> registrations = new ArrayList<>();
    public CacheNode serverCache;

    public QueryView(QuerySpec querySpec) {
        this.querySpec = querySpec;
        QueryParams params = querySpec.params;
        this.filter = params.hasStart() || params.hasEnd() ? new RangedFilter(params) : new IndexedFilter(params.index);
        this.serverCache = new CacheNode(new IndexedNode(EmptyNode.INSTANCE, params.index), false, filter.filtersNodes());
    }

    public Node getServerCache() {
        return serverCache.indexedNode.node;
    }

    // Writes node at path (under the query's location) into the server cache, through the query's filter
    public void applyServerOverwrite(Path path, Node node, ChildChangeAccumulator accumulator) {
        IndexedNode cache = serverCache.indexedNode;
        if (path.isEmpty()) {
            cache = filter.updateFullNode(cache, new IndexedNode(node, querySpec.params.index), accumulator);
        } else {
            ChildKey key = path.getFront();
            Node child = cache.node.getImmediateChild(key).updateChild(path.popFront(), node);
            cache = filter.updateChild(cache, key, child, path.popFront(), null, accumulator);
        }
        serverCache = new CacheNode(cache, serverCache.fullyInitialized, filter.filtersNodes());
    }
}
