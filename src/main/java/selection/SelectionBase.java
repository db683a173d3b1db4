package selection;

import app.files2.FileEntry;
import app.files2.ItemType;

import filters.ItemTypes;
import immutable.Selection;
import persistent.ItemSelection;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * What a file browser lets the user select: getItemType says which entries, and the two select
 * methods add entries to a selection.
 */
public abstract class SelectionBase {
   public abstract ItemType getItemType();

   public abstract Selection selectNode(FileEntry node, Selection selection);

   public abstract Selection selectNodes(Collection nodes, Selection selection);

   /** The entries this mode can select, as a test: contains(entry). */
   public final Entries selectableEntries() {
      return new Entries();
   }

   /** A selected entry leaves the selection; any other is selected as selectNode does. */
   public final Selection toggleSelection(FileEntry entry, Selection selection) {
      if (!selection.contains(entry.getPath())) {
         return selectNode(entry, selection);
      }
      Set<String> rest = new LinkedHashSet<>(selection);
      rest.remove(entry.getPath());
      return ItemSelection.EMPTY.selectMany(rest);
   }

   public final class Entries {
      public boolean contains(FileEntry entry) {
         return ItemTypes.matches(getItemType(), entry);
      }
   }
}
