/*
 * Selection mode that keeps at most one path: a matching node replaces whatever was selected with
 * a selection built from ItemSelection.EMPTY holding only its path. The accepted kind is passed
 * in, so one class serves files, directories or both, and equality follows that kind.
 */
package app.files2;

import checks.Equality;
import collections.ArrayUtils;
import filters.ItemTypes;
import immutable.Selection;
import persistent.ItemSelection;

import java.util.Collection;
import java.util.Iterator;

public final class SelectSingleFileMode extends SelectionMode {
   public final ItemType itemType;

   public SelectSingleFileMode(ItemType itemType) {
      this.itemType = itemType;
   }

   @Override
   public ItemType getItemType() {
      return this.itemType;
   }

   @Override
   public Selection selectNode(FileEntry node, Selection selection) {
      Equality.checkParameter("node", node);
      Equality.checkParameter("selection", selection);
      if (ItemTypes.matches(this.itemType, node)) {
         String[] paths = new String[]{node.getPath()};
         // The selection is built from EMPTY, so earlier selected paths are dropped.
         return ItemSelection.EMPTY.selectMany((Collection)ArrayUtils.asList(paths));
      } else {
         return selection;
      }
   }

   @Override
   public Selection selectNodes(Collection nodes, Selection selection) {
      Equality.checkParameter("nodes", nodes);
      Equality.checkParameter("selection", selection);
      Iterable candidates = (Iterable)nodes;
      Iterator iterator = candidates.iterator();

      Object found;
      // Finds the first matching node in iteration order, so for nodes x, y, z where only y and z
      // match, y's path alone ends up selected.
      while(true) {
         if (iterator.hasNext()) {
            Object element = iterator.next();
            if (!ItemTypes.matches(this.itemType, (FileEntry)element)) {
               continue;
            }

            found = element;
            break;
         }

         found = null;
         break;
      }

      FileEntry match = (FileEntry)found;
      if (match == null) {
         // No match, including an empty collection, keeps the incoming selection.
         return selection;
      } else {
         String[] paths = new String[]{match.getPath()};
         return ItemSelection.EMPTY.selectMany((Collection)ArrayUtils.asList(paths));
      }
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SelectSingleFileMode)) {
         return false;
      } else {
         SelectSingleFileMode mode = (SelectSingleFileMode)other;
         // Enum values are compared by identity, which is exact for enum constants.
         return this.itemType == mode.itemType;
      }
   }

   public int hashCode() {
      return this.itemType.hashCode();
   }

   public String toString() {
      return "SelectSingleFileMode(type=" + this.itemType + ")";
   }
}
