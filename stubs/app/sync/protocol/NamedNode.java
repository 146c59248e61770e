// Stand-in for Firebase Realtime Database's snapshot.NamedNode (firebase-database is not served by Maven
// Central): a child with its name.
package app.sync.protocol;

public final class NamedNode {

    public static final NamedNode MIN_NODE = new NamedNode(ChildKey.MIN_KEY, EmptyNode.INSTANCE);

    public final ChildKey name;
    public final Node node;

    public NamedNode(ChildKey name, Node node) {
        this.name = name;
        this.node = node;
    }

    @Override
    public String toString() {
        return "NamedNode{name=" + name + ", node=" + node + "}";
    }
}
