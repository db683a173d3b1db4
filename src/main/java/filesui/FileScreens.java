/*
 * Composable screens that each open a restart group under their own fixed key, draw through the
 * private button and text helpers or a FileDialogs dialog, and end with restart. restart stores a
 * block that recomposes the same screen with the same arguments: IndexedAction with indices 0 to 2
 * for the bars and list, MenuAction with 0 to 11 for the dialogs. Answers from dialogs go through
 * StateAction kinds, and creation and rename end in done, which runs the close action and then
 * reloads the listing with true. target, selectedFiles and names turn the view model's selected
 * paths into files and labels.
 */
package filesui;

import V.m0_2;

import android.content.Intent;

import app.files.AndroidUtils;
import app.files.FileOperationType;
import app.files2.CreateFileJob;
import app.files2.FileEntry;
import app.files2.FileNode;
import app.files2.FileType;
import app.files2.FilesViewModel;
import app.files2.IndexedAction;
import app.files2.MenuAction;
import app.files2.SortField;
import app.files2.SortOrder;
import app.files2.StateAction;
import app.files2.TaskAction;

import com.daltalin.ide.R;

import compose.ComposeContext;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.PatternSyntaxException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import menu.MenuController;

import operations.FileOperations;

import settings.FileSettings;

import shared.FileDialogs;

/**
 * The file browser's screens: its bars, its list and its dialogs. A dialog shows while its caller
 * composes it, and closing it clears the flag that shows it.
 */
public final class FileScreens {
   /**
    * The selected paths as files, in the order they were selected.
    */
   public static final ArrayList selectedFiles(FilesViewModel viewModel) {
      // A new list is built on each call, so a dialog can hold it; new File does not touch the
      // disk, so a path that no longer exists still yields an entry.
      ArrayList files = new ArrayList();
      for (String path : viewModel.selectedPaths()) {
         files.add(new File(path));
      }
      return files;
   }

   /** The folder shown, with a button up to its parent while there is one. */
   public static void FilesTopBar(FilesViewModel viewModel, ComposeContext composer, int changed) {
      // Each screen has its own key; startRestartGroup here must be matched by the endRestartGroup
      // inside restart at the end.
      composer.startRestartGroup(-1903116201);
      // The up button appears only while canGoBack holds; its click is StateAction kind 5.
      if (viewModel.canGoBack()) {
         button("..", new StateAction(viewModel, 5), composer);
      }
      text(viewModel.currentNode().getPath(), composer);
      // Index 0 here, 1 for FilesList and 2 for FilesBottomBar, so the block reruns the matching
      // screen with the same view model and flags.
      restart(composer, new IndexedAction(viewModel, changed, 0));
   }

   /** The entries of the folder shown; a click opens one, and selected ones are marked. */
   public static void FilesList(FilesViewModel viewModel, ComposeContext composer, int changed) {
      composer.startRestartGroup(-1903116200);
      List<FileEntry> children = viewModel.browser.getCurrentSettings().children;
      // A listing not yet loaded has null children: this pass starts a load with false, where the
      // actions that change a folder pass true, and draws an empty list meanwhile.
      if (children == null) {
         viewModel.browser.load(false);
         children = List.of();
      }
      for (FileEntry entry : children) {
         // Selection is matched by exact path string. A selected folder named src therefore shows
         // as "✓ src/", and an unselected file a.txt as "a.txt".
         String name = viewModel.selectedPaths().contains(entry.getPath()) ? "\u2713 " + entry.getName() : entry.getName();
         button(entry.isDirectory() ? name + "/" : name, () -> {
            viewModel.openFile(entry);
            return Unit.INSTANCE;
         }, composer);
      }
      restart(composer, new IndexedAction(viewModel, changed, 1));
   }

