/*
 * Query filter that keeps only children whose index position lies between an inclusive start post
 * and end post, built once from the query parameters. Out-of-range children are blanked to empty
 * nodes and the result is passed to an index-only filter, which records the changes.
 */
package app.sync.protocol;

public final class RangedFilter implements QueryFilter {
   public final NamedNode endPost;
   public final Index index;
   public final NamedNode startPost;
   public final IndexedFilter subFilter;
   
   public RangedFilter(final QueryParams params) {
      this.subFilter = new IndexedFilter(params.index);
      this.index = params.index;
      NamedNode startPost;
      if (params.hasStart()) {
         if (!params.hasStart()) {
            throw new IllegalArgumentException("Cannot get index start name if start has not been set");
         }
         ChildKey indexStartName;
         // A start value without a start name uses the minimum key, so the range begins before any
         // child sharing that value.
         if ((indexStartName = params.indexStartName) == null) {
            indexStartName = ChildKey.MIN_KEY;
         }
         final Index startIndex = params.index;
         if (!params.hasStart()) {
            throw new IllegalArgumentException("Cannot get index start value if start has not been set");
         }
         startPost = startIndex.makePost(indexStartName, params.indexStartValue);
      }
      else {
         final Index index = params.index;
         // No start bound: the range opens at the lowest possible node.
         startPost = NamedNode.MIN_NODE;
      }
      this.startPost = startPost;
      NamedNode endPost;
      if (params.hasEnd()) {
         if (!params.hasEnd()) {
            throw new IllegalArgumentException("Cannot get index end name if start has not been set");
         }
         ChildKey indexEndName;
         if ((indexEndName = params.indexEndName) == null) {
            // Likewise a missing end name uses the maximum key, so children equal to the end value
            // stay included.
            indexEndName = ChildKey.MAX_KEY;
         }
         final Index endIndex = params.index;
         if (!params.hasEnd()) {
            throw new IllegalArgumentException("Cannot get index end value if start has not been set");
         }
         endPost = endIndex.makePost(indexEndName, params.indexEndValue);
      }
      else {
         endPost = params.index.maxPost();
      }
      this.endPost = endPost;
   }
   
   public final boolean isInRange(final NamedNode node) {
      // Both ends are inclusive: a node equal to either post is in range.
      return this.index.compare(this.startPost, node) <= 0 && this.index.compare(node, this.endPost) <= 0;
   }
   
   @Override
   public final IndexedNode updateChild(final IndexedNode snap, final ChildKey key, final Node newChild, final Path affectedPath, final NodeFilter source, final ChildChangeAccumulator accumulator) {
      Node filteredChild = newChild;
      if (!this.isInRange(new NamedNode(key, newChild))) {
         // An out-of-range child is written as empty, so the sub-filter treats it as removed.
         filteredChild = EmptyNode.INSTANCE;
      }
      return this.subFilter.updateChild(snap, key, filteredChild, affectedPath, source, accumulator);
   }
   
   @Override
   public final IndexedNode updateFullNode(final IndexedNode oldSnap, final IndexedNode newSnap, final ChildChangeAccumulator accumulator) {
      IndexedNode filtered;
      if (!newSnap.node.isLeafNode()) {
    	  // Priority is cleared and each out-of-range child emptied; the leaf branch below yields
    	  // an empty node, since a leaf has no children to match.
    	  filtered = newSnap.updatePriority(EmptyNode.INSTANCE);
    	  
         for (final NamedNode child : newSnap) {
            if (!this.isInRange(child)) {
               filtered = filtered.updateChild(child.name, EmptyNode.INSTANCE);
            }
         }
      }
      else {
         filtered = new IndexedNode(EmptyNode.INSTANCE, this.index);
      }
      // Called for the changes it records in the accumulator; its return value is dropped and the
      // range-filtered snapshot is returned.
      this.subFilter.updateFullNode(oldSnap, filtered, accumulator);
      return filtered;
   }
   
   @Override
   public final Index getIndex() {
      return this.index;
   }
   
   @Override
   public final IndexedNode updatePriority(final IndexedNode snap, final Node priority) {
      // Priority updates are ignored and the snapshot comes back unchanged.
      return snap;
   }
   
   @Override
   public final boolean filtersNodes() {
      return true;
   }
   
   @Override
   public final QueryFilter getIndexedFilter() {
      return this.subFilter;
   }
}
