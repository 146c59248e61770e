// Stand-in for Firebase Realtime Database's snapshot.IndexedNode (firebase-database is not served by
// Maven Central): a node with the order its children are walked in.
package app.sync.protocol;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class IndexedNode implements Iterable<NamedNode> {

    public final Node node;
    public final Index index;

    public IndexedNode(Node node, Index index) {
        this.node = node;
        this.index = index;
    }

    public static IndexedNode from(Node node) {
        return new IndexedNode(node, Index.BY_KEY);
    }

    public IndexedNode updateChild(ChildKey key, Node child) {
        return new IndexedNode(node.updateImmediateChild(key, child), index);
    }

    public IndexedNode updatePriority(Node priority) {
        return new IndexedNode(node.updatePriority(priority), index);
    }

    @Override
    public Iterator<NamedNode> iterator() {
        List<NamedNode> children = new ArrayList<>();
        for (Map.Entry<ChildKey, Node> child : node.children.entrySet()) {
            children.add(new NamedNode(child.getKey(), child.getValue()));
        }
        children.sort(index);
        return children.iterator();
    }
}
