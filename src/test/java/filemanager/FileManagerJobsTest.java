/*
 * Drives the file manager through its UI under Robolectric. Each test starts the app activity and
 * clicks its way through the layout tree into a folder the setup writes. It then performs one job,
 * such as creating, renaming, deleting, copying or moving files, and checks both the files on disk
 * and what the screen shows. The helpers share the last started activity through a static field,
 * so start must run before any of them. Background jobs are awaited by polling the disk or the
 * latest toast for a bounded number of idle rounds.
 */
package filemanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import androidx.compose.foundation.ClickableElement;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.node.LayoutNode;
import com.daltalin.app.AppActivity;
import com.daltalin.app.AppStart;
import com.daltalin.filemanager.FileWindow;
import app.files2.ItemType;
import app.files2.SelectSingleFileMode;
import app.pickers.IndexReader;
import app.storage.StorageExplorerActivity;
import helpers.PrefsHelper;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The file manager's jobs, each from the start of AppActivity on real files in a folder the test makes. */
@RunWith(RobolectricTestRunner.class)
public class FileManagerJobsTest {
    /**
     * Last activity returned by start, read by menu, enter and window, which take no activity
     * parameter. A test that calls start again, as the preferences test does, switches every later
     * helper call to the new activity.
     */
    private static AppActivity current;
    private File dir;

    @Before
    public void storage() throws Exception {
        // Registers an external storage directory with the shadow environment so the folder below
        // can be created under getExternalStorageDirectory.
        ShadowEnvironment.addExternalDir("storage");
        dir = new File(Environment.getExternalStorageDirectory(), "work");
        // mkdirs creates work and work/src in one call. With the two writes that follow, work
        // holds exactly two entries, notes.txt and src, which the blank-name and select-all tests
        // count on.
        new File(dir, "src").mkdirs();
        Files.writeString(new File(dir, "notes.txt").toPath(), "hello");
        Files.writeString(new File(dir, "src/Main.kt").toPath(), "fun main() {}");
    }

    private static AppActivity start() throws InterruptedException {
        // Blocks until the started activity is available, then records it in current for the other
        // helpers.
        AppActivity activity = AppStart.start().get();
        current = activity;
        return activity;
    }

    /**
     * Five rounds of running pending main-looper tasks with 20 ms sleeps between them, about 100
     * ms in all. Work posted to the main thread from background jobs during a sleep gets run in
     * the next round, which a single idle would miss.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static LayoutNode click(AppActivity activity, String label) throws InterruptedException {
        // A fresh root is fetched on every call, so the label is looked up in the tree as it is
        // now.
        LayoutNode root = d.d_2.root(activity);
        LayoutNode node = root.find(label);
        // Both assertions print the whole tree, so a failing lookup or click shows what was on
        // screen instead.
        assertNotNull("no " + label + " in\n" + root.printTree(), node);
        assertTrue(root.printTree(), node.click());
        idle();
        return root;
    }

    /** Starts the app, shows the Files group and browses into the test's folder. */
    private static LayoutNode openWork() throws InterruptedException {
        AppActivity activity = start();
        // The first click shows the Files group; the second browses into the test folder, whose
        // folder entry is labelled with a trailing slash.
        click(activity, "Files");
        return click(activity, "work/");
    }

    /** Clicks an item of the overflow menu, opening the menu first when the item isn't shown. */
    private static LayoutNode menu(String item) throws InterruptedException {
        // Items already on screen are clicked directly, and More is clicked only when the item is
        // absent, so the overflow menu is opened at most once per call.
        if (d.d_2.root(current).find(item) == null) {
            click(current, "More");
        }
        return click(current, item);
    }

    /** Types a name into the open dialog and confirms it. */
    private static LayoutNode enter(LayoutNode root, String name) throws InterruptedException {
        // Uses the role search below, so the first node with role Dialog in a depth-first walk is
        // the one typed into. The assertion fails both when no dialog is open and when typing is
        // refused.
        LayoutNode dialog = find(root, "Dialog");
        assertTrue(root.printTree(), dialog != null && dialog.type(name));
        idle();
        return click(current, "OK");
    }

