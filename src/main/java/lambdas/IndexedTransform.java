package lambdas;

import app.files2.FileEntry;

/**
 * A mapping picked by kind: 18 gives an entry's path.
 */
public final class IndexedTransform implements B7.c_2 {
   public final int kind;

   public IndexedTransform(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object k(Object value) {
      return ((FileEntry) value).getPath();
   }
}
