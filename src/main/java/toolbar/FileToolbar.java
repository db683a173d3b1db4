package toolbar;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

import app.files2.BrowserMode;
import app.files2.EditorState;
import app.files2.FileConfiguration;
import app.files2.FilesViewModel;
import app.files2.G_2;
import app.index.ScreenContent2;

import components.Widgets;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The file window's top bar: navigation icon, title, then the actions of the browser's mode, the
 * window's actions and an overflow menu with the mode's items and then menu's. Out of the normal
 * mode the navigation icon leaves the mode (EditorState.resetMode: a selection is cleared, a
 * search dropped).
 */
public final class FileToolbar {
   public static final void render(FilesViewModel state, FileConfiguration configuration, Object title, Object navigationIcon, Object actions, Object menu, Composer composer, int changed) {
      composer.startReplaceGroup(-1528071544);
      d0.b_2 actionRow = d0.g_2.b(-1528071543, new ScreenContent2(state, actions, new G_2(true), menu, 4), composer);
      if (state instanceof EditorState && ((EditorState) state).getMode() != BrowserMode.NORMAL_MODE) {
         EditorState browser = (EditorState) state;
         navigationIcon = (Function2<Composer, Integer, Unit>) (c, ch) -> {
            Widgets.iconButton(ImageVector.placeholder("Filled.Close"), n4.a_2.b0(2131886126, c), null, null, null, (B7.a_2) () -> {
               browser.resetMode();
               return Unit.INSTANCE;
            }, c, 0, 28);
            return Unit.INSTANCE;
         };
      }
      S.w_2.b(title, null, navigationIcon, actionRow, 0.0F, null, null, composer, 0, 0);
      composer.endReplaceGroup();
   }
}
