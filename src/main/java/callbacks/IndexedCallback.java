package callbacks;

import app.files2.FileEntry;

import filters.ItemTypes;

import selection.SelectionBase;

/**
 * A predicate picked by kind: 20 keeps the entries a selection mode (target) can select, 26 the
 * highlight spans that target put on the text.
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
      if (this.kind == 26) {
         return ((spans.HighlightSpan) value).owner == this.target;
      }
      return ItemTypes.matches(((SelectionBase) this.target).getItemType(), (FileEntry) value);
   }
}
