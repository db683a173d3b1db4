/*
 * Selection mode that adds only entries matching FILE, as judged by ItemTypes.matches, to a
 * selection that may already hold other paths. Input that doesn't match leaves the selection as it
 * was.
 */
package app.files2;

import callbacks.IndexedCallback;
import checks.Equality;
import collections.IterableUtils;
import filters.ItemTypes;
import immutable.Selection;
import lambdas.IndexedTransform;
import persistent.ItemSelection;
import sequences.ItemSequence;
import app.sequence.SequenceUtils;
import sequences.TransformedSequence;

import java.util.Collection;

public final class SelectMultipleFilesMode extends SelectionMode {
   @Override
   public ItemType getItemType() {
      return ItemType.FILE;
   }

   @Override
   public Selection selectNode(FileEntry node, Selection selection) {
      Equality.checkParameter("node", node);
      Equality.checkParameter("selection", selection);
      Selection result;
      // A node that fails the match returns the incoming selection object itself.
      if (ItemTypes.matches(ItemType.FILE, node)) {
         result = ((ItemSelection)selection).select(node.getPath());
      } else {
         result = selection;
      }

      return result;
   }

   @Override
   public Selection selectNodes(Collection nodes, Selection selection) {
      Equality.checkParameter("nodes", nodes);
      Equality.checkParameter("selection", selection);
      // The nodes are filtered by an IndexedCallback bound to this mode, mapped by an
      // IndexedTransform and collected by toList, and selectMany then adds them all in one call.
      ItemSequence files = SequenceUtils.filter(IterableUtils.asSequence((Iterable)nodes), new IndexedCallback(20, this));
      IndexedTransform transform = new IndexedTransform(18);
      Collection paths = (Collection)SequenceUtils.toList(new TransformedSequence(files, transform, 4));
      return ((ItemSelection)selection).selectMany(paths);
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SelectMultipleFilesMode)) {
         return false;
      } else {
         // All instances are equal, matching a hashCode that depends only on the constant FILE.
         return true;
      }
   }

   public int hashCode() {
      return ItemType.FILE.hashCode();
   }

   public String toString() {
      return "SelectMultipleFilesMode(type=" + ItemType.FILE + ")";
   }
}