   /** With a selection: copy, cut, delete and clear; otherwise new file, new folder and refresh. */
   public static void FilesBottomBar(FilesViewModel viewModel, ComposeContext composer, int changed) {
      composer.startRestartGroup(-1903116199);
      if (!viewModel.selectedPaths().isEmpty()) {
         button(n4.a_2.b0(R.string.action_copy, composer), new StateAction(viewModel, 9), composer);
         button(n4.a_2.b0(R.string.action_cut, composer), new StateAction(viewModel, 10), composer);
         button("Delete", new StateAction(viewModel, 4), composer);
         button(n4.a_2.b0(R.string.action_cancel, composer), new StateAction(viewModel, 20), composer);
      } else {
         button(n4.a_2.b0(R.string.title_new_file, composer), new StateAction(viewModel, 0), composer);
         button("New folder", new StateAction(viewModel, 3), composer);
         button(n4.a_2.b0(R.string.action_refresh, composer), new StateAction(viewModel, 6), composer);
      }
      restart(composer, new IndexedAction(viewModel, changed, 2));
   }

   public static void NewFileDialog(MenuController host, FilesViewModel viewModel, ComposeContext composer, int changed) {
      composer.startRestartGroup(-1903116190);
      // Kind 12 serves both as the dialog's dismiss action and, through create and done, as the
      // step after a successful creation, so both paths end the same way.
      FileDialogs.nameDialog(R.string.title_new_file, name -> create(host, viewModel, (String) name, FileType.FILE, 12),
            new StateAction(viewModel, 12), composer, -1903116189);
      restart(composer, new MenuAction(host, viewModel, changed, 0));
   }

   public static void NewFolderDialog(MenuController host, FilesViewModel viewModel, ComposeContext composer, int changed) {
      composer.startRestartGroup(-1903116188);
      // The folder twin of NewFileDialog: FileType.DIR and close kind 13.
      FileDialogs.nameDialog("New folder", name -> create(host, viewModel, (String) name, FileType.DIR, 13),
            new StateAction(viewModel, 13), composer, -1903116187);
      restart(composer, new MenuAction(host, viewModel, changed, 1));
   }

   /** Renames the first selected file; a failed rename shows a toast and keeps the dialog. */
   public static void RenameDialog(MenuController host, FilesViewModel viewModel, ComposeContext composer, int changed) {
      composer.startRestartGroup(-1903116186);
      // With nothing selected the target is the folder shown, so the rename then applies to that
      // folder itself.
      File file = target(viewModel);
      FileDialogs.nameDialog(file.getName(), name -> {
         // File.renameTo reports failure only through its false return, not an exception; in that
         // case the selection is left as it was.
         if (!file.renameTo(new File(file.getParentFile(), (String) name))) {
            AndroidUtils.showToastResId(host.context, R.string.error_rename_failed);
         } else {
            // The selection is cleared before the reload, since the old path no longer exists
            // after the rename.
            viewModel.clearSelection();
            done(viewModel, 14);
         }
         return Unit.INSTANCE;
      }, new StateAction(viewModel, 14), composer, -1903116185);
      restart(composer, new MenuAction(host, viewModel, changed, 2));
   }

   /** Deletes the selected files in the background (FileOperationWorker). */
   public static void DeleteDialog(MenuController host, FilesViewModel viewModel, ComposeContext composer, int changed) {
      composer.startRestartGroup(-1903116184);
      // The files are fixed when the dialog is composed, not when Delete is pressed, and the
      // dialog lists their names.
      ArrayList files = selectedFiles(viewModel);
      FileDialogs.dialog("Delete", names(files), () -> {
         // The background delete is only started; the dialog closes right away without waiting for
         // it, and no reload is done here.
         FileOperations.create(FileOperationType.DELETE, files, null).start(host.context);
         viewModel.clearSelection();
         return new StateAction(viewModel, 15).run();
      }, new StateAction(viewModel, 15), composer);
      restart(composer, new MenuAction(host, viewModel, changed, 3));
   }

