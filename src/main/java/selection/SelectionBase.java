package selection;

import app.files2.FileEntry;
import app.files2.ItemType;

import immutable.Selection;

import java.util.Collection;

/**
 * What a file browser lets the user select: getItemType says which entries, and the two select
 * methods add entries to a selection.
 */
public abstract class SelectionBase {
   public abstract ItemType getItemType();

   public abstract Selection selectNode(FileEntry node, Selection selection);

   public abstract Selection selectNodes(Collection nodes, Selection selection);
}
