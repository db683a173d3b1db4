/*
 * Drives the app's Java language tools end to end under Robolectric. Each test starts AppActivity
 * through AppStart, writes Java source into the app's files directory and opens it with an
 * ACTION_VIEW intent. It then polls idle() until one of three things reaches the expected state:
 * the editor's UI tree, the static IndexHolder.index, or the ErrorSpan marks in the editor's
 * SpannableText. The class index lives in a static field, so it is reset before each test, and
 * tests that need it call awaitIndex before opening a file. Each wait is a bounded loop, so a job
 * that never finishes ends in a failed assertion with the printed tree rather than a hang.
 */
package javatools;

import static com.daltalin.app.AppStart.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import androidx.compose.ui.node.LayoutNode;
import app.editor.ErrorSpan;
import app.editor.tasks.SpannableText;
import app.lang.index.IndexHolder;
import com.daltalin.app.AppActivity;
import com.daltalin.app.AppStart;
import com.daltalin.editor.EditorWindow;
import com.daltalin.lang.LanguageSetup;
import completion.CompletionItems;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.TreeSet;
import kotlin.sequences.SequencesKt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The Java tools, each from the start of AppActivity on a Java file the test writes: outline, imports, index, analysis, docs. */
@RunWith(RobolectricTestRunner.class)
public class JavaToolsJobsTest {
    /**
     * Holds the controller of the activity started last; open delivers its view intent through it,
     * and the index test tears the activity down through it before starting again.
     */
    private ActivityController<AppActivity> controller;

    @Before
    public void storage() {
        // Gives the Robolectric environment an external storage directory before the app starts.
        ShadowEnvironment.addExternalDir("storage");
        IndexHolder.index = null; // static: it outlives a test's files
    }

    /**
     * Must run before open, which reads the controller field this sets.
     */
    private AppActivity start() throws InterruptedException {
        controller = AppStart.start();
        return controller.get();
    }


