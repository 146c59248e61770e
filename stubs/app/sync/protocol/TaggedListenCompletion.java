// Stand-in for the callable Firebase Realtime Database's SyncTree runs when a tagged listen completes
// (firebase-database is not served by Maven Central): the server has sent all the data of the query it
// knows by tag.
package app.sync.protocol;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class TaggedListenCompletion implements Callable<List<? extends Event>> {

    public final SyncTree syncTree;
    public final QueryTag tag;

    public TaggedListenCompletion(SyncTree syncTree, QueryTag tag) {
        this.syncTree = syncTree;
        this.tag = tag;
    }

    @Override
    public List<? extends Event> call() {
        QuerySpec query = syncTree.queryForTag(tag);
        if (query == null) {
            return Collections.emptyList();
        }
        return syncTree.applyListenComplete(query);
    }
}
