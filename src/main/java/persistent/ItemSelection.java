package persistent;

import immutable.Selection;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A Selection that keeps the order paths were selected in. select and selectMany return a new
 * selection and leave this one as it was.
 */
public final class ItemSelection extends AbstractSet<String> implements Selection {
   public static final ItemSelection EMPTY = new ItemSelection(Collections.emptySet());
   private final Set<String> paths;

   private ItemSelection(Set<String> paths) {
      this.paths = paths;
   }

   public final ItemSelection select(String path) {
      return selectMany(Collections.singletonList(path));
   }

   public final ItemSelection selectMany(Collection paths) {
      LinkedHashSet<String> selected = new LinkedHashSet<>(this.paths);
      selected.addAll(paths);
      return new ItemSelection(Collections.unmodifiableSet(selected));
   }

   @Override
   public Iterator<String> iterator() {
      return this.paths.iterator();
   }

   @Override
   public int size() {
      return this.paths.size();
   }
}
