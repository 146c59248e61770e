// Stand-in for Firebase Realtime Database's core.view.filter.NodeFilter (firebase-database is not served
// by Maven Central): keeps what a query shows of the data as it changes, telling the accumulator what
// changed.
package app.sync.protocol;

public interface QueryFilter {

    IndexedNode updateChild(IndexedNode snap, ChildKey key, Node newChild, Path affectedPath, NodeFilter source, ChildChangeAccumulator accumulator);

    IndexedNode updateFullNode(IndexedNode oldSnap, IndexedNode newSnap, ChildChangeAccumulator accumulator);

    IndexedNode updatePriority(IndexedNode snap, Node priority);

    boolean filtersNodes();

    QueryFilter getIndexedFilter();

    Index getIndex();
}
