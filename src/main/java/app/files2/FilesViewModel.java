package app.files2;

import androidx.compose.runtime.SnapshotStateKt;

import com.google.android.gms.internal.measurement.FilesRepository;

import immutable.Selection;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

import persistent.ItemSelection;

/**
 * The state of a file browser that its dialogs and actions share: which dialog shows, the copy
 * or move waiting to be pasted, the entry whose menu is open and the selected paths.
 * selectedPaths is a view of selection that can be added to and cleared.
 */
public abstract class FilesViewModel {
   public final FilesRepository repository;
   public final V.d_2.State<Boolean> showNewFileDialog = state(Boolean.FALSE);
   public final V.d_2.State<Boolean> showNewFolderDialog = state(Boolean.FALSE);
   public final V.d_2.State<Boolean> showRenameDialog = state(Boolean.FALSE);
   public final V.d_2.State<Boolean> showDeleteDialog = state(Boolean.FALSE);
   public final V.d_2.State<Boolean> showPropertiesDialog = state(Boolean.FALSE);
   public final V.d_2.State<FileOperation> pendingOperation = state(null);
   public final V.d_2.State<FileEntry> menuNode = state(null);
   public final V.d_2.State<Selection> selection = state(ItemSelection.EMPTY);
   public final Set<String> selectedPaths = new AbstractSet<String>() {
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

   protected FilesViewModel(FilesRepository repository) {
      this.repository = repository;
   }

   private static <T> V.d_2.State<T> state(T value) {
      return V.d_2.O(value, SnapshotStateKt.structuralEqualityPolicy());
   }

   public abstract FileEntry currentNode();

   public abstract void navigateUp();

   public abstract void clearSelection();
}
