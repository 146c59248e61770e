// Stand-in for Firebase Realtime Database's snapshot.Index (firebase-database is not served by Maven
// Central): the order of a query's children and the bounds of a range in it. This one orders children by
// their names (Firebase's KeyIndex).
package app.sync.protocol;

import java.util.Comparator;

public class Index implements Comparator<NamedNode> {

    public static final Index BY_KEY = new Index();

    @Override
    public int compare(NamedNode a, NamedNode b) {
        return a.name.compareTo(b.name);
    }

    // The bound a range starts or ends at
    public NamedNode makePost(ChildKey name, Node value) {
        return new NamedNode(name, value);
    }

    public NamedNode maxPost() {
        return new NamedNode(ChildKey.MAX_KEY, EmptyNode.INSTANCE);
    }
}
