/*
 * Immutable record of one change to a child, made through static factories that wrap raw nodes as
 * indexed nodes. Added and removed changes carry only the new node and the child key; changed ones
 * also keep the previous node.
 */
package app.sync.protocol;

import app.util2.TextHelpers;

public final class ChildChange
{
   public ChildChange(ChangeType type, IndexedNode node, ChildKey indexName, ChildKey oldIndexName, IndexedNode oldNode)
   {
      this.type = type;
      this.node = node;
      this.indexName = indexName;
      this.oldIndexName = oldIndexName;
      this.oldNode = oldNode;
   }
   
   /**
    * Key of the affected child; each factory here fills this field and leaves oldIndexName null.
    */
   public final ChildKey indexName;
   public final IndexedNode node;
   public final ChildKey oldIndexName;
   public final IndexedNode oldNode;
   public final ChangeType type;
   
   public static ChildChange childAdded(ChildKey child, Node snapshot)
   {
	  return new ChildChange(ChangeType.CHILD_ADDED, IndexedNode.from(snapshot), child, null, null);
   }
   
   public static ChildChange childRemoved(ChildKey child, Node snapshot)   {
	  return new ChildChange(ChangeType.CHILD_REMOVED, IndexedNode.from(snapshot), child, null, null);
   }
   
   public static ChildChange childChanged(ChildKey child, Node newSnapshot, Node oldSnapshot)    {
      return childChangedNodes(child, IndexedNode.from(newSnapshot), IndexedNode.from(oldSnapshot));
   }
   
   public static ChildChange childChangedNodes(ChildKey child, IndexedNode newSnapshotNode, IndexedNode oldSnapshotNode) {
	  return new ChildChange(ChangeType.CHILD_CHANGED, newSnapshotNode, child, null, oldSnapshotNode);
   }
   
   @Override
   public final String toString() {
      final String value = String.valueOf(this.type);
      final String value2 = String.valueOf(this.indexName);
      // Capacity 9 covers "Change: " (8 characters) plus the single separating space, so the
      // result is "Change: " then the type, a space and the key.
      return TextHelpers.concatFourWithCapacity(value2.length() + (value.length() + 9), "Change: ", value, " ", value2);
   }
}
