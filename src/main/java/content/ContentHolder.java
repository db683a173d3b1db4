package content;

import androidx.compose.runtime.Composer;

/**
 * Items waiting to be shown, such as file picker requests. render composes the content once for
 * each item, the item as its receiver, in the order they were added.
 */
public class ContentHolder {
   public final int kind;
   public final g0.q_2<Object> items = new g0.q_2<>();

   public ContentHolder(int kind) {
      this.kind = kind;
   }

   public final void add(Object item) {
      this.items.add(item);
   }

   public final void remove(Object item) {
      this.items.remove(item);
   }

   public final void render(Object content, Composer composer, int changed) {
      composer.startReplaceGroup(-1093154870);
      for (Object item : new java.util.ArrayList<>(this.items)) {
         composer.startMovableGroup(-1093154701, item);
         S.j1_2.content(content, item, composer);
         composer.endMovableGroup();
      }
      composer.endReplaceGroup();
   }
}
