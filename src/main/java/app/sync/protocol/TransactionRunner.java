/*
 * Contract for a persistence store whose writes, query tracking and server cache updates run
 * inside transactions opened by runInTransaction.
 */
package app.sync.protocol;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

public interface TransactionRunner {

   /**
    * Runs the callable as one transaction and returns its result.
    */
   public abstract <T> T runInTransaction(Callable<T> callable);

   public abstract List<WriteInfo> getWriteInfos();

   public abstract void removeWritesBefore(long writeId);

   public abstract void applyUserOverwrite(Path path, Node node);

   public abstract void applyUserOverwriteAt(Path path, Node node, long writeId);

   public abstract void applyUserMerge(Path path, CompoundWrite merge);

   public abstract void applyUserMergeAt(Path path, CompoundWrite merge, long writeId);

   public abstract void ackUserMerge(Path path, CompoundWrite merge);

   public abstract void removeTrackedQuery(QuerySpec query);

   public abstract void updateServerCacheKeys(QuerySpec query, Set<ChildKey> keys);

   public abstract void updateServerCacheKeysDiff(QuerySpec query, Set<ChildKey> added,
           Set<ChildKey> removed);

   public abstract void updateServerCache(QuerySpec query, Node node);

   public abstract void untrackQuery(QuerySpec query);

   public abstract void markQueryComplete(QuerySpec query);

   /**
    * Returns the cached event data for a query as a cache node.
    */
   public abstract CacheNode calcCompleteEventCache(QuerySpec query);
   
}