   public static void PropertiesDialog(MenuController host, FilesViewModel viewModel, ComposeContext composer, int changed) {
      composer.startRestartGroup(-1903116183);
      // Uses target, so with no selection the details shown are those of the folder shown.
      FileDialogs.detailsDialog(target(viewModel), new StateAction(viewModel, 16), composer, 0);
      restart(composer, new MenuAction(host, viewModel, changed, 4));
   }

   /** Pastes the pending copy or move into the folder shown (TaskAction 0), or drops it. */
   public static void PasteDialog(MenuController host, FilesViewModel viewModel, ComposeContext composer, int changed) {
      composer.startRestartGroup(-1903116182);
      // The one line listed is the destination folder's path; the TaskAction receives the
      // activity, and StateAction kind 22 is the dismiss path.
      FileDialogs.dialog(R.string.action_paste, List.of(viewModel.currentNode().getPath()),
            new TaskAction(viewModel, 0, host.context.host.activity), new StateAction(viewModel, 22), composer);
      restart(composer, new MenuAction(host, viewModel, changed, 5));
   }

   /** A click on a field or an order stores it in the file manager's preferences and reloads. */
   public static void SortDialog(MenuController host, FilesViewModel viewModel, ComposeContext composer, int changed) {
      composer.startRestartGroup(-1903116181);
      // The current field and order are read from preferences on each composition to preset the
      // dialog; the remaining FileConfiguration arguments are fixed values.
      app.files2.FileConfiguration config = new app.files2.FileConfiguration(null, null, app.prefs.PreferenceUtils.getSortBy(composer, 0),
            app.prefs.PreferenceUtils.getSortOrder(composer, 0), false, null, false, true);
      FileDialogs.sortDialog(config, (field, order) -> {
         // Both preferences are written before load(true), so the reload runs after the new field
         // and order are stored.
         FileSettings.setSortBy(host.context, (SortField) field);
         FileSettings.setSortOrder(host.context, (SortOrder) order);
         viewModel.browser.load(true);
         return Unit.INSTANCE;
      }, closer(host), composer, 0);
      restart(composer, new MenuAction(host, viewModel, changed, 6));
   }

   /** Searches the folder shown for paths that match the regex typed (SearchJob). */
   public static void SearchDialog(MenuController host, FilesViewModel viewModel, ComposeContext composer, int changed) {
      composer.startRestartGroup(-1903116180);
      FileDialogs.nameDialog("Search", query -> {
         try {
            // The view model must also be an EditorState for this cast. The typed text is compiled
            // as a regex, so input such as "a[" throws PatternSyntaxException, which leads to a
            // toast with the menu still open.
            app.files2.SearchLauncher.startSearch((app.files2.EditorState) viewModel, new kotlin.text.Regex((String) query));
            // Reached only after startSearch returns without an exception.
            host.dismiss();
         } catch (PatternSyntaxException e) {
            AndroidUtils.showToastResId(host.context, R.string.error_failed);
         }
         return Unit.INSTANCE;
      }, closer(host), composer, -1903116179);
      restart(composer, new MenuAction(host, viewModel, changed, 7));
   }

   /** Asks before the app is left. */
   public static void ConfirmExitDialog(MenuController host, FilesViewModel viewModel, ComposeContext composer, int changed) {
      composer.startRestartGroup(-1903116178);
      FileDialogs.dialog(R.string.action_exit, List.of(), () -> {
         // The menu is dismissed before the activity finishes.
         host.dismiss();
         host.context.host.activity.finish();
         return Unit.INSTANCE;
      }, closer(host), composer);
      restart(composer, new MenuAction(host, viewModel, changed, 8));
   }

   /** Opens the first selected file in the app that takes it (CoreContext.openFile). */
   public static void OpenWithDialog(MenuController host, FilesViewModel viewModel, ComposeContext composer, int changed) {
      composer.startRestartGroup(-1903116177);
      File file = target(viewModel);
      FileDialogs.dialog(R.string.action_open, List.of(file.getName()), () -> {
         host.dismiss();
         host.context.openFile(file);
         return Unit.INSTANCE;
      }, closer(host), composer);
      restart(composer, new MenuAction(host, viewModel, changed, 9));
   }

