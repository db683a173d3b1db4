/*
 * Zero-argument callback whose effect on the files view model is chosen by the index captured at
 * construction. Several indexes set or clear dialog visibility flags. Others change the selection,
 * the pending paste operation, the open menu node or the highlighted entry, and indexes 1, 6 and
 * 17 launch load, reload and select tasks on the repository's scope. Each call returns Unit.
 */
package app.files2;

import com.google.android.gms.internal.measurement.FilesRepository;
import compose.SnapshotValue;
import kotlin.Unit;
import coroutines.Launcher;
import filesui.FileScreens;
import functions.ActionCallback;
import models.FileListState;
import scopes.TaskScope;
import tasks.LoadFilesTask;
import tasks.ReloadFilesTask;
import tasks.SelectNodeTask;

import java.util.ArrayList;

public final class StateAction implements ActionCallback {
   public final int index;
   public final FilesViewModel viewModel;

   public StateAction(FilesViewModel viewModel, int index) {
      this.index = index;
      this.viewModel = viewModel;
   }

   @Override
    public final Object run() {
      // The cases come in pairs: 0 and 12 show and hide the new file dialog, 3 and 13 the new
      // folder dialog, 8 and 14 rename, 4 and 15 delete, and 7 and 16 properties.
      switch (index) {
         case 0: {
            Boolean value = Boolean.TRUE;
            this.viewModel.showNewFileDialog.setValue(value);
            return Unit.INSTANCE;
         }
         case 1: {
            FilesRepository repository = this.viewModel.repository;
            // The load is handed to Launcher.launch on the repository's scope, the same pattern
            // used for indexes 6 and 17.
            LoadFilesTask task = new LoadFilesTask(repository, false, null);
            Launcher.launch((TaskScope) repository.scope, null, null, task, 3);
            return Unit.INSTANCE;
         }
         case 2: {
            FilesViewModel viewModel = this.viewModel;
            // Adds to the paths already selected rather than replacing them.
            viewModel.selectedPaths.addAll(FileScreens.selectedFiles(viewModel));
            return Unit.INSTANCE;
         }
         case 3: {
            Boolean value = Boolean.TRUE;
            this.viewModel.showNewFolderDialog.setValue(value);
            return Unit.INSTANCE;
         }
         case 4: {
            Boolean value = Boolean.TRUE;
            this.viewModel.showDeleteDialog.setValue(value);
            return Unit.INSTANCE;
         }
         case 5:
            // Indexes 5 and 18 both navigate up, and 20 and 21 both clear the selection.
            this.viewModel.navigateUp();
            return Unit.INSTANCE;
         case 6: {
            FilesRepository repository = this.viewModel.repository;
            Launcher.launch((TaskScope) repository.scope, null, null, new ReloadFilesTask(repository, null), 3);
            return Unit.INSTANCE;
         }
         case 7: {
            Boolean value = Boolean.TRUE;
            this.viewModel.showPropertiesDialog.setValue(value);
            return Unit.INSTANCE;
         }
         case 8: {
            Boolean value = Boolean.TRUE;
            this.viewModel.showRenameDialog.setValue(value);
            return Unit.INSTANCE;
         }
         case 9: {
            FilesViewModel viewModel = this.viewModel;
            ArrayList files = FileScreens.selectedFiles(viewModel);
            // The selected files are read before clearSelection, so the operation keeps the
            // selection as it stood; swapping the two calls would change what is captured.
            viewModel.clearSelection();
            CopyOperation operation = new CopyOperation(files);
            viewModel.pendingOperation.setValue(operation);
            return Unit.INSTANCE;
         }
         case 10: {
            FilesViewModel viewModel = this.viewModel;
            ArrayList files = FileScreens.selectedFiles(viewModel);
            viewModel.clearSelection();
            MoveOperation operation = new MoveOperation(files);
            viewModel.pendingOperation.setValue(operation);
            return Unit.INSTANCE;
         }
         case 11:
            // Empties selectedPaths directly instead of calling clearSelection, unlike 9, 10, 20
            // and 21.
            this.viewModel.selectedPaths.clear();
            return Unit.INSTANCE;
         case 12: {
            Boolean value = Boolean.FALSE;
            this.viewModel.showNewFileDialog.setValue(value);
            return Unit.INSTANCE;
         }
         case 13: {
            Boolean value = Boolean.FALSE;
            this.viewModel.showNewFolderDialog.setValue(value);
            return Unit.INSTANCE;
         }
         case 14: {
            Boolean value = Boolean.FALSE;
            this.viewModel.showRenameDialog.setValue(value);
            return Unit.INSTANCE;
         }
         case 15: {
            Boolean value = Boolean.FALSE;
            this.viewModel.showDeleteDialog.setValue(value);
            return Unit.INSTANCE;
         }
         case 16: {
            Boolean value = Boolean.FALSE;
            this.viewModel.showPropertiesDialog.setValue(value);
            return Unit.INSTANCE;
         }
         case 17: {
            FilesViewModel viewModel = this.viewModel;
            FilesRepository repository = viewModel.repository;
            // Selects the current node again through the repository task.
            FileEntry node = viewModel.currentNode();
            SelectNodeTask task = new SelectNodeTask(repository, node, null);
            Launcher.launch((TaskScope) repository.scope, null, null, task, 3);
            return Unit.INSTANCE;
         }
         case 18:
            this.viewModel.navigateUp();
            return Unit.INSTANCE;
         case 19:
            this.viewModel.menuNode.setValue(null);
            return Unit.INSTANCE;
         case 20:
            this.viewModel.clearSelection();
            return Unit.INSTANCE;
         case 21:
            this.viewModel.clearSelection();
            return Unit.INSTANCE;
         case 22:
            // Drops the copy or move that is waiting for a paste.
            this.viewModel.pendingOperation.setValue(null);
            return Unit.INSTANCE;
         // Every index not listed above, including negatives and anything past 22, clears the
         // highlighted entry of the list state.
         default:
            ((SnapshotValue) ((FileListState) this.viewModel.repository.listState).highlighted).setValue(null);
            return Unit.INSTANCE;
      }
   }
}
