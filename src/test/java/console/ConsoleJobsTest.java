/*
 * Runs the app's console, terminal and run features end to end. Each test starts AppActivity
 * through AppStart, reaches windows through the core's window manager, acts by clicking labels in
 * the layout tree or by writing to sessions, and then polls until the expected text appears.
 * waitFor and click keep the main looper turning and sleep between turns, because shell processes
 * and builds finish on other threads and post their results back. screen reads a terminal window's
 * transcript and gives an empty string while there is no window or content, so a poll can start
 * before the window opens.
 */
package console;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import androidx.compose.ui.node.LayoutNode;
import app.console.ConsoleFeature;
import app.console.ConsoleSettings;
import app.editor.tasks.SpannableText;
import app.graphics.ColorUtils;
import app.terminal.ColorScheme2;
import app.terminal.TerminalContent;
import app.text.tree.BasicTheme;
import app.text.tree.FirstThemeSpan;
import com.daltalin.app.AppActivity;
import com.daltalin.builder.brainfuck.BrainfuckConsoleWindow;
import com.daltalin.console.ConsoleWindow;
import com.daltalin.editor.EditorWindow;
import com.daltalin.terminal.AbstractTerminalWindow;
import com.daltalin.terminal.TerminalWindow;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The console, terminal and run jobs, each from the start of AppActivity. The start points the package
 * environment at stubs/bin, and the shell is the machine's own.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsoleJobsTest {
    @Before
    public void host() {
        ShadowEnvironment.addExternalDir("storage");
    }

    /**
     * Goes through AppStart, so the activity left by an earlier test is ended first and the start
     * has finished before the test acts.
     */
    private static AppActivity start() throws InterruptedException {
        return com.daltalin.app.AppStart.start().get();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls up to 1500 times with a 20 ms sleep each, about 30 seconds at most. It returns
        // without failing when time runs out, so callers assert afterwards; the last idle runs
        // whatever the final turn posted.
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static LayoutNode click(AppActivity activity, String label) throws InterruptedException {
        LayoutNode root = d.d_2.root(activity);
        // The printed tree is the assertion message, so a label that is found but not clickable
        // shows what was on screen. A label that is missing makes find give null, and the click
        // call then throws.
        assertTrue(root.printTree(), root.find(label).click());
        // Ten turns of 20 ms give the clicked handler's work time to post back; no condition is
        // checked here.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return root;
    }

    private static String screen(AbstractTerminalWindow window) {
        // A null window or null content gives empty text, so polls can begin before the window
        // exists.
        TerminalContent content = window == null ? null : (TerminalContent) window.content.getValue();
        return content == null ? "" : content.session.getTranscriptText();
    }

    private static File write(File dir, String name, String text) throws IOException {
        File file = new File(dir, name);
        // Creates any missing parent folders, so a nested path such as src/demo/Answer.java is
        // written in one call.
        file.getParentFile().mkdirs();
        Files.writeString(file.toPath(), text);
        return file;
    }

    /** Opens the file in an editor and runs it with its Run button; returns what the console shows once it ends. */
    private static String runInEditor(AppActivity activity, File file) throws InterruptedException {
        activity.core.openFile(file);
        // Waits for the editor's Run button to be in the tree before clicking it. The console text
        // is taken only once it holds the exit status line.
        waitFor(() -> d.d_2.root(activity).find("Run") != null);
        click(activity, "Run");
        waitFor(() -> screen(console(activity)).contains("[exit status"));
        return screen(console(activity));
    }

    private static ConsoleWindow console(AppActivity activity) {
        return (ConsoleWindow) activity.core.getWindowManager().findWindow(ConsoleWindow.class);
    }

    @Test
    public void aCommandTypedInTheTerminalShowsItsOutput() throws InterruptedException {
        AppActivity activity = start();
        click(activity, "Terminal");
        TerminalWindow terminal = (TerminalWindow) activity.core.getWindowManager().findWindow(TerminalWindow.class);
        ((TerminalContent) terminal.content.getValue()).session.write("echo $((6*7))\r");
        waitFor(() -> screen(terminal).contains("42\n"));
        assertTrue(screen(terminal), screen(terminal).contains("echo $((6*7))\n42\n"));
    }

    @Test
    public void aThirdTerminalOpensTheSubscriptionWithoutPremium() throws InterruptedException {
        AppActivity activity = start();
        click(activity, "Terminal");
        // The first New terminal makes two windows. The second click adds no window: the count
        // stays 2, and the next started activity is the subscription screen.
        click(activity, "New terminal");
        assertEquals(2, activity.core.getWindowManager().findWindows(TerminalWindow.class).size());
        click(activity, "New terminal");
        assertEquals(2, activity.core.getWindowManager().findWindows(TerminalWindow.class).size());
        Intent subscription = shadowOf(activity).getNextStartedActivity();
        assertNotNull(subscription);
        assertEquals("com.daltalin.subscription.SubscriptionActivity", subscription.getComponent().getClassName());
    }

    @Test
    public void aCommandRunInTheConsoleShowsItsOutputAndExitStatus() throws InterruptedException {
        AppActivity activity = start();
        ((ConsoleFeature) activity.core.getServiceManager().get(ConsoleFeature.class)).runInConsole("echo", "hello");
        // After the program's output the console adds an empty line and then the exit status line,
        // so echo hello gives exactly "hello", a blank line, and "[exit status 0]".
        waitFor(() -> screen(console(activity)).contains("[exit status"));
        assertEquals("hello\n\n[exit status 0]\n", screen(console(activity)));
        assertNotNull(d.d_2.root(activity).printTree(), d.d_2.root(activity).find("Console"));
    }

    @Test
    public void withoutPremiumTheConsoleAndTerminalColourSchemesGoBackToTheDefaults() throws InterruptedException {
        android.content.SharedPreferences preferences = prefs.PrefsHelper.getPreferences(RuntimeEnvironment.getApplication());
        // Schemes other than the defaults are stored before the start. The start resets them,
        // after which the console's light scheme is BLACK_ON_WHITE and both terminal schemes are
        // WHITE_ON_BLACK.
        preferences.edit().putString("com.daltalin.console.pref.dark_theme", "GREEN_ON_BLACK")
                .putString("com.daltalin.console.pref.light_theme", "WHITE_ON_BLUE")
                .putString("com.daltalin.terminal.pref.dark_theme", "GREEN_ON_BLACK")
                .putString("com.daltalin.terminal.pref.light_theme", "BLACK_ON_WHITE").commit();
        start();
        assertEquals("WHITE_ON_BLACK", preferences.getString("com.daltalin.console.pref.dark_theme", null));
        assertEquals("BLACK_ON_WHITE", preferences.getString("com.daltalin.console.pref.light_theme", null));
        assertEquals("WHITE_ON_BLACK", preferences.getString("com.daltalin.terminal.pref.dark_theme", null));
        assertEquals("WHITE_ON_BLACK", preferences.getString("com.daltalin.terminal.pref.light_theme", null));
    }

    @Test
    public void aJavaFileWithAMainRunsAndItsOutputShowsInTheConsole() throws Exception {
        AppActivity activity = start();
        // The source is written into the app's files folder; its main prints "Hi " followed by 42.
        File file = write(activity.getFilesDir(), "Hello.java",
                "public class Hello { public static void main(String[] a) { System.out.println(\"Hi \" + (6 * 7)); } }");
        String screen = runInEditor(activity, file);
        assertTrue(screen, screen.contains("Hi 42\n"));
        assertTrue(screen, screen.endsWith("[exit status 0]\n"));
    }

    @Test
    public void aJavaFileThatDoesNotCompileShowsTheErrorAndDoesNotRun() throws Exception {
        AppActivity activity = start();
        File file = write(activity.getFilesDir(), "Broken.java", "public class Broken { int x = ; }");
        String screen = runInEditor(activity, file);
        assertTrue(screen, screen.matches("(?s).*Broken\\.java(:1| \\(at line 1\\)).*"));
        assertTrue(screen, screen.endsWith("[exit status 1]\n"));
    }

    /** An Android project (a folder with AndroidManifest.xml and src) whose Main prints a value of another class. */
    private static File androidProject(AppActivity activity) throws IOException {
        // The folder holds AndroidManifest.xml and a src tree. Main calls Answer, so "Built 42"
        // appears only if both sources are compiled together.
        File project = new File(activity.getFilesDir(), "app");
        write(project, "AndroidManifest.xml", "<manifest package=\"demo\"/>");
        write(project, "src/demo/Answer.java", "package demo; class Answer { static int get() { return 6 * 7; } }");
        return write(project, "src/demo/Main.java",
                "package demo; public class Main { public static void main(String[] a) { System.out.println(\"Built \" + Answer.get()); } }");
    }

    @Test
    public void aJavaFileOfAnAndroidProjectIsBuiltWithTheProjectAndRun() throws Exception {
        AppActivity activity = start();
        String screen = runInEditor(activity, androidProject(activity));
        assertTrue(screen, screen.contains("Built 42\n"));
        assertTrue(screen, screen.endsWith("[exit status 0]\n"));
    }

    @Test
    public void withAutoSaveOffAProjectFileWithUnsavedEditsIsNotBuilt() throws Exception {
        // Auto save is turned off before the start, so the editor begins with it off.
        prefs.PrefsHelper.getPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("com.daltalin.editor.pref.auto_save", false).commit();
        AppActivity activity = start();
        activity.core.openFile(androidProject(activity));
        waitFor(() -> d.d_2.root(activity).find("Run") != null);
        EditorWindow editor = (EditorWindow) activity.core.getWindowManager().findWindow(EditorWindow.class);
        // The first toolbar item's text holds the editor's text, as the smart-typing test in the
        // editor tests also reads it. Inserting there leaves unsaved edits.
        editor.getToolbarItems().get(0).text.insert(0, "// edited\n");
        click(activity, "Run");
        // The run is refused: the check toast appears and the console stays empty.
        assertEquals(activity.getString(com.daltalin.ide.R.string.check_toast), ShadowToast.getTextOfLatestToast());
        assertEquals("", screen(console(activity)));
    }

    @Test
    public void aBrainfuckProgramRunsInTheConsoleReadsItsInputAndStopsAndRestarts() throws Exception {
        AppActivity activity = start();
        File file = write(activity.getFilesDir(), "hello.bf",
                "++++++++[>++++[>++>+++>+++>+<<<<-]>+>+>->>+[<]<-]>>.>---.+++++++..+++.>>.<-.<.+++.------.--------.>>+.>++.,+.");
        activity.core.openFile(file);
        // The editor is ready once a node whose value reads Filled.Build is in the tree. The run
        // is started with Ctrl+R, and onKeyDown returns true when the key is handled.
        waitFor(() -> withValue(d.d_2.root(activity), "Filled.Build") != null);
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_R, new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_R, 0, KeyEvent.META_CTRL_ON)));
        waitFor(() -> bfText(activity).contains("Hello World!\n"));
        SpannableText text = bfWindow(activity).getSession().console.text;
        // The program asks for input: the reader waits for a line.
        waitFor(() -> bfWindow(activity).getSession().console.awaitingInput);
        // A line is submitted by inserting "A" and a newline at the end of the console text. The
        // expected text then shows that line followed by B.
        text.insert(text.length(), "A\n");
        waitFor(() -> bfText(activity).endsWith("B"));
        assertEquals("Hello World!\nA\nB", bfText(activity));
        // After Restart the text is back to its first line alone. Stop then sets finished and
        // leaves that text unchanged.
        click(activity, "Restart");
        waitFor(() -> bfText(activity).equals("Hello World!\n"));
        assertEquals("Hello World!\n", bfText(activity));
        click(activity, "Stop");
        assertTrue(bfWindow(activity).getSession().console.finished);
        assertEquals("Hello World!\n", bfText(activity));
    }

    @Test
    public void aNewColourSchemeOfTheConsoleReplacesTheOldOneOnItsText() throws Exception {
        AppActivity activity = start();
        activity.core.openFile(write(activity.getFilesDir(), "dot.bf", "+."));
        waitFor(() -> withValue(d.d_2.root(activity), "Filled.Build") != null);
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_R, new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_R, 0, KeyEvent.META_CTRL_ON)));
        // The window and its session appear only after the run starts, so both are polled before
        // the view's text is read.
        waitFor(() -> bfWindow(activity) != null && bfWindow(activity).getSession() != null);
        SpannableText text = bfWindow(activity).getSession().view.getText();
        // Waits for the theme span to be on the text before the schemes change, so the later check
        // sees the span being replaced, not its first appearance.
        waitFor(() -> text.firstSpanOf(FirstThemeSpan.class) != null);
        ConsoleSettings.INSTANCE.setLightTheme(activity, ColorScheme2.GREEN_ON_BLACK);
        ConsoleSettings.INSTANCE.setDarkTheme(activity, ColorScheme2.GREEN_ON_BLACK);
        // Both the light and the dark scheme are set, so the check holds whichever one the app
        // applies. The span's foreground is compared with the scheme's foreground converted to
        // ARGB.
        int green = ColorUtils.toArgb(ColorScheme2.GREEN_ON_BLACK.foreground);
        waitFor(() -> ((BasicTheme) ((FirstThemeSpan) text.firstSpanOf(FirstThemeSpan.class)).theme).foregroundColor == green);
        assertEquals(green, ((BasicTheme) ((FirstThemeSpan) text.firstSpanOf(FirstThemeSpan.class)).theme).foregroundColor);
    }

    private static BrainfuckConsoleWindow bfWindow(AppActivity activity) {
        return (BrainfuckConsoleWindow) activity.core.getWindowManager().findWindow(BrainfuckConsoleWindow.class);
    }

    /**
     * Depth-first, pre-order search by the string form of each node's value. It gives the first
     * match, or null when no node matches.
     */
    private static LayoutNode withValue(LayoutNode node, String value) {
        if (node.value != null && value.equals(node.value.toString())) {
            return node;
        }
        for (LayoutNode child : node.children) {
            LayoutNode found = withValue(child, value);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static String bfText(AppActivity activity) {
        BrainfuckConsoleWindow window = bfWindow(activity);
        // Empty while the window or its session is missing, so polls can begin before the run
        // opens them.
        return window == null || window.getSession() == null ? "" : window.getSession().console.text.toString();
    }

    @Test
    public void openAndContentUriTypedInTheTerminalReachTheApp() throws Exception {
        AppActivity activity = start();
        File dir = new File(activity.getFilesDir(), "work");
        write(dir, "notes.txt", "hello");
        click(activity, "Terminal");
        TerminalWindow terminal = (TerminalWindow) activity.core.getWindowManager().findWindow(TerminalWindow.class);
        ((TerminalContent) terminal.content.getValue()).session.write(
                "cd " + dir + " && open notes.txt && content-uri \"$PWD/notes.txt\"; echo; open; echo \"[$?]\"\r");
        // The shell line changes to the folder, opens the file, prints its content URI, then calls
        // open with no argument and prints its status. The wait ends when "[1]" shows and a
        // notes.txt node is in the tree.
        waitFor(() -> screen(terminal).contains("[1]") && d.d_2.root(activity).find("notes.txt") != null);
        assertNotNull(d.d_2.root(activity).printTree(), d.d_2.root(activity).find("notes.txt"));
        String screen = screen(terminal);
        // The URI uses the package's FileProvider authority and ends with the file's path below
        // the files folder.
        assertTrue(screen, screen.contains("\ncontent://" + activity.getPackageName() + ".FileProvider/"));
        assertTrue(screen, screen.contains("/work/notes.txt\nopen: Single file argument expected\n[1]"));
    }

    @Test
    public void theShellsCommandsTakeOneFileAndOtherNamesAreNotTheirs() throws Exception {
        AppActivity activity = start();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (String command : new String[] {"open", "content-uri"}) {
            try {
                // Calls the bridge directly: open and content-uri each throw
                // IllegalArgumentException when given two file arguments.
                activity.core.bridge.run(command, new String[] {"a", "b"}, new ByteArrayInputStream(new byte[0]), out, out);
                throw new AssertionError(command + " took two files");
            } catch (IllegalArgumentException expected) {
                assertEquals("Single file argument expected", expected.getMessage());
            }
        }
        // run returns false for a command it does not own, and writes nothing to either stream.
        assertFalse(activity.core.bridge.run("ls", new String[0], new ByteArrayInputStream(new byte[0]), out, out));
        assertEquals("", out.toString());
    }

    @Test
    public void aCommandOfTheCoreFindsItsProgramThroughTheToolsSetting() throws Exception {
        AppActivity activity = start();
        // runCommand finds sh through the tools path that AppStart.host stores. The shell sees
        // PREFIX as the root folder under the files folder, and the output ends with the same
        // blank line and exit status that the console adds.
        Process process = activity.core.runCommand("consolerun", "sh", "-c", "echo $PREFIX");
        String output = new String(process.getInputStream().readAllBytes());
        assertEquals(0, process.waitFor());
        assertEquals(new File(activity.getFilesDir(), "root").getPath() + "\n\n[exit status 0]\n", output);
    }
}
