/*
 * Links one listen on the server connection to the sync tree: it reports listen success or failure
 * back into the tree and exposes the view's server cache as a hash snapshot, a single hash and a
 * size test. The tag is looked up once when the object is built, so a query tagged later is still
 * treated as untagged here.
 */
package app.sync.protocol;

import app.client.cloud.database.SyncError;
import app.connection.ConnectionUtils;
import app.util2.TextHelpers;
import platform.services.internal.database.HashSnapshot;
import platform.services.internal.database.ListenHashSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListenEventSource implements ListenHashSource {
   public final QueryView listenSpec;
   public final SyncTree syncTree;
   public final QueryTag view;
   
   public ListenEventSource(final SyncTree syncTree, final QueryView listenSpec) {
      this.syncTree = syncTree;
      this.listenSpec = listenSpec;
      this.view = syncTree.tagsByQuery.get(listenSpec.querySpec);
   }
   
   public final List<? extends Event> listenError(final SyncError error) {
      // A null error means the listen succeeded; completion runs inside a persistence transaction,
      // through the tagged route when the query had a tag and otherwise by the query's path.
      if (error == null) {
         final QuerySpec querySpec = this.listenSpec.querySpec;
         final QueryTag view = this.view;
         if (view != null) {
            SyncTree syncTree = this.syncTree;
            return syncTree.persistenceManager.runInTransaction(new TaggedListenCompletion(syncTree, view));
         }
         SyncTree syncTree = this.syncTree;
          return syncTree.persistenceManager.runInTransaction(new ListenCompletion(syncTree, querySpec.path));
      }
      else {
         final LogWrapper logger = this.syncTree.logger;
         final String value = String.valueOf(this.listenSpec.querySpec.path);
         final String value2 = error.toString();
         // Logs a warning reading "Listen at <path> failed: <error>", then removes registrations
         // on the query, passing the error along.
         logger.warn(TextHelpers.concatFourWithCapacity(TextHelpers.lengthWithOffset(value2, value.length() + 19), "Listen at ", value, " failed: ", value2));
         return this.syncTree.removeEventRegistration(this.listenSpec.querySpec, null, error);
      }
   }
   
   @Override
   public final HashSnapshot getSnapshot() {
      final Node node = this.listenSpec.getServerCache();
       final SplitStrategy strategy = new SplitStrategy(node);
       HashSplit split;
       // An empty cache gives no paths and a single empty hash.
       if (node.isEmpty()) {
           split = new HashSplit(Collections.emptyList(), Collections.singletonList(""));
       }
       else {
           final HashBuilder builder = new HashBuilder(strategy);
           HashSplit.process(node, builder);
           // The walk must end back at depth 0; a range still open is closed before the trailing
           // empty hash is appended.
           Utilities.hardAssert(builder.currentDepth == 0, "Can't finish hashing in the middle processing a child");
           if (builder.buildingRange()) {
               builder.endRange();
           }
           builder.currentHashes.add("");
           split = new HashSplit(builder.currentPaths, builder.currentHashes);
       }
       final List unmodifiableList = Collections.unmodifiableList(split.paths);
       final ArrayList value = new ArrayList<List<String>>(unmodifiableList.size());
       // Each Path is converted to its list of segment strings for the connection layer.
       for (final Object next : unmodifiableList) {
            value.add(((Path) next).asList());
       }
       return new HashSnapshot(value, Collections.unmodifiableList(split.hashes));
   }
   
   @Override
   public final boolean isValid() {
      // True only when the estimated serialized size exceeds 1024; an estimate of exactly 1024
      // returns false.
      return ConnectionUtils.estimateSerializedNodeSize(this.listenSpec.getServerCache()) > 1024L;
   }
   
   @Override
   public final String getHash() {
      return this.listenSpec.getServerCache().getHash();
   }
}
