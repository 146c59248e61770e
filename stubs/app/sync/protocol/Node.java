// Stand-in for Firebase Realtime Database's snapshot.Node (firebase-database is not served by Maven
// Central): an immutable piece of the database: a leaf value (String, Number or Boolean) or named
// children, with an optional priority.
package app.sync.protocol;

import java.util.Map;
import java.util.Objects;
import java.util.SortedMap;
import java.util.TreeMap;

public class Node {

    public final Object value;
    public final SortedMap<ChildKey, Node> children;
    public final Node priority;

    public Node(Object value, SortedMap<ChildKey, Node> children, Node priority) {
        this.value = value;
        this.children = children;
        this.priority = priority;
    }

    public boolean isEmpty() {
        return value == null && children.isEmpty();
    }

    public boolean isLeafNode() {
        return value != null;
    }

    public Node getImmediateChild(ChildKey key) {
        Node child = children.get(key);
        return child == null ? EmptyNode.INSTANCE : child;
    }

    // This node with key's child set to child (an empty child removes it); a leaf gives way to children
    public Node updateImmediateChild(ChildKey key, Node child) {
        TreeMap<ChildKey, Node> updated = new TreeMap<>(children);
        if (child.isEmpty()) {
            updated.remove(key);
        } else {
            updated.put(key, child);
        }
        return updated.isEmpty() ? EmptyNode.INSTANCE : new Node(null, updated, priority);
    }

    public Node updateChild(Path path, Node node) {
        if (path.isEmpty()) {
            return node;
        }
        ChildKey front = path.getFront();
        return updateImmediateChild(front, getImmediateChild(front).updateChild(path.popFront(), node));
    }

    public Node updatePriority(Node priority) {
        return new Node(value, children, priority);
    }

    // A digest of the value, the children's hashes and the priority; the empty node hashes to ""
    public String getHash() {
        if (isEmpty()) {
            return "";
        }
        StringBuilder text = new StringBuilder();
        if (priority != null && !priority.isEmpty()) {
            text.append("priority:").append(priority.getHash()).append(':');
        }
        if (isLeafNode()) {
            text.append(value.getClass().getSimpleName()).append(':').append(value);
        } else {
            for (Map.Entry<ChildKey, Node> child : children.entrySet()) {
                text.append(':').append(child.getKey()).append(':').append(child.getValue().getHash());
            }
        }
        return Utilities.sha1(text.toString());
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Node)) {
            return false;
        }
        Node other = (Node) o;
        return Objects.equals(value, other.value) && children.equals(other.children) && Objects.equals(priority, other.priority);
    }

    @Override
    public int hashCode() {
        return Objects.hash(value, children, priority);
    }

    @Override
    public String toString() {
        return isLeafNode() ? String.valueOf(value) : children.toString();
    }
}
