// Stand-in for the callable Firebase Realtime Database's SyncTree runs when a listen completes
// (firebase-database is not served by Maven Central): the server has sent all the data at path.
package app.sync.protocol;

import java.util.List;
import java.util.concurrent.Callable;

public final class ListenCompletion implements Callable<List<? extends Event>> {

    public final SyncTree syncTree;
    public final Path path;

    public ListenCompletion(SyncTree syncTree, Path path) {
        this.syncTree = syncTree;
        this.path = path;
    }

    @Override
    public List<? extends Event> call() {
        return syncTree.applyListenComplete(QuerySpec.defaultAt(path));
    }
}