    /** Writes a Java file and opens it in an editor as another app would, then waits for the text to load. */
    private LayoutNode open(AppActivity activity, String name, String source) throws Exception {
        // The name may hold folders, such as app/src/demo/Main.java, hence the mkdirs of the
        // parent.
        File file = new File(activity.getFilesDir(), name);
        file.getParentFile().mkdirs();
        Files.writeString(file.toPath(), source);
        // newIntent hands the intent to the activity already running, as a request from another
        // app would, rather than starting a new one.
        controller.newIntent(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), "text/x-java"));
        LayoutNode root = d.d_2.root(activity);
        // Up to 100 idle rounds until a node labelled Imports is in the tree; if it never appears,
        // the root is still returned and the caller's next find or click fails.
        for (int i = 0; i < 100 && root.find("Imports") == null; i++) {
            idle();
        }
        return root;
    }

    /** The text of the editor's language items. */
    private static SpannableText editorText(AppActivity activity) {
        // Takes the first toolbar item of the open EditorWindow, whose text is the SpannableText
        // the tests edit and read marks from; an editor must already be open.
        return ((EditorWindow) activity.core.getWindowManager().findWindow(EditorWindow.class)).getToolbarItems().get(0).text;
    }

    /** The class index is rebuilt in the background at the first start. */
    private static void awaitIndex() throws InterruptedException {
        // At most 1500 idle rounds while the static index is still null; the loop ends as soon as
        // the background work sets it.
        for (int i = 0; i < 1500 && IndexHolder.index == null; i++) {
            idle();
        }
    }

    private static void click(LayoutNode root, String label) throws InterruptedException {
        // The tree printout is the failure message, so a click that returns false shows what the
        // screen held.
        assertTrue(root.printTree(), root.find(label).click());
        idle();
    }

    /**
     * The first start must build the index and write core.index; lookups must give the package of
     * a framework class and a JDK class and reject an unknown name.
     */
    @Test
    public void theStartBuildsTheClassIndexFromAndroidJarAndOpensItAgainOnTheNextStart() throws Exception {
        AppActivity activity = start();
        awaitIndex();
        assertNotNull("the class index was not built", IndexHolder.index);
        assertTrue(new File(activity.getFilesDir(), "system/index/java/core.index").isFile());
        assertEquals("android.app", IndexHolder.index.findClass("android.app.Activity").getParent());
        assertEquals("java.util", IndexHolder.index.findClass("java.util.ArrayList").getParent());
        assertFalse(IndexHolder.index.hasClass("android.app.NoSuchActivity"));
        // Destroying the activity and nulling the static field leaves only the file on disk, so an
        // index found after the second start was produced by that start.
        controller.pause().stop().destroy();
        IndexHolder.index = null;
        start();
        awaitIndex();
        assertNotNull("the class index was not opened again", IndexHolder.index);
        assertTrue(IndexHolder.index.hasClass("android.app.Activity"));
    }

    @Test
    public void importAddsTheImportsOfTheClassesAJavaFileUsesFromTheIndexBesideTheImportsThatAreThere() throws Exception {
        AppActivity activity = start();
        awaitIndex();
        // The code uses Activity, Bundle, Helper, List and ArrayList by simple name; Bundle and
        // Helper are already imported, and Helper's package belongs to the project rather than the
        // index.
        String code = "public class Main extends Activity {\n  void save(Bundle state, Helper helper) {\n    List<String> names = new ArrayList<>();\n  }\n}\n";
        LayoutNode root = open(activity, "Main.java", "package demo;\n\nimport android.os.Bundle;\nimport demo.util.Helper;\n\n" + code);
        click(root, "Import");
        // The imports that the code uses by their simple names stay, a class of the project that the index lacks too.
        String imported = "package demo;\n\nimport android.os.Bundle;\nimport demo.util.Helper;\nimport java.util.ArrayList;\nimport android.app.Activity;\n"
                + "import java.util.List;\n\n" + code;
        // The import job runs in the background, so the tree is polled up to 500 rounds for the
        // whole expected source, with the added lines in the order ArrayList, Activity, List.
        for (int i = 0; i < 500 && !root.printTree().contains(imported); i++) {
            idle();
        }
        // The expected source must be the TextField's value in the printed tree, not just text
        // somewhere in it.
        assertTrue(root.printTree(), root.printTree().contains("TextField = \"" + imported + "\""));
    }

    @Test
    public void typingADotAfterAPackageInAnImportOffersItsClassesFromTheIndex() throws Exception {
        AppActivity activity = start();
        awaitIndex();
        // The text is 32 characters long (13 for the package line, 2 newlines, 16 for the import
        // and 1 newline), so the insert at 32 puts the dot at its very end.
        open(activity, "Main.java", "package demo;\n\nimport java.util\n");
        SpannableText text = editorText(activity);
        text.insert(32, ".");
        idle();
        // Completions are read after one idle round and each offer is cast to
        // CompletionItems.Declaration to reach its node's name.
        List<?> offers = LanguageSetup.of(text).getCompletions();
        assertTrue(offers.toString(), offers.stream().anyMatch(o -> "ArrayList".equals(((CompletionItems.Declaration) o).node.getName())));
    }

    @Test
    public void typingADotAfterAVariableOffersTheMembersOfItsClassFromTheIndex() throws Exception {
        AppActivity activity = start();
        awaitIndex();
        String source = "package demo;\n\nimport android.app.Activity;\n\nclass Main {\n  Activity f(Activity a) {\n    a\n    return a;\n  }\n}\n";
        open(activity, "Main.java", source);
        SpannableText text = editorText(activity);
        // indexOf finds the line holding only the receiver a; adding 5 skips its four spaces and
        // the a, so the dot lands right after it.
        text.insert(source.indexOf("    a\n") + 5, ".");
        idle();
        List<?> offers = LanguageSetup.of(text).getCompletions();
        // finish is not declared in the source text, so the offer has to come from looking up the
        // Activity class.
        assertTrue(offers.toString(), offers.stream().anyMatch(o -> "finish".equals(((CompletionItems.Declaration) o).node.getName())));
        // A keyword before the receiver makes no expression to complete, and typing goes on.
        text.insert(text.toString().indexOf("return a") + 8, ".");
        idle();
        // Adding 8 to the index of "return a" puts the dot just before the semicolon; the check is
        // that the typed dot stays where it was put.
        assertTrue(text.toString().contains("return a.;"));
    }

    @Test
    public void theOutlineListsTheClassesMethodsAndFieldsOfAJavaFile() throws Exception {
        AppActivity activity = start();
        LayoutNode root = open(activity, "Main.java",
                "package demo;\n\npublic class Main {\n  int count;\n  void run(String name, int... times) {}\n}\n");
        // Clicking Imports opens the outline, whose method entry lists only parameter types,
        // keeping the varargs as int....
        click(root, "Imports");
        assertNotNull(root.printTree(), root.find("run(String, int...)"));
        assertNotNull(root.printTree(), root.find("count"));
        assertNotNull(root.printTree(), root.find("Main"));
    }

    @Test
    public void theOutlineOfAFileThatDoesNotParseIsAMessageInsteadOfAList() throws Exception {
        AppActivity activity = start();
        // The unclosed parameter list makes the file fail to parse.
        LayoutNode root = open(activity, "Broken.java", "public class Broken {\n  void run( {}\n");
        click(root, "Imports");
        assertEquals("Could not parse the Java file", ShadowToast.getTextOfLatestToast());
        // A toast carries the message and no Card node is shown in its place.
        assertFalse(root.printTree(), root.printTree().contains("Card"));
    }

    @Test
    public void theAnalysisOfAnAndroidProjectsJavaFileMarksItsErrorsAndTodos() throws Exception {
        AppActivity activity = start();
        // Sets up an app folder with src and an AndroidManifest.xml around the file before it is
        // opened, since the marks appear after opening.
        Files.createDirectories(new File(activity.getFilesDir(), "app/src").toPath());
        Files.writeString(new File(activity.getFilesDir(), "app/AndroidManifest.xml").toPath(), "<manifest package=\"demo\"/>");
        open(activity, "app/src/demo/Main.java", "package demo;\n\n// Todo: count\npublic class Main {\n  int count = \"todo\";\n}\n");
        // A TODO inside a range that the compiler reports is not marked again.
        assertEquals("[ERROR \"todo\": Type mismatch: cannot convert from String to int, TODO Todo: TODO]", marks(editorText(activity), 2));
    }

    @Test
    public void theAnalysisOfAnAndroidProjectsJavaFileMarksAHundredErrorsOnLongLines() throws Exception {
        AppActivity activity = start();
        Files.createDirectories(new File(activity.getFilesDir(), "app/src").toPath());
        Files.writeString(new File(activity.getFilesDir(), "app/AndroidManifest.xml").toPath(), "<manifest package=\"demo\"/>");
        // The compiler's report of these errors is larger than a pipe holds.
        open(activity, "app/src/demo/Main.java", "package demo;\n\npublic class Main {\n  int n;\n  void run() {\n"
                + ("    n = \"" + "x".repeat(500) + "\";\n").repeat(100) + "  }\n}\n");
        SpannableText text = editorText(activity);
        // The string from marks is not used; the count is asserted on its own, because the loop in
        // marks can end at its limit with fewer marks.
        marks(text, 100);
        assertEquals(100, SequencesKt.count(text.spans(ErrorSpan.class)));
    }

    @Test
    public void theAnalysisOfASingleJavaFileMarksItsErrorsAndTodosAndClearsAnErrorOnceFixed() throws Exception {
        AppActivity activity = start();
        open(activity, "Single.java", "public class Single {\n  // TODO\n  int count = missing;\n}\n");
        SpannableText text = editorText(activity);
        assertEquals("[ERROR missing: missing cannot be resolved to a variable, TODO TODO: TODO]", marks(text, 2));
        // The declaration goes at the start of "int count" and ends with a newline and two spaces,
        // so the field keeps its indent; the error must then go away on its own.
        text.insert(text.toString().indexOf("int count"), "int missing;\n  ");
        assertEquals("[TODO TODO: TODO]", marks(text, 1));
    }

    /** Waits until the text holds count analysis marks, and lists them: kind, marked text and message. */
    private static String marks(SpannableText text, int count) throws InterruptedException {
        // Up to 1500 idle rounds until the number of ErrorSpans equals count; the marks are listed
        // even if it never does, so a mismatch shows in the assertion.
        for (int i = 0; i < 1500 && SequencesKt.count(text.spans(ErrorSpan.class)) != count; i++) {
            idle();
        }
        TreeSet<String> marks = new TreeSet<>();
        for (ErrorSpan span : (List<ErrorSpan>) SequencesKt.toList(text.spans(ErrorSpan.class))) {
            // Each entry reads kind, spanned text and message, e.g. ERROR missing: missing cannot
            // be resolved to a variable.
            marks.add(span.type + " " + text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)) + ": " + span.message);
        }
        return marks.toString();
    }
}
