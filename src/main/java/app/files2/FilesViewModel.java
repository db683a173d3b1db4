package app.files2;

import androidx.compose.runtime.SnapshotStateKt;

import app.browser.FileBrowserModel;

import com.google.android.gms.internal.measurement.FilesRepository;

import immutable.Selection;

import java.io.File;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

import persistent.ItemSelection;

import selection.SelectionBase;

/**
 * The state of a file browser that its dialogs and actions share: which dialog shows, the copy
 * or move waiting to be pasted, the file being renamed (detailsFile), the files waiting for the
 * delete confirmation (selectedPaths, EditorState's history) and the selected paths (selectedPaths(),
 * a view of selection that can be added to and cleared).
 */
public abstract class FilesViewModel {
   public final FilesRepository repository;
   public final SelectionBase mode;
   public final FileBrowserModel browser;
   public final V.d_2.State<Boolean> folderPickerVisible = state(Boolean.FALSE);
   public final V.d_2.State<Boolean> newFileDialogVisible = state(Boolean.FALSE);
   public final V.d_2.State<Boolean> newFolderDialogVisible = state(Boolean.FALSE);
   public final V.d_2.State<Boolean> sortDialogVisible = state(Boolean.FALSE);
   public final V.d_2.State<Boolean> filterDialogVisible = state(Boolean.FALSE);
   public final V.d_2.State<File> detailsFile = state(null);
   // StateAction opens and closes the same dialogs under these names (12 to 16 close them in order).
   public final V.d_2.State<Boolean> showNewFileDialog = folderPickerVisible;
   public final V.d_2.State<Boolean> showNewFolderDialog = newFileDialogVisible;
   public final V.d_2.State<Boolean> showRenameDialog = newFolderDialogVisible;
   public final V.d_2.State<Boolean> showDeleteDialog = sortDialogVisible;
   public final V.d_2.State<Boolean> showPropertiesDialog = filterDialogVisible;
   public final V.d_2.State<File> menuNode = detailsFile;
   public final V.d_2.State<FileOperation> pendingOperation = state(null);
   public final V.d_2.State<Selection> selection = state(ItemSelection.EMPTY);
   public final g0.q_2<Object> selectedPaths = new g0.q_2<>();
   private final Set<String> paths = new AbstractSet<String>() {
      @Override
      public Iterator<String> iterator() {
         return selection.getValue().iterator();
      }

      @Override
      public int size() {
         return selection.getValue().size();
      }

      @Override
      public boolean add(String path) {
         boolean added = !contains(path);
         selection.setValue(((ItemSelection) selection.getValue()).select(path));
         return added;
      }

      @Override
      public void clear() {
         selection.setValue(ItemSelection.EMPTY);
      }
   };

   protected FilesViewModel(FilesRepository repository, SelectionBase mode) {
      this.repository = repository;
      this.mode = mode;
      this.browser = (FileBrowserModel) repository.listState;
   }

   private static <T> V.d_2.State<T> state(T value) {
      return V.d_2.O(value, SnapshotStateKt.structuralEqualityPolicy());
   }

   public abstract FileEntry currentNode();

   public final FileEntry currentEntry() {
      return currentNode();
   }

   public final Set<String> selectedPaths() {
      return paths;
   }

   /**
    * True while the shown folder has a parent to go up to.
    */
   public final boolean canGoBack() {
      return currentNode().getParent() != null;
   }

   /** A folder is browsed into, a file handed to the browser's onOpen. */
   public final void openFile(FileEntry entry) {
      browser.select(entry);
   }

   public abstract void navigateUp();

   public abstract void clearSelection();
}
