/*
 * Transaction runner that keeps no data: it tracks whether a transaction is open and checks that
 * state. Writes, query tracking and cache updates do nothing beyond asserting an open transaction,
 * the two reads return empty results, and runInTransaction is the only place the flag becomes
 * true.
 */
package app.sync.protocol;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

   public final class TransactionTracker implements TransactionRunner {
      
      /**
       * Set and cleared only by runInTransaction.
       */
      public boolean inTransaction = false;
      
      @Override
      public final CacheNode calcCompleteEventCache(final QuerySpec obj) {
         // With no cached data, this returns an empty node under the query's index with both flags
         // false, and it needs no open transaction.
         final EmptyNode empty = EmptyNode.INSTANCE;
         final Index index = obj.params.index;
         
      return new CacheNode(new IndexedNode(empty, index), false, false);
   }
      
      
      @Override
      public final <T> T runInTransaction(final Callable<T> callable) {
         // Nested transactions are rejected, so a callable that calls runInTransaction again fails
         // this assertion.
         Utilities.hardAssert(!this.inTransaction, "runInTransaction called when an existing transaction is already in progress.");
         this.inTransaction = true;
         
         T call;
         try {
            call = callable.call();
         }
         catch (Throwable t) {
            throw new RuntimeException(t);
         }
         finally {
            this.inTransaction = false;
         }
         this.inTransaction = false;
         
         return call;
      }
      
      @Override
      public final List<WriteInfo> getWriteInfos() 
      {
         // Keeps no writes, so the list is always empty; no transaction needed.
         return Collections.emptyList();
      }
      
      @Override
      public final void removeWritesBefore(final long writeId) 
      {
         // Like each mutator here, this only checks that a transaction is open and stores nothing.
         this.assertInTransaction();
      }
      
      @Override
      public final void applyUserOverwrite(final Path path, final Node node) 
      {
         this.assertInTransaction();
      }
      
      @Override
      public final void applyUserOverwriteAt(final Path path, final Node node, final long writeId) 
      {
         this.assertInTransaction();
      }
      
      @Override
      public final void applyUserMerge(final Path path, final CompoundWrite merge) 
      {
         this.assertInTransaction();
      }
      
      @Override
      public final void applyUserMergeAt(final Path path, final CompoundWrite merge, final long writeId) 
      {
         this.assertInTransaction();
      }
      
      @Override
      public final void ackUserMerge(final Path path, final CompoundWrite merge) 
      {
         this.assertInTransaction();
      }
      
      @Override
      public final void removeTrackedQuery(final QuerySpec query) 
      {
         this.assertInTransaction();
      }
      
      @Override
      public final void updateServerCacheKeys(final QuerySpec query, final Set<ChildKey> keys) 
      {
         this.assertInTransaction();
      }
      
      @Override
      public final void updateServerCacheKeysDiff(final QuerySpec query, final Set<ChildKey> added, final Set<ChildKey> removed) 
      {
         this.assertInTransaction();
      }
      
      @Override
      public final void updateServerCache(final QuerySpec query, final Node node) 
      {
         this.assertInTransaction();
      }
      
      @Override
      public final void untrackQuery(final QuerySpec query) 
      {
         this.assertInTransaction();
      }
      
      public final void assertInTransaction() 
      {
        Utilities.hardAssert(this.inTransaction, "Transaction expected to already be in progress.");
      }

      @Override
      public final void markQueryComplete(QuerySpec query) 
      {
        assertInTransaction();
      }
   }
