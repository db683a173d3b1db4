package callbacks;

import app.files2.FileEntry;

import filters.ItemTypes;

import selection.SelectionBase;

/**
 * A predicate picked by kind: 20 keeps the entries a selection mode (target) can select.
 */
public final class IndexedCallback implements B7.c_2 {
   public final int kind;
   public final Object target;

   public IndexedCallback(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object k(Object value) {
      return ItemTypes.matches(((SelectionBase) this.target).getItemType(), (FileEntry) value);
   }
}
