// Stand-in for Firebase Realtime Database's connection.CompoundHash (firebase-database is not served
// by Maven Central): a location's data hashed in ranges; posts[i] is the path that ends range i.
package platform.services.internal.database;

import java.util.List;

public class HashSnapshot {

    public final List<List<String>> posts;
    public final List<String> hashes;

    public HashSnapshot(List<List<String>> posts, List<String> hashes) {
        this.posts = posts;
        this.hashes = hashes;
    }
}
