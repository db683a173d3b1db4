/*
 * Singleton selection mode that accepts every entry, adding node paths to the selection without
 * filtering them by kind.
 */
package app.files2;

import checks.Equality;
import collections.CollectionUtils;
import immutable.Selection;
import persistent.ItemSelection;
import selection.SelectionBase;

import java.util.ArrayList;
import java.util.Collection;

public final class NormalMode extends SelectionBase {
   public static final NormalMode INSTANCE = new NormalMode();
   /**
    * Static, so getItemType returns ALL for the shared instance.
    */
   public static final ItemType itemType;

   static {
      itemType = ItemType.ALL;
   }

   @Override
   public ItemType getItemType() {
      return itemType;
   }

   @Override
   public Selection selectNode(FileEntry node, Selection selection) {
      Equality.checkParameter("node", node);
      Equality.checkParameter("selection", selection);
      // The selection is extended with the node's path string, whatever kind of entry the node is.
      return ((ItemSelection)selection).select(node.getPath());
   }

   @Override
   public Selection selectNodes(Collection nodes, Selection selection) {
      Equality.checkParameter("nodes", nodes);
      Equality.checkParameter("selection", selection);
      Iterable candidates = (Iterable)nodes;
      // The path list is presized from the collection's size, with 10 passed as the fallback.
      ArrayList paths = new ArrayList(CollectionUtils.sizeOrDefault(candidates, 10));

      for (FileEntry node : (Iterable<FileEntry>)candidates) {
         paths.add(node.getPath());
      }

      return ((ItemSelection)selection).selectMany(paths);
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // Any NormalMode equals INSTANCE, which fits the constant hashCode below.
         return !(other instanceof NormalMode) ? false : true;
      }
   }

   public int hashCode() {
      return -95411703;
   }

   public String toString() {
      return "NormalMode";
   }
}
