package filters;

import app.files2.FileEntry;
import app.files2.ItemType;

public final class ItemTypes {
   /**
    * FILE takes entries that are no directory, DIR directories, ALL every entry.
    */
   public static final boolean matches(ItemType type, FileEntry node) {
      switch (type) {
         case FILE:
            return !node.isDirectory();
         case DIR:
            return node.isDirectory();
         default:
            return true;
      }
   }
}
