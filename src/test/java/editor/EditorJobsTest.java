/*
 * Tests the editor end to end. Before each test, storage writes a two-line notes.txt; start builds
 * AppActivity and waits for its start state; open sends a VIEW intent for the file through the
 * controller. The helpers find the editor through its Undo button: the text field is two parents
 * up, its text is read out of the printed tree, and typing replaces that field's whole text. The
 * fields hold the current controller, activity and file, so a test may swap the file before open
 * or restart the activity partway through.
 */
package editor;

import static com.daltalin.app.AppStart.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import androidx.compose.ui.node.LayoutNode;
import app.editor.tasks.SpannableText;
import app.prefs.PrefsHelper;
import app.text.tree.ManualRate;
import app.text.tree.StateWatcher;
import com.daltalin.app.AppActivity;
import com.daltalin.app.AppStart;
import com.daltalin.editor.EditorWindow;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The editor's jobs, each from the start of AppActivity on a file the test writes: open, edit with undo and redo, save
 * by hand and on its own, the prompt on closing unsaved edits, the editor preferences and a language's indent; then
 * the rules they rest on (one editor a file, unsaved text kept over a restart).
 */
@RunWith(RobolectricTestRunner.class)
public class EditorJobsTest {
    /**
     * Kept so that a test can pause, stop and destroy the activity and then start a new one.
     */
    private ActivityController<AppActivity> controller;
    private AppActivity activity;
    /**
     * The file that open shows; tests that need a Kotlin file or a subfolder replace it before
     * calling open.
     */
    private File file;