   /** Shares the selected files through the FileProvider. */
   public static void ShareDialog(MenuController host, FilesViewModel viewModel, ComposeContext composer, int changed) {
      composer.startRestartGroup(-1903116176);
      ArrayList<File> files = selectedFiles(viewModel);
      FileDialogs.dialog(R.string.menu_share, names(files), () -> {
         host.dismiss();
         ArrayList<android.net.Uri> uris = new ArrayList<>();
         for (File file : files) {
            uris.add(host.context.getUriForFile(file));
         }
         Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE).setType("*/*").putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
               .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
         // createChooser shows the picker every time instead of going straight to a default app;
         // the null title leaves its heading to the system.
         host.context.host.activity.startActivity(Intent.createChooser(intent, null));
         return Unit.INSTANCE;
      }, closer(host), composer);
      restart(composer, new MenuAction(host, viewModel, changed, 10));
   }

   public static void ErrorDialog(MenuController host, FilesViewModel viewModel, ComposeContext composer, int changed) {
      composer.startRestartGroup(-1903116175);
      // No confirm action is passed (null), so the only way out is the close through host.dismiss;
      // the message is the error_failed string.
      FileDialogs.dialog(R.string.label_error, List.of(n4.a_2.b0(R.string.error_failed, composer)), null, closer(host), composer);
      restart(composer, new MenuAction(host, viewModel, changed, 11));
   }

   /** The first selected file, else the folder shown. */
   private static File target(FilesViewModel viewModel) {
      ArrayList<File> files = selectedFiles(viewModel);
      FileEntry current = viewModel.currentNode();
      // A FileNode gives its own File; any other entry is rebuilt as a File from its path.
      return !files.isEmpty() ? files.get(0) : current instanceof FileNode ? ((FileNode) current).getFile() : new File(current.getPath());
   }

   private static Unit create(MenuController host, FilesViewModel viewModel, String name, FileType type, int close) {
      // The name is resolved against the folder shown; a name that is already taken gets a toast,
      // and nothing is created or closed.
      File file = new File(viewModel.currentNode().getPath(), name);
      if (file.exists()) {
         AndroidUtils.showToastResId(host.context, R.string.error_already_added);
      } else {
         // The creation job is run directly in the dialog callback, before done closes and
         // reloads.
         new CreateFileJob(type, file, null).invokeSuspend(Unit.INSTANCE);
         done(viewModel, close);
      }
      return Unit.INSTANCE;
   }

   private static void done(FilesViewModel viewModel, int close) {
      // close is the same kind number as the dialog's dismiss action, so a success ends in the
      // same state as a cancel, followed by a reload.
      new StateAction(viewModel, close).run();
      viewModel.browser.load(true);
   }

   private static B7.a_2 closer(MenuController host) {
      // A fresh callback on each call; every dialog from SortDialog on uses it as its close
      // action.
      return () -> {
         host.dismiss();
         return Unit.INSTANCE;
      };
   }

   /**
    * Keeps the files' order, so the labels line up with the selection order from selectedFiles.
    */
   private static List<String> names(List<File> files) {
      List<String> names = new ArrayList<>();
      for (File file : files) {
         names.add(file.getName());
      }
      return names;
   }

   private static void text(String text, ComposeContext composer) {
      S.U1_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0);
   }

   private static void button(String label, Function0<?> onClick, ComposeContext composer) {
      S.j1_2.node(composer, "Button", label, null, onClick, null, true, null, null);
   }

   private static void restart(ComposeContext composer, Function2 block) {
      // endRestartGroup may return null, in which case no block is stored; otherwise the block is
      // attached to the returned scope.
      m0_2 scope = composer.endRestartGroup();
      if (scope != null) {
         scope.d = block;
      }
   }
}