    /** Waits for the open dialog to close, as it does once its job is done. */
    private static LayoutNode closed(LayoutNode root) throws InterruptedException {
        // Polls the same root for up to 50 idle rounds while a Dialog role is still found. It
        // returns either way, leaving the caller's later asserts to catch a dialog that never
        // closed.
        for (int i = 0; i < 50 && find(root, "Dialog") != null; i++) {
            idle();
        }
        return root;
    }

    /**
     * Pre-order, depth-first search by role rather than by label. It returns the node itself when
     * its role matches, and null when nothing in the subtree has the role.
     */
    private static LayoutNode find(LayoutNode node, String role) {
        if (role.equals(node.role)) {
            return node;
        }
        for (LayoutNode child : node.children) {
            LayoutNode found = find(child, role);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static FileWindow window() {
        // Casts the file window that the window manager finds for the current activity, so tests
        // can read its back stack and selection.
        return (FileWindow) current.core.getWindowManager().findWindow(FileWindow.class);
    }

    private static void longClick(LayoutNode node) throws InterruptedException {
        // Climbs from the node towards the root, because the long-click handler may sit on an
        // enclosing row rather than on the text node. The first ClickableElement found with a
        // non-null onLongClick is invoked, and in the file list this selects the item.
        for (LayoutNode n = node; n != null; n = n.parent) {
            for (Object element : n.elements()) {
                if (element instanceof ClickableElement && ((ClickableElement) element).onLongClick != null) {
                    ((ClickableElement) element).onLongClick.invoke();
                    idle();
                    return;
                }
            }
        }
        // Reached only when neither the node nor any ancestor carries a long-click handler.
        throw new AssertionError("no long click on " + node);
    }

    @Test
    public void browseIntoAFolderListsItsFilesAndUpGoesBack() throws Exception {
        // A dot-named file is added so the listing can be checked to leave hidden files out.
        Files.writeString(new File(dir, ".profile").toPath(), "");
        LayoutNode root = openWork();
        assertNotNull(root.printTree(), root.find("notes.txt"));
        assertNull(root.printTree(), root.find(".profile"));
        assertNotNull(root.printTree(), root.find("src/"));
        // Up goes through menu, so it works whether Up is shown directly or only in the overflow.
        root = menu("Up");
        assertNull(root.printTree(), root.find("notes.txt"));
        // After going up, the storage folder is listed again, with work among its folder entries.
        assertNotNull(root.printTree(), root.find("work/"));
    }

    @Test
    public void aTapOnAFileOpensItInTheEditor() throws Exception {
        openWork();
        LayoutNode root = click(current, "notes.txt");
        // Once the editor is open, the project file list is gone and the file's name is a child of
        // the top app bar, which is how this test tells the editor apart from the browser.
        assertNull(root.printTree(), root.find("Project files"));
        assertEquals(root.printTree(), "TopAppBar", root.find("notes.txt").parent.role);
    }

    @Test
    public void aNewFileAndANewFolderAreCreatedInTheFolderShown() throws Exception {
        openWork();
        // closed waits because the New file dialog stays until its job ends. The toast and the
        // list entry are then checked after the file exists on disk.
        LayoutNode root = closed(enter(menu("New file"), "a.txt"));
        assertTrue(new File(dir, "a.txt").isFile());
        assertEquals("File created", ShadowToast.getTextOfLatestToast());
        assertNotNull(root.printTree(), root.find("a.txt"));
        // A folder is listed with a trailing slash, so the check looks for lib/ rather than lib.
        root = closed(enter(menu("New folder"), "lib"));
        assertTrue(new File(dir, "lib").isDirectory());
        assertNotNull(root.printTree(), root.find("lib/"));
    }

    @Test
    public void theSelectedFileIsRenamedToTheNameTyped() throws Exception {
        LayoutNode root = openWork();
        // The long click selects notes.txt so that Rename acts on it.
        longClick(root.find("notes.txt"));
        enter(menu("Rename"), "todo.txt");
        // The original text is checked so that a rename is told apart from an empty file made
        // under the new name.
        assertEquals("hello", Files.readString(new File(dir, "todo.txt").toPath()));
        assertFalse(new File(dir, "notes.txt").exists());
    }

    @Test
    public void aRenameToTheSameNameIsRefusedAndKeepsTheDialog() throws Exception {
        LayoutNode root = openWork();
        longClick(root.find("notes.txt"));
        // Typing the current name is refused with a toast. The dialog stays open and the file is
        // left as it was.
        root = enter(menu("Rename"), "notes.txt");
        assertEquals("The name is unchanged", ShadowToast.getTextOfLatestToast());
        assertNotNull(root.printTree(), find(root, "Dialog"));
        assertTrue(new File(dir, "notes.txt").isFile());
    }

    @Test
    public void theSelectedFilesAreDeletedOnceTheDialogIsConfirmed() throws Exception {
        LayoutNode root = openWork();
        longClick(root.find("notes.txt"));
        root = menu("Delete");
        // The confirmation dialog names the files it is about to delete.
        assertNotNull(root.printTree(), find(root, "Dialog").find("notes.txt"));
        root = click(current, "OK");
        File notes = new File(dir, "notes.txt");
        // The delete finishes off the main looper, so the disk is polled for up to 50 idle rounds
        // before asserting.
        for (int i = 0; i < 50 && notes.exists(); i++) {
            idle();
        }
        assertFalse(notes.exists());
        // A finished delete also clears the back stack's selection and closes the dialog.
        assertTrue(window().backStack.selectedPaths().isEmpty());
        assertNull(root.printTree(), find(root, "Dialog"));
    }

    @Test
    public void aCopiedFileIsPastedIntoAnotherFolderInTheBackground() throws Exception {
        LayoutNode root = openWork();
        longClick(root.find("notes.txt"));
        // Copy and Paste here are clicked without menu, because they are shown in the top bar
        // while an item is selected or held for pasting.
        click(current, "Copy");
        click(current, "src/");
        click(current, "Paste here");
        File copy = new File(dir, "src/notes.txt");
        // The paste runs in the background, so the copy is polled for before its content is
        // compared.
        for (int i = 0; i < 50 && !copy.isFile(); i++) {
            idle();
        }
        assertEquals("hello", Files.readString(copy.toPath()));
        // The source still exists, which tells a copy apart from the move tested further down.
        assertTrue(new File(dir, "notes.txt").isFile());
    }

    @Test
    public void selectAllSelectsEveryEntryOfTheFolder() throws Exception {
        LayoutNode root = openWork();
        longClick(root.find("notes.txt"));
        assertEquals(1, window().backStack.selectedPaths().size());
        menu("Select all");
        // Select all selects every entry written in setup: notes.txt and src, compared as plain
        // File paths with no trailing slash.
        assertEquals(Set.of(new File(dir, "notes.txt").getPath(), new File(dir, "src").getPath()),
                new HashSet<>(window().backStack.selectedPaths()));
    }

    @Test
    public void theCloseIconOfTheTopBarClearsTheSelection() throws Exception {
        LayoutNode root = openWork();
        longClick(root.find("notes.txt"));
        // Copy appears only in selection mode. Its presence before Close and absence after it show
        // that the selection mode ended, while the list itself stays on screen.
        assertNotNull(root.printTree(), root.find("Copy"));
        root = click(current, "Close");
        assertTrue(window().backStack.selectedPaths().isEmpty());
        assertNull(root.printTree(), root.find("Copy"));
        assertNotNull(root.printTree(), root.find("notes.txt"));
    }

    @Test
    public void theViewModeAndTheSortOrderAreKeptInThePreferences() throws Exception {
        LayoutNode root = openWork();
        // Before any choice, no list label carries the marker; after tree is picked, the same
        // marker precedes tree.
        assertNull(root.printTree(), root.find("\u2713 list"));
        root = menu("Show files as");
        assertTrue(root.printTree(), find(root, "Dialog").find("tree").click());
        idle();
        assertNotNull(root.printTree(), root.find("\u2713 tree"));
        SharedPreferences prefs = PrefsHelper.getSharedPreferences(current);
        // Both choices are stored as lowercase strings under the preference keys checked here.
        assertEquals("tree", prefs.getString("com.daltalin.filemanager.pref.show_files_as", null));
        menu("Sort by");
        click(current, "Size");
        assertEquals("size", prefs.getString("com.daltalin.filemanager.pref.sort_by", null));
        // A second start replaces current, and the view-mode dialog must still mark tree, read
        // back from the preferences.
        start();
        root = menu("Show files as");
        assertNotNull(root.printTree(), find(root, "Dialog").find("\u2713 tree"));
    }

    @Test
    public void aFolderShownAsATreeOpensInPlaceOneLevelIn() throws Exception {
        // beds holds one visible and one hidden file, while shed holds only a hidden one. The tree
        // view should offer expansion only where something visible lies inside.
        new File(dir, "beds").mkdirs();
        Files.writeString(new File(dir, "beds/tulip.txt").toPath(), "red");
        Files.writeString(new File(dir, "beds/.keep").toPath(), "");
        new File(dir, "shed").mkdirs();
        Files.writeString(new File(dir, "shed/.rake").toPath(), "");
        openWork();
        LayoutNode root = menu("Show files as");
        assertTrue(root.printTree(), find(root, "Dialog").find("tree").click());
        idle();
        // shed gets no IconButton, because its only content is hidden.
        assertNull(root.printTree(), find(root.find("shed/").parent, "IconButton"));
        assertTrue(find(root.find("beds/").parent, "IconButton").click());
        idle();
        LayoutNode tulip = root.find("tulip.txt").parent;
        List<LayoutNode> rows = tulip.parent.children;
        // The child row is inserted right after its folder's row among the same siblings, so
        // expansion happens in place.
        assertEquals(root.printTree(), rows.indexOf(root.find("beds/").parent) + 1, rows.indexOf(tulip));
        // The first child of the file's row has a width of 30, the indent for one level in.
        assertEquals("[width[30.0]]", tulip.children.get(0).elements().toString());
        assertNull(root.printTree(), root.find(".keep"));
        // A second click on the same IconButton collapses beds and removes tulip.txt from the
        // tree; a third opens it again.
        assertTrue(find(root.find("beds/").parent, "IconButton").click());
        idle();
        assertNull(root.printTree(), root.find("tulip.txt"));
        assertTrue(find(root.find("beds/").parent, "IconButton").click());
        idle();
        root = click(current, "tulip.txt");
        assertEquals(root.printTree(), "TopAppBar", root.find("tulip.txt").parent.role);
    }

    @Test
    public void aFolderGoesToTheDevicesFileExplorerAsAContentUri() throws Exception {
        AppActivity activity = start();
        // The folder is passed as a Compose mutable state holding a File, with structural
        // equality.
        StorageExplorerActivity.openDir(activity, new View(activity), SnapshotStateKt.mutableStateOf(dir, SnapshotStateKt.structuralEqualityPolicy()));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The folder is handed to the next started activity as a content URI, not a file URI.
        assertEquals("content", intent.getData().getScheme());
    }

    @Test
    public void aThirdFileWindowOpensTheSubscription() throws Exception {
        openWork();
        menu("New window");
        // The first New window makes two file windows.
        assertEquals(2, current.core.getWindowManager().findWindows(FileWindow.class).size());
        menu("New window");
        // A second New window leaves the count at two and starts the subscription activity
        // instead.
        assertEquals(2, current.core.getWindowManager().findWindows(FileWindow.class).size());
        assertEquals("com.daltalin.subscription.SubscriptionActivity",
                shadowOf(current).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aNewFileUnderAnExistingNameIsRefusedWithAToastAndKeepsTheDialog() throws Exception {
        openWork();
        LayoutNode root = enter(menu("New file"), "notes.txt");
        // The name check reports through a toast that may come after later main-looper rounds, so
        // up to 50 idle rounds wait for any toast.
        for (int i = 0; i < 50 && ShadowToast.getLatestToast() == null; i++) {
            idle();
        }
        assertEquals("A file with this name already exists", ShadowToast.getTextOfLatestToast());
        assertNotNull(root.printTree(), find(root, "Dialog"));
        // The existing file keeps its content, so nothing was overwritten.
        assertEquals("hello", Files.readString(new File(dir, "notes.txt").toPath()));
    }

    @Test
    public void aBlankNameIsRefusedWithAToastAndKeepsTheDialog() throws Exception {
        openWork();
        // A name of a single space counts as blank.
        LayoutNode root = enter(menu("New folder"), " ");
        assertEquals("Enter a name", ShadowToast.getTextOfLatestToast());
        assertNotNull(root.printTree(), find(root, "Dialog"));
        // work still holds only its two setup entries, so no folder was made.
        assertEquals(2, dir.list().length);
    }

    @Test
    public void aCutFileIsMovedByThePaste() throws Exception {
        LayoutNode root = openWork();
        longClick(root.find("notes.txt"));
        click(current, "Cut");
        click(current, "src/");
        click(current, "Paste here");
        File moved = new File(dir, "src/notes.txt");
        // Like the copy test, except the source must be gone once the move has landed.
        for (int i = 0; i < 50 && !moved.isFile(); i++) {
            idle();
        }
        assertEquals("hello", Files.readString(moved.toPath()));
        assertFalse(new File(dir, "notes.txt").exists());
    }

    @Test
    public void aFolderCutAndPastedIntoItselfFailsWithAToastAndKeepsItsFiles() throws Exception {
        LayoutNode root = openWork();
        // The src folder itself is cut and then pasted inside src. The job fails with a generic
        // toast, and the file inside src is kept with its content.
        longClick(root.find("src/"));
        click(current, "Cut");
        click(current, "src/");
        click(current, "Paste here");
        for (int i = 0; i < 50 && ShadowToast.getLatestToast() == null; i++) {
            idle();
        }
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
        assertEquals("fun main() {}", Files.readString(new File(dir, "src/Main.kt").toPath()));
    }

    @Test
    public void aPasteOntoAnExistingNameFailsWithAToastAndKeepsThatFile() throws Exception {
        // A file with different content already sits at the paste target. The failed paste must
        // leave that content unchanged.
        Files.writeString(new File(dir, "src/notes.txt").toPath(), "mine");
        LayoutNode root = openWork();
        longClick(root.find("notes.txt"));
        click(current, "Copy");
        click(current, "src/");
        click(current, "Paste here");
        for (int i = 0; i < 50 && ShadowToast.getLatestToast() == null; i++) {
            idle();
        }
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
        assertEquals("mine", Files.readString(new File(dir, "src/notes.txt").toPath()));
    }

    @Test
    public void aFileNoPartOfTheAppTakesGoesToAnotherAppThroughTheFileProvider() throws Exception {
        // A small file with a .png name is written, and tapping it starts an ACTION_VIEW intent
        // carrying a content URI.
        Files.write(new File(dir, "photo.png").toPath(), new byte[] {1, 2, 3});
        openWork();
        click(current, "photo.png");
        Intent view = shadowOf(current).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("content", view.getData().getScheme());
    }

    @Test
    public void aFileChosenThroughTheMenusOpenIsShownInTheEditor() throws Exception {
        AppActivity activity = start();
        click(activity, "Menu");
        LayoutNode root = click(activity, "Open");
        // The picker opened from the menu may already list the test folder's files; only when it
        // doesn't is work entered first.
        if (root.find("notes.txt") == null) {
            click(activity, "work/");
        }
        root = click(activity, "notes.txt");
        assertEquals(root.printTree(), "TopAppBar", root.find("notes.txt").parent.role);
    }

    @Test
    public void aFilePickedForAnotherPartOfTheAppIsHandedToIt() throws Exception {
        AppActivity activity = start();
        List<Object> picked = new ArrayList<>();
        // The picker is shown in single-file mode, starting in the test folder. Its callback
        // records each file it is given and returns true.
        IndexReader.showFilePicker(activity.core, new SelectSingleFileMode(ItemType.FILE), "Pick", "OK", dir, null, file -> {
            picked.add(file);
            return Boolean.TRUE;
        }, 0);
        idle();
        LayoutNode root = click(activity, "notes.txt");
        // Exactly one pick reaches the callback, as the File for notes.txt, and no dialog is left
        // open afterwards.
        assertEquals(List.of(new File(dir, "notes.txt")), picked);
        assertNull(root.printTree(), find(root, "Dialog"));
    }
}