    @Before
    public void storage() throws Exception {
        ShadowEnvironment.addExternalDir("storage");
        file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "notes.txt");
        Files.writeString(file.toPath(), "hello\nworld");
    }

    private void autoSave(boolean on) {
        PrefsHelper.getPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("com.daltalin.editor.pref.auto_save", on).commit();
    }

    private void start() throws InterruptedException {
        // Builds the activity directly: unlike AppStart.start, it neither ends an earlier activity
        // nor runs AppStart.host.
        controller = Robolectric.buildActivity(AppActivity.class).setup();
        activity = controller.get();
        waitFor(() -> activity.getStateHolder().state.getValue() != null);
        assertNotNull("the start did not end", activity.getStateHolder().state.getValue());
    }


    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 300 turns of AppStart.idle, each sleeping 20 ms, then one more idle. It returns
        // quietly on timeout, and the callers assert afterwards.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            idle();
        }
        idle();
    }

    /** Opens the file through a VIEW intent, as another app does, and waits for its text. */
    private LayoutNode open() throws InterruptedException {
        start();
        // newIntent delivers the intent to the running activity, as happens when another app sends
        // it.
        controller.newIntent(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), "text/plain"));
        return shown();
    }

    private LayoutNode shown() throws InterruptedException {
        LayoutNode root = d.d_2.root(activity);
        waitFor(() -> root.find("Undo") != null);
        assertNotNull(root.printTree(), root.find("Undo"));
        return root;
    }

    private static String text(LayoutNode root) {
        // The text field is the grandparent of the Undo node. The printed tree shows the field as
        // TextField = "..." followed by TextStyle(, and 13 is the length of the opening part
        // including the quote. For example, 'TextField = "hello\nworld" TextStyle(' yields
        // hello\nworld.
        LayoutNode field = root.find("Undo").parent.parent;
        String tree = field.printTree();
        int at = tree.indexOf("TextField = \"");
        return tree.substring(at + 13, tree.indexOf("\" TextStyle(", at));
    }

    /** Types into the editor's text field: the text is replaced by the given one. */
    private static void type(LayoutNode root, String text) throws InterruptedException {
        // type returns whether the field accepted the text.
        assertTrue(root.printTree(), root.find("Undo").parent.parent.type(text));
        idle();
    }

    private static void click(LayoutNode root, String label) throws InterruptedException {
        LayoutNode node = root.find(label);
        assertNotNull(root.printTree(), node);
        assertTrue(root.printTree(), node.click());
        idle();
    }

    private String onDisk() throws Exception {
        return Files.readString(file.toPath());
    }

    @Test
    public void aFileOpenedInTheAppShowsItsTextWithLineNumbers() throws Exception {
        start();
        activity.core.openFile(file);
        LayoutNode root = shown();
        assertNotNull(root.printTree(), root.find("notes.txt"));
        assertEquals("hello\nworld", text(root));
        // The line numbers are a single node whose text is "1\n2" for the two lines.
        assertNotNull(root.printTree(), root.find("1\n2"));
    }

    @Test
    public void typingUndoAndRedoChangeTheText() throws Exception {
        LayoutNode root = open();
        // One Undo brings back the file's text, and one Redo brings back the typed edit.
        type(root, "hello\nbig world");
        assertEquals("hello\nbig world", text(root));
        click(root, "Undo");
        assertEquals("hello\nworld", text(root));
        click(root, "Redo");
        assertEquals("hello\nbig world", text(root));
    }

    @Test
    public void typedBracketsAndQuotesCloseAndANewLineAfterABraceIsIndented() throws Exception {
        file = new File(file.getParent(), "Main.kt");
        Files.writeString(file.toPath(), "fun f() ");
        LayoutNode root = open();
        // A typed "{" at the end gets its "}" added. A newline between the braces indents by four
        // spaces, and a typed quote gets its closing quote.
        type(root, "fun f() {");
        assertEquals("fun f() {}", text(root));
        type(root, "fun f() {\n}");
        assertEquals("fun f() {\n    }", text(root));
        type(root, "fun f() {\n    \"}");
        assertEquals("fun f() {\n    \"\"}", text(root));
    }

    @Test
    public void aSpaceDeletedInAnIndentTakesItsWholeIndentUnit() throws Exception {
        file = new File(file.getParent(), "Main.kt");
        Files.writeString(file.toPath(), "{\n        x\n}");
        LayoutNode root = open();
        // One space is removed from an eight-space indent, and the editor takes away the whole
        // unit, leaving four spaces.
        type(root, "{\n       x\n}");
        assertEquals("{\n    x\n}", text(root));
    }

    @Test
    public void theKeysOfTheLanguagesKeyRowTypeTheirSymbols() throws Exception {
        file = new File(file.getParent(), "Main.kt");
        Files.writeString(file.toPath(), "fun f() ");
        LayoutNode root = open();
        // Each key-row button inserts at the cursor: "{" gives "{}", and "(" lands inside it,
        // giving "{()}".
        click(root, "{");
        click(root, "(");
        assertEquals("fun f() {()}", text(root));
    }

    @Test
    public void withAutoSaveOffSaveWritesTheFileAndClearsTheUnsavedMark() throws Exception {
        autoSave(false);
        LayoutNode root = open();
        type(root, "hello\nsaved");
        // An asterisk before the name marks unsaved text, while the disk still holds the old
        // content.
        assertNotNull(root.printTree(), root.find("*notes.txt"));
        assertEquals("hello\nworld", onDisk());
        click(root, "Save");
        waitFor(() -> root.find("notes.txt") != null);
        assertEquals("hello\nsaved", onDisk());
        assertNotNull(root.printTree(), root.find("notes.txt"));
        // After the save, no ".notes.txt.tmp" file may be left next to the file.
        assertFalse(new File(file.getParent(), ".notes.txt.tmp").exists());
    }

    @Test
    public void withAutoSaveAnEditReachesTheFileOnItsOwn() throws Exception {
        LayoutNode root = open();
        type(root, "hello\nauto");
        // The session writes a second after the last change.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(() -> {
            try {
                return onDisk().equals("hello\nauto");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        assertEquals("hello\nauto", onDisk());
        // With auto save on, no Save button is offered.
        assertNull(root.printTree(), root.find("Save"));
    }

    @Test
    public void closingWithUnsavedEditsAsksAndOnlyOkClosesTheEditor() throws Exception {
        autoSave(false);
        LayoutNode root = open();
        type(root, "hello\nunsaved");
        click(root, "Close");
        // Cancel keeps the editor and its unsaved mark. The second Close asks the discard question
        // again, and OK closes every editor without writing the file.
        click(root, "Cancel");
        assertNotNull(root.printTree(), root.find("*notes.txt"));
        click(root, "Close");
        assertNotNull(root.printTree(), root.find("Discard unsaved changes?"));
        click(root, "OK");
        assertTrue(activity.core.getWindowManager().findWindows(EditorWindow.class).isEmpty());
        assertEquals("hello\nworld", onDisk());
    }

    @Test
    public void thePreferencesOfTheEditorMenuChangeTheOpenEditor() throws Exception {
        autoSave(false);
        LayoutNode root = open();
        click(root, "More");
        click(root, "Preferences");
        // Clicking "Line numbers: on" turns the line numbers off.
        click(root, "Line numbers: on");
        assertNull(root.printTree(), root.find("1\n2"));
        waitFor(() -> root.printTree().contains("color=Color(#FF000000)"));
        // Before the later changes, the printed tree shows black-on-white text at 22 sp inside a
        // horizontal scroll.
        assertTrue(root.printTree(), root.printTree().contains("color=Color(#FF000000), background=Color(#FFFFFFFF), fontSize=22.0.sp, fontFamily=FontFamily(Font(") && root.printTree().contains("[horizontalScroll]"));
        click(root, "Font size: 22 +");
        click(root, "Word wrap: off");
        click(root, "JetBrains Mono");
        // After "Font size: 22 +" the size is 23 sp, and after the font choice the family prints
        // as FontFamily.Monospace.
        assertTrue(root.printTree(), root.printTree().contains("fontSize=23.0.sp, fontFamily=FontFamily.Monospace)\n"));
        // Clicking "Auto save: off" turns auto save on, which removes Save and stores true.
        click(root, "Auto save: off");
        assertNull(root.printTree(), root.find("Save"));
        assertTrue(PrefsHelper.getPreferences(activity).getBoolean("com.daltalin.editor.pref.auto_save", false));
    }

    @Test
    public void theIndentOfALanguageIsSetInItsSettingsSectionAndTextThatIsNoNumberIsRefused() throws Exception {
        start();
        LayoutNode root = d.d_2.root(activity);
        click(root, "Settings");
        LayoutNode java = root.find("Java");
        assertNotNull(root.printTree(), java);
        // Indentation is searched inside the Java section, so a row belonging to another language
        // cannot match.
        click(java, "Indentation");
        // "x" is refused with an "Invalid value" toast, and the dialog stays open for a second try
        // with "2".
        assertTrue(root.printTree(), root.type("x"));
        idle();
        click(root, "OK");
        assertEquals("Invalid value", ShadowToast.getTextOfLatestToast());
        assertTrue(root.type("2"));
        idle();
        click(root, "OK");
        // The stored indent is read with 4 as its default, so a result of 2 proves the value was
        // written. The dialog is then gone, and the row shows the new value.
        assertEquals(2, PrefsHelper.getPreferences(activity).getInt("com.daltalin.lang.java.pref.indent", 4));
        assertNull(root.printTree(), root.find("OK"));
        assertTrue(java.printTree(), java.printTree().contains("\"Indentation\" = 2"));
    }

    @Test
    public void undoAndRedoOfSmartTypingLeaveTheLanguageTextAsTheEditorShowsIt() throws Exception {
        file = new File(file.getParent(), "Main.kt");
        Files.writeString(file.toPath(), "f");
        LayoutNode root = open();
        type(root, "f(");
        assertEquals("f()", text(root));
        click(root, "Undo");
        // Two Undos and one Redo leave "f(", so the added ")" is undone as its own step. The
        // window's stored text must match what is shown.
        click(root, "Undo");
        click(root, "Redo");
        assertEquals("f(", text(root));
        EditorWindow window = (EditorWindow) activity.core.getWindowManager().findWindows(EditorWindow.class).get(0);
        assertEquals("f(", window.getToolbarItems().get(0).text.toString());
    }

    @Test
    public void withAutoDeleteIndentOffADeletedSpaceGoesAlone() throws Exception {
        PrefsHelper.getPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("com.daltalin.lang.kotlin.pref.auto_delete_indent", false).commit();
        file = new File(file.getParent(), "Main.kt");
        Files.writeString(file.toPath(), "{\n        x\n}");
        LayoutNode root = open();
        type(root, "{\n       x\n}");
        assertEquals("{\n       x\n}", text(root));
    }

    @Test
    public void aFileAlreadyOpenIsShownInItsEditorAndAnImageOpensNone() throws Exception {
        open();
        // A second VIEW intent for the same file shows its existing editor, so the count stays
        // one. An image intent opens no editor either.
        controller.newIntent(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), "text/plain"));
        idle();
        assertEquals(1, activity.core.getWindowManager().findWindows(EditorWindow.class).size());
        File image = new File(file.getParent(), "photo.png");
        Files.write(image.toPath(), new byte[] {1, 2});
        controller.newIntent(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(image), "image/png"));
        idle();
        assertEquals(1, activity.core.getWindowManager().findWindows(EditorWindow.class).size());
    }

    @Test
    public void unsavedTextComesBackAfterARestartAndTheEditorOfARemovedFileDoesNot() throws Exception {
        autoSave(false);
        LayoutNode root = open();
        type(root, "hello\nkept");
        // The activity is ended and a new one started. The kept text and its unsaved mark come
        // back while the disk is unchanged; once the file is deleted, the next start shows no
        // editor.
        controller.pause().stop().destroy();
        start();
        // Clicking Editor brings the kept editor window to the screen.
        click(d.d_2.root(activity), "Editor");
        root = shown();
        assertEquals("hello\nkept", text(root));
        assertNotNull(root.printTree(), root.find("*notes.txt"));
        assertEquals("hello\nworld", onDisk());
        controller.pause().stop().destroy();
        assertTrue(file.delete());
        start();
        assertTrue(activity.core.getWindowManager().findWindows(EditorWindow.class).isEmpty());
    }

    @Test
    public void aSaveThatCannotWriteKeepsTheTextUnsaved() throws Exception {
        autoSave(false);
        File folder = new File(file.getParent(), "docs");
        assertTrue(folder.mkdir());
        file = new File(folder, "notes.txt");
        Files.writeString(file.toPath(), "hello\nworld");
        LayoutNode root = open();
        type(root, "hello\nlost");
        // Removing the file and its folder makes the save's write fail.
        assertTrue(file.delete() && folder.delete());
        Throwable[] crash = {null};
        // An uncaught exception on this thread is stored in the array instead of ending the test,
        // so it can be asserted to be absent.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        click(root, "Save");
        // Twenty idle turns give the failed save time to report; the unsaved mark and the text
        // must remain.
        for (int i = 0; i < 20; i++) {
            idle();
        }
        assertNotNull(root.printTree(), root.find("*notes.txt"));
        assertEquals("hello\nlost", text(root));
        assertNull(crash[0]);
    }

    @Test
    public void anEditMadeWhileTheSaveCheckRunsIsCheckedAgain() throws Exception {
        // Drives StateWatcher without the activity. Its check runs on a second thread and, while
        // running, posts an insert to the main looper and spins until the text grows, so that edit
        // lands after the check has taken its snapshot.
        SpannableText text = new SpannableText("hello");
        Handler main = new Handler(Looper.getMainLooper());
        StateWatcher watcher = new StateWatcher(Thread.currentThread(), text, ManualRate.INSTANCE, snapshot -> {
            // The user types while the check runs, after its snapshot was taken.
            main.post(() -> text.insert(6, "!"));
            // The text is ">hello" (length 6) until the posted insert runs on the main looper; the
            // check returns true only after that.
            while (text.length() == 6) {
                LockSupport.parkNanos(1_000_000);
            }
            return true;
        }, null);
        text.attachSpan(watcher, 0);
        // Inserting ">" after the span is attached gives the watcher a change to check; the posted
        // insert at index 6 then produces ">hello!".
        text.insert(0, ">");
        Thread check = new Thread(() -> {
            try {
                // runBlocking runs the suspend check on the new thread, which keeps the main
                // thread free for the waitFor loop that runs the posted insert.
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> watcher.runCheck((Continuation) done));
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
        check.start();
        // waitFor turns the main looper, which runs the posted insert and lets the spinning check
        // return.
        waitFor(() -> !check.isAlive());
        watcher.stop(text);
        assertEquals(">hello!", text.toString());
        // The check returned true, yet the watcher must not report up to date, because the text
        // changed while the check ran.
        assertFalse(watcher.isUpToDate());
    }
}
