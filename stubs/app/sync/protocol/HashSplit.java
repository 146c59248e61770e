// Stand-in for Firebase Realtime Database's core.utilities.CompoundHash as the engine builds it
// (firebase-database is not served by Maven Central): a node's data cut into ranges, the path that ends
// each range and the range's hash; process walks a node's leaves into a HashBuilder.
package app.sync.protocol;

import java.util.List;

public final class HashSplit {

    public final List<Path> paths;
    public final List<String> hashes;

    public HashSplit(List<Path> paths, List<String> hashes) {
        this.paths = paths;
        this.hashes = hashes;
    }

    // Walks node's leaves in key order into builder
    public static void process(Node node, HashBuilder builder) {
        if (node.isLeafNode()) {
            builder.processLeaf(node);
            return;
        }
        for (NamedNode child : IndexedNode.from(node)) {
            builder.startChild(child.name);
            process(child.node, builder);
            builder.endChild();
        }
    }
}
