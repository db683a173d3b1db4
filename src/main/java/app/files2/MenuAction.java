/*
 * Composable body that draws one of the file screen dialogs, picked by the index captured at
 * construction, passing it the captured menu host, view model and composer. Indexes 0 to 10 map to
 * the new file, new folder, rename, delete, properties, paste, sort, search, confirm exit, open
 * with and share dialogs. Every other index, negatives included, falls to the error dialog. The
 * second argument of invoke is unboxed but ignored, and the flags come from the captured changed
 * value.
 */
package app.files2;

import compose.ChangedFlags;
import compose.ComposeContext;
import kotlin.Unit;
import filesui.FileScreens;
import functions.AsyncFunction;
import menu.MenuController;

public final class MenuAction implements AsyncFunction {
   public final int index;
   public final MenuController host;
   public final FilesViewModel viewModel;
   public final int changed;

   /**
    * Argument order differs from field order because index is the last constructor parameter, so
    * new MenuAction(host, vm, changed, 3) draws the delete dialog.
    */
   public MenuAction(MenuController host, FilesViewModel viewModel, int changed, int index) {
      this.index = index;
      this.host = host;
      this.viewModel = viewModel;
      this.changed = changed;
   }

   @Override
    public final Object invoke(Object composerArg, Object changedArg) {
      int index = this.index;
      ComposeContext composer = (ComposeContext) composerArg;
      ((Integer) changedArg).intValue();
      switch (index) {
         case 0: {
            // Each branch sets the lowest bit of the captured flags and runs the result through
            // ChangedFlags.update before calling its dialog.
            int flags = ChangedFlags.update(changed | 1);
            FileScreens.NewFileDialog(host, viewModel, composer, flags);
            return Unit.INSTANCE;
         }
         case 1: {
            int flags = ChangedFlags.update(changed | 1);
            FileScreens.NewFolderDialog(host, viewModel, composer, flags);
            return Unit.INSTANCE;
         }
         case 2: {
            int flags = ChangedFlags.update(changed | 1);
            FileScreens.RenameDialog(host, viewModel, composer, flags);
            return Unit.INSTANCE;
         }
         case 3: {
            int flags = ChangedFlags.update(changed | 1);
            FileScreens.DeleteDialog(host, viewModel, composer, flags);
            return Unit.INSTANCE;
         }
         case 4: {
            int flags = ChangedFlags.update(changed | 1);
            FileScreens.PropertiesDialog(host, viewModel, composer, flags);
            return Unit.INSTANCE;
         }
         case 5: {
            int flags = ChangedFlags.update(changed | 1);
            FileScreens.PasteDialog(host, viewModel, composer, flags);
            return Unit.INSTANCE;
         }
         case 6: {
            int flags = ChangedFlags.update(changed | 1);
            FileScreens.SortDialog(host, viewModel, composer, flags);
            return Unit.INSTANCE;
         }
         case 7: {
            int flags = ChangedFlags.update(changed | 1);
            FileScreens.SearchDialog(host, viewModel, composer, flags);
            return Unit.INSTANCE;
         }
         case 8: {
            int flags = ChangedFlags.update(changed | 1);
            FileScreens.ConfirmExitDialog(host, viewModel, composer, flags);
            return Unit.INSTANCE;
         }
         case 9: {
            int flags = ChangedFlags.update(changed | 1);
            FileScreens.OpenWithDialog(host, viewModel, composer, flags);
            return Unit.INSTANCE;
         }
         case 10: {
            int flags = ChangedFlags.update(changed | 1);
            FileScreens.ShareDialog(host, viewModel, composer, flags);
            return Unit.INSTANCE;
         }
         // A new dialog needs its own numbered case above this one; otherwise its index would show
         // the error dialog.
         default: {
            int flags = ChangedFlags.update(changed | 1);
            FileScreens.ErrorDialog(host, viewModel, composer, flags);
            return Unit.INSTANCE;
         }
      }
   }
}
