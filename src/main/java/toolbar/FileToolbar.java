package toolbar;

import androidx.compose.runtime.Composer;

import app.files2.FileConfiguration;
import app.files2.FilesViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The file window's top bar: navigation icon, title, the window's actions and an overflow menu
 * holding menu.
 */
public final class FileToolbar {
   public static final void render(FilesViewModel state, FileConfiguration configuration, Object title, Object navigationIcon, Object actions, Object menu, Composer composer, int changed) {
      composer.startReplaceGroup(-1528071544);
      Function3<Object, Composer, Integer, Unit> actionRow = (scope, c, ch) -> {
         S.j1_2.content(actions, scope, c);
         widgets.ToolbarButtons.menuButton(n4.a_2.x(), n4.a_2.b0(2131886178, c), 0.0F, menu, c, 0, 0);
         return Unit.INSTANCE;
      };
      S.w_2.b(title, null, navigationIcon, actionRow, 0.0F, null, null, composer, 0, 0);
      composer.endReplaceGroup();
   }
}
