// Stand-in for Firebase Realtime Database's core.view.filter.IndexedFilter (firebase-database is not
// served by Maven Central): the filter of an unlimited query: it keeps every child and reports each
// change.
package app.sync.protocol;

import java.util.Map;

public final class IndexedFilter implements QueryFilter {

    public final Index index;

    public IndexedFilter(Index index) {
        this.index = index;
    }

    @Override
    public IndexedNode updateChild(IndexedNode snap, ChildKey key, Node newChild, Path affectedPath, NodeFilter source, ChildChangeAccumulator accumulator) {
        Node oldChild = snap.node.getImmediateChild(key);
        // Firebase compares the old and new child only at affectedPath; this stub ignores
        // affectedPath and compares the whole children.
        if (oldChild.equals(newChild)) {
            return snap;
        }
        trackChange(key, oldChild, newChild, accumulator);
        return snap.updateChild(key, newChild);
    }

    @Override
    public IndexedNode updateFullNode(IndexedNode oldSnap, IndexedNode newSnap, ChildChangeAccumulator accumulator) {
        for (Map.Entry<ChildKey, Node> child : oldSnap.node.children.entrySet()) {
            if (!newSnap.node.children.containsKey(child.getKey())) {
                trackChange(child.getKey(), child.getValue(), EmptyNode.INSTANCE, accumulator);
            }
        }
        for (Map.Entry<ChildKey, Node> child : newSnap.node.children.entrySet()) {
            Node oldChild = oldSnap.node.getImmediateChild(child.getKey());
            if (!oldChild.equals(child.getValue())) {
                trackChange(child.getKey(), oldChild, child.getValue(), accumulator);
            }
        }
        return newSnap;
    }

    private static void trackChange(ChildKey key, Node oldChild, Node newChild, ChildChangeAccumulator accumulator) {
        if (accumulator == null) {
            return;
        }
        if (newChild.isEmpty()) {
            accumulator.trackChildChange(ChildChange.childRemoved(key, oldChild));
        } else if (oldChild.isEmpty()) {
            accumulator.trackChildChange(ChildChange.childAdded(key, newChild));
        } else {
            accumulator.trackChildChange(ChildChange.childChanged(key, newChild, oldChild));
        }
    }

    @Override
    public IndexedNode updatePriority(IndexedNode snap, Node priority) {
        return snap.node.isEmpty() ? snap : snap.updatePriority(priority);
    }

    @Override
    public boolean filtersNodes() {
        return false;
    }

    @Override
    public QueryFilter getIndexedFilter() {
        return this;
    }

    @Override
    public Index getIndex() {
        return index;
    }
}
