/*
 * Zero-argument callback that does one of eight unrelated jobs, picked by index, using two untyped
 * captured objects that each case casts to what it needs. The jobs are pasting a pending copy or
 * move, asking for storage permission and then running a callback, launching a node selection
 * task, removing highlight spans, closing an editor window, copying a color as hex, opening a
 * link, and moving the editor to a symbol's offset. A target or context of the wrong type fails
 * with ClassCastException only when run is called.
 */
package app.files2;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import browser.BrowserService;
import callbacks.IndexedCallback;
import checks.Equality;
import css.CssColor;
import com.daltalin.core.CoreContext;
import com.daltalin.editor.EditorWindow;
import com.google.android.gms.internal.measurement.FilesRepository;
import compose.SnapshotValue;
import compose.ValueHolder;
import kotlin.Unit;
import coroutines.Launcher;
import errors.UnmatchedBranchException;
import functions.ActionCallback;
import links.LinkScreen;
import navigation.EditorNavigation;
import operations.FileOperations;
import classindex.SymbolItem;
import app.files.AndroidUtils;
import app.files.FileOperationType;
import prefs.PrefsHelper;
import scopes.TaskScope;
import screens.ScreenHost;
import app.sequence.SequenceUtils;
import spans.HighlightSpan;
import spans.SpanOwner;
import tasks.SelectNodeTask;
import text.SpanStore;
import text.TextBuffer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class TaskAction implements ActionCallback {
   public final int index;
   public final Object context;
   public final Object target;

   /**
    * Fixes index 1: the activity is asked for storage permission and then the target callback
    * runs.
    */
   public TaskAction(Activity context, ActionCallback target) {
      this.index = 1;
      this.context = context;
      this.target = target;
   }

   /**
    * General form, where target and context mean different things for each index, as the cases in
    * run show.
    */
   public TaskAction(Object target, int index, Object context) {
      this.index = index;
      this.target = target;
      this.context = context;
   }

   @Override
   public final Object run() {
      switch (index) {
         case 0: {
            // Pastes the pending copy or move into the current directory.
            FilesViewModel viewModel = (FilesViewModel) this.target;
            FileEntry node = viewModel.currentNode();
            FileNode fileNode;
            if (node instanceof FileNode) {
               fileNode = (FileNode) node;
            } else {
               fileNode = null;
            }
            File file;
            // getFile never returns null, so file is null here only when the current node is not a
            // FileNode.
            if (fileNode != null) {
               file = fileNode.getFile();
            } else {
               file = null;
            }
            Activity activity = (Activity) this.context;
            if (file == null) {
               AndroidUtils.showToastResId(activity, 2131886303);
            } else {
               SnapshotValue pending = viewModel.pendingOperation;
               FileOperation operation = (FileOperation) pending.getValue();
               // A pending operation is required here, and one that is neither a CopyOperation nor
               // a MoveOperation ends in UnmatchedBranchException.
               Equality.checkNotNull(operation);
               if (operation instanceof CopyOperation) {
                  ArrayList files = ((CopyOperation) operation).files;
                  if (files.isEmpty()) {
                     throw new IllegalArgumentException("The files are empty");
                  }
                  FileOperations.create(FileOperationType.COPY, files, file).start(activity);
               } else {
                  if (!(operation instanceof MoveOperation)) {
                     throw new UnmatchedBranchException();
                  }
                  ArrayList files = ((MoveOperation) operation).files;
                  if (files.isEmpty()) {
                     throw new IllegalArgumentException("The files are empty");
                  }
                  FileOperations.create(FileOperationType.MOVE, files, file).start(activity);
               }
               // Cleared only after the operation has been started; on the toast path, or if any
               // check above throws, the pending operation stays.
               pending.setValue(null);
            }
            return Unit.INSTANCE;
         }
         case 1: {
            AndroidUtils.requestStoragePermission((Activity) this.context);
            ((ActionCallback) this.target).run();
            return Unit.INSTANCE;
         }
         case 2: {
            FilesRepository repository = ((FilesViewModel) this.target).repository;
            FileEntry node = (FileEntry) this.context;
            // Here context is the node to select and target is the view model.
            SelectNodeTask task = new SelectNodeTask(repository, node, null);
            Launcher.launch((TaskScope) repository.scope, null, null, task, 3);
            return Unit.INSTANCE;
         }
         case 3: {
            SpanStore spans = (SpanStore) this.target;
            // The matching spans are copied to a list first, so removeSpan runs only after the
            // span sequence has been fully read.
            for (HighlightSpan span : (List<HighlightSpan>) SequenceUtils.toList(SequenceUtils.filter(spans.spansOf(HighlightSpan.class),
                  new IndexedCallback(26, (SpanOwner) this.context)))) {
               spans.removeSpan(span);
            }
            return Unit.INSTANCE;
         }
         case 4: {
            // Closes right away unless there are unsaved changes and auto-save is off; then the confirmation is shown.
            EditorWindow window = (EditorWindow) this.target;
            if (window.getDirty()) {
               CoreContext coreContext = window.context;
               // A missing preference counts as true, so with no stored value a dirty window
               // closes without asking; when the preference is false, the holder is set to true
               // and the window stays open.
               if (!PrefsHelper.getPreferences(coreContext).getBoolean("com.daltalin.editor.pref.auto_save", true)) {
                  Boolean value = Boolean.TRUE;
                  ((ValueHolder) this.context).setValue(value);
               } else {
                  window.close();
               }
            } else {
               window.close();
            }
            return Unit.INSTANCE;
         }
         case 5: {
            // Drops the first two hex digits before copying.
            String hex = String.format(Locale.ROOT, "%08x", ((CssColor) this.target).value);
            // Example: 0xFF3366CC gives "ff3366cc" and then "3366CC". The value is padded to
            // eight digits, so the first two digits are always the alpha.
            String trimmed = hex.substring(2);
            // Upper-casing uses Locale.ROOT, so the result does not depend on the device language.
            String upper = trimmed.toUpperCase(Locale.ROOT);
            AndroidUtils.copyToClipboard((Context) this.context, upper);
            return Unit.INSTANCE;
         }
         case 6: {
            Uri uri = Uri.parse((String) this.target);
            ScreenHost host = (LinkScreen) this.context;
            // When parsing gives no Uri, a toast is shown; otherwise the activity's BrowserService
            // opens it.
            if (uri == null) {
               AndroidUtils.showToastResId(host.activity, 2131886331);
            } else {
               ((BrowserService) host.activity.getServiceManager().get(BrowserService.class)).openUri(uri);
            }
            return Unit.INSTANCE;
         }
         // For index 7 and any other unlisted index, target is the text buffer and context is the
         // symbol whose start offset the editor jumps to.
         default: {
            int offset = ((SymbolItem) this.context).start;
            EditorNavigation.goToOffset((TextBuffer) this.target, offset);
            return Unit.INSTANCE;
         }
      }
   }
}
