/*
 * Applies server data that arrived for a tagged query: it resolves the tag, stores the data in the
 * server cache and feeds it to the sync tree as a tagged overwrite, returning the resulting
 * events.
 */
package app.sync.protocol;

import java.util.Collections;
import java.util.concurrent.Callable;

public final class ListenCallable implements Callable {
   public final QueryTag query;
   public final Node node;
   public final Path path;
   public final SyncTree syncTree;
   
   public ListenCallable(final SyncTree syncTree, final QueryTag tag, final Path path, final Node node) {
      this.syncTree = syncTree;
      this.query = tag;
      this.path = path;
      this.node = node;
   }
   
   @Override
   public final Object call() throws Exception {
      final QuerySpec querySpec = this.syncTree.queryForTag(this.query);
      // A tag with no live query yields no events and no cache write.
      if (querySpec != null) {
         // Position of the data relative to the query root; e.g. a query at /a and data at /a/b
         // give b, so the cache is updated for a default query at /a/b instead.
         final Path relativePath = Path.getRelative(querySpec.path, this.path);
         QuerySpec target;
         if (relativePath.isEmpty()) {
            target = querySpec;
         }
         else {
            target = QuerySpec.defaultAt(this.path);
         }
         this.syncTree.persistenceManager.updateServerCache(target, this.node);
         return this.syncTree.applyTaggedOperation(querySpec, new Overwrite(OperationSource.forTaggedQuery(querySpec.params), relativePath, this.node));
      }
      return Collections.emptyList();
   }
}
