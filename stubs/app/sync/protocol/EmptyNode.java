// Stand-in for Firebase Realtime Database's snapshot.EmptyNode (firebase-database is not served by Maven
// Central): the node of a location that holds nothing.
package app.sync.protocol;

import java.util.Collections;
import java.util.TreeMap;

public final class EmptyNode extends Node {

    public static final EmptyNode INSTANCE = new EmptyNode();

    private EmptyNode() {
        super(null, Collections.unmodifiableSortedMap(new TreeMap<ChildKey, Node>()), null);
    }

    // Nothing has no priority
    @Override
    public Node updatePriority(Node priority) {
        return this;
    }

    @Override
    public String toString() {
        return "<Empty Node>";
    }
}
