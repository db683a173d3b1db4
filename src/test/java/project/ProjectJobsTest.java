/*
 * Checks the project window and the new-file and new-project dialogs end to end under Robolectric,
 * reading the files they leave on disk. Tests mark a folder under the app's files directory as the
 * current project through TaggedHolder, start AppActivity and tap labels in the Compose LayoutNode
 * tree. Where opening or creating a project restarts the activity, tests wait with restarted
 * before asserting on the new activity's baseDirectory or its editor. tap picks the last matching
 * node, so a dialog's button wins over a screen label with the same text, and it lets one idle
 * round run after each click.
 */
package project;

import static com.daltalin.app.AppStart.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.compose.ui.node.LayoutNode;
import app.tagged.TaggedHolder;
import com.daltalin.app.AppActivity;
import com.daltalin.app.AppStart;
import com.daltalin.editor.EditorWindow;
import com.daltalin.project.ProjectWindow;
import java.io.File;
import java.nio.file.Files;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

/** The project and template jobs, each from the start of AppActivity, checking the files they leave. */
@RunWith(RobolectricTestRunner.class)
public class ProjectJobsTest {
    /**
     * The controller of the activity started last; restarted re-reads the activity it holds.
     */
    private ActivityController<AppActivity> controller;


    private AppActivity start() throws InterruptedException {
        controller = AppStart.start();
        return controller.get();
    }


    /** The last node with this label: a dialog's button comes after the screen's. */
    private static LayoutNode last(LayoutNode node, String label) {
        // Depth-first: a match found in any child replaces the node's own match and that of
        // earlier children, so the result is the last match in pre-order, or null when nothing
        // matches.
        LayoutNode found = label.equals(node.text()) ? node : null;
        for (LayoutNode child : node.children) {
            LayoutNode inner = last(child, label);
            found = inner != null ? inner : found;
        }
        return found;
    }

    private static LayoutNode tap(AppActivity activity, String label) throws InterruptedException {
        LayoutNode root = d.d_2.root(activity);
        LayoutNode node = last(root, label);
        // Fails with the printed tree when the label is absent or the click returns false; the
        // root it searched is returned for the caller's checks.
        assertTrue(root.printTree(), node != null && node.click());
        idle();
        return root;
    }

    /** Waits for the activity the controller holds now (after a restart) to end its start. */
    private AppActivity restarted() throws InterruptedException {
        // Up to 600 idle rounds while the state of the controller's current activity is null; the
        // controller is asked again each round because a restart changes the activity it holds.
        for (int i = 0; i < 600 && (controller.get().getStateHolder().state.getValue() == null); i++) {
            idle();
        }
        // One more idle round lets the start finish after the state is set.
        idle();
        return controller.get();
    }

    @Test
    public void aChosenFolderBecomesTheProjectAndItsTreeShowsItsFiles() throws Exception {
        AppActivity activity = start();
        File folder = new File(activity.core.getCurrentDirectory(), "demo");
        assertTrue(new File(folder, "src").mkdirs());
        Files.writeString(new File(folder, "Main.java").toPath(), "class Main {}");
        // Project, Open project, the demo folder, then Open picks the folder; the app then
        // restarts on it.
        tap(activity, "Project");
        tap(activity, "Open project");
        tap(activity, "demo");
        tap(activity, "Open");
        AppActivity reopened = restarted();
        // The folder is compared in its absolute form against the reopened activity's base
        // directory.
        assertEquals(folder.getAbsoluteFile(), reopened.core.baseDirectory);
        LayoutNode root = tap(reopened, "Project");
        assertNotNull(root.printTree(), root.find("Main.java"));
    }

    /** Starts on a project folder of the app's files and opens the project window's "new" menu. */
    private AppActivity startOnProject(File project) throws InterruptedException {
        // mkdirs must succeed, so the folder must not exist yet; it is recorded as current project
        // before start, so the app starts on it.
        assertTrue(project.mkdirs());
        new TaggedHolder(RuntimeEnvironment.getApplication()).setCurrentProject(project);
        AppActivity activity = start();
        tap(activity, "Project");
        tap(activity, "New file");
        return activity;
    }

    private static File project(String name) {
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
    }

    /** Back to the project window of the Files group and its "new" menu. */
    private static void newMenu(AppActivity activity) throws InterruptedException {
        // Clicking Files goes back to that window group, then Project and New file reopen the menu
        // the next create uses.
        assertTrue(d.d_2.root(activity).find("Files").click());
        idle();
        tap(activity, "Project");
        tap(activity, "New file");
    }

    /** Picks a "new" menu item, names the file in its dialog and confirms. */
    private static LayoutNode create(AppActivity activity, String item, String name) throws InterruptedException {
        tap(activity, item);
        LayoutNode root = d.d_2.root(activity);
        // The last Name field is the dialog's; the root returned after Create lets callers look
        // for an error such as File already exists.
        assertTrue(root.printTree(), last(root, "Name").type(name));
        idle();
        return tap(activity, "Create");
    }

    private static void type(AppActivity activity, String field, String text) throws InterruptedException {
        LayoutNode root = d.d_2.root(activity);
        assertTrue(root.printTree(), last(root, field).type(text));
        idle();
    }

    private static boolean editorShows(AppActivity activity, String name) {
        LayoutNode root = d.d_2.root(activity);
        // Both parts are needed: the name alone could match the project tree's entry, so at least
        // one EditorWindow must also be open.
        return root.find(name) != null && !activity.core.getWindowManager().findWindows(EditorWindow.class).isEmpty();
    }

    @Test
    public void aFolderOfTheProjectTreeOpensInPlaceAndATapOnItsFileOpensIt() throws Exception {
        File dir = project("tree");
        assertTrue(dir.mkdirs());
        assertTrue(new File(dir, "src").mkdirs());
        Files.writeString(new File(dir, "src/Main.java").toPath(), "class Main {}");
        new TaggedHolder(RuntimeEnvironment.getApplication()).setCurrentProject(dir);
        AppActivity activity = start();
        LayoutNode root = tap(activity, "Project");
        // Folders start collapsed, so Main.java inside src is not listed yet.
        assertNull(root.printTree(), root.find("Main.java"));
        // The arrow is the first child of the first child of the src/ row's parent; checking its
        // role is IconButton makes sure the expand button, not another node, is clicked.
        LayoutNode arrow = root.find("src/").parent.children.get(0).children.get(0);
        assertTrue(root.printTree(), "IconButton".equals(arrow.role) && arrow.click());
        idle();
        tap(activity, "Main.java");
        assertTrue(d.d_2.root(activity).printTree(), editorShows(activity, "Main.java"));
    }

    @Test
    public void anEarlierProjectIsReopenedFromTheRecentProjectsOfTheMenu() throws Exception {
        File first = project("first");
        File second = project("second");
        assertTrue(first.mkdirs() && second.mkdirs());
        TaggedHolder holder = new TaggedHolder(RuntimeEnvironment.getApplication());
        holder.setCurrentProject(first);
        // Setting first and then second leaves second current, while the Recent projects menu
        // still lists first by its path.
        holder.setCurrentProject(second);
        AppActivity activity = start();
        tap(activity, "Menu");
        tap(activity, "Recent projects");
        tap(activity, first.getPath());
        assertEquals(first, restarted().core.baseDirectory);
    }

    @Test
    public void aNewAndroidProjectIsRefusedWithEmptyFieldsThenWrittenAndOpenedOnMainActivity() throws Exception {
        File dir = project("apps");
        AppActivity activity = startOnProject(dir);
        tap(activity, "New Android project");
        // Create with every field empty must show an Error.
        LayoutNode root = tap(activity, "Create");
        assertNotNull(root.printTree(), root.find("Error"));
        // Nothing may be written into the folder while the dialog refuses.
        assertEquals(0, dir.list().length);
        type(activity, "Project name", "Hello");
        type(activity, "App name", "Hello");
        type(activity, "Package name", "com.example.hello");
        tap(activity, "Create");
        AppActivity reopened = restarted();
        File created = new File(dir, "Hello");
        assertEquals(created, reopened.core.baseDirectory);
        assertTrue(Files.readString(new File(created, "AndroidManifest.xml").toPath()).contains("com.example.hello"));
        // The package name becomes the source folders: com.example.hello gives
        // src/com/example/hello.
        assertTrue(Files.readString(new File(created, "src/com/example/hello/MainActivity.java").toPath())
                .startsWith("package com.example.hello;"));
        assertTrue(editorShows(reopened, "MainActivity.java"));
    }

    @Test
    public void newActivityServiceAndLayoutFilesAreWrittenInTheFolder() throws Exception {
        File dir = project("app");
        AppActivity activity = startOnProject(dir);
        // The name Start is given without an extension and becomes Start.java.
        create(activity, "New Activity", "Start");
        assertTrue(Files.readString(new File(dir, "Start.java").toPath()).contains("public class Start extends Activity {"));
        assertTrue(editorShows(activity, "Start.java"));
        newMenu(activity);
        // The name is given as Sync.java, and the file must still be Sync.java in the folder.
        create(activity, "New Service", "Sync.java");
        assertTrue(Files.readString(new File(dir, "Sync.java").toPath()).contains("public int onStartCommand(Intent intent, int flags, int startId) {"));
        newMenu(activity);
        // A layout named main becomes main.xml.
        create(activity, "New layout", "main");
        assertTrue(Files.readString(new File(dir, "main.xml").toPath()).contains("<TextView"));
    }

    @Test
    public void aNewWebProjectGetsTheTemplatesIndexPageAndOpensOnIt() throws Exception {
        File dir = project("sites");
        AppActivity activity = startOnProject(dir);
        // Create project opens the web project dialog; the idle round lets it appear before its
        // Name field is typed into.
        last(d.d_2.root(activity), "Create project").click();
        idle();
        type(activity, "Name", "site");
        tap(activity, "Create");
        AppActivity reopened = restarted();
        assertEquals(new File(dir, "site"), reopened.core.baseDirectory);
        assertTrue(Files.readString(new File(dir, "site/index.html").toPath()).contains("<html"));
        assertTrue(editorShows(reopened, "index.html"));
    }

    @Test
    public void newHtmlCssAndJavaScriptFilesAreWrittenAndOpened() throws Exception {
        File dir = project("web");
        AppActivity activity = startOnProject(dir);
        create(activity, "HTML", "index");
        // The HTML template puts the given name in the page title.
        assertTrue(Files.readString(new File(dir, "index.html").toPath()).contains("<title>index</title>"));
        newMenu(activity);
        create(activity, "CSS", "style");
        assertTrue(new File(dir, "style.css").isFile());
        newMenu(activity);
        create(activity, "JavaScript", "app");
        assertTrue(new File(dir, "app.js").isFile());
        assertTrue(editorShows(activity, "app.js"));
    }

    @Test
    public void aJavaClassIsWrittenInItsPackageAndANewJavaProjectOpensOnItsMain() throws Exception {
        File dir = project("java");
        AppActivity activity = startOnProject(dir);
        tap(activity, "Java");
        type(activity, "Name", "Greeter");
        type(activity, "Package name", "org.demo");
        tap(activity, "Create");
        // Greeter.java is read from the folder's top level, and its package line carries the typed
        // package.
        String greeter = Files.readString(new File(dir, "Greeter.java").toPath());
        assertTrue(greeter, greeter.startsWith("package org.demo;") && greeter.contains("class Greeter"));
        newMenu(activity);
        assertTrue(d.d_2.root(activity).find("Create project").click());
        idle();
        type(activity, "Name", "tool");
        type(activity, "Package name", "org.tool");
        tap(activity, "Create");
        AppActivity reopened = restarted();
        assertEquals(new File(dir, "tool"), reopened.core.baseDirectory);
        // A Java project gets a libs folder, and its Main class goes under src in folders that
        // follow the package.
        assertTrue(new File(dir, "tool/libs").isDirectory());
        assertTrue(Files.readString(new File(dir, "tool/src/org/tool/Main.java").toPath()).contains("public static void main("));
    }

    @Test
    public void anAndroidProjectWithATargetSdkThatIsNoNumberIsRefused() throws Exception {
        File dir = project("sdk");
        AppActivity activity = startOnProject(dir);
        tap(activity, "New Android project");
        type(activity, "Project name", "Hello");
        type(activity, "App name", "Hello");
        type(activity, "Package name", "com.example.hello");
        // A Target SDK that is not a number must block creation: an Error shows and no Hello
        // folder appears.
        type(activity, "Target SDK", "latest");
        LayoutNode root = tap(activity, "Create");
        assertNotNull(root.printTree(), root.find("Error"));
        assertFalse(new File(dir, "Hello").exists());
    }

    @Test
    public void aNewFileOverAnExistingOneIsRefusedAndTheOldFileKept() throws Exception {
        File dir = project("keep");
        AppActivity activity = startOnProject(dir);
        // The file is written while the menu is already open, so the clash is only met when Create
        // is pressed.
        Files.writeString(new File(dir, "index.html").toPath(), "mine");
        LayoutNode root = create(activity, "HTML", "index");
        assertNotNull(root.printTree(), root.find("File already exists"));
        // The refused create leaves the old content in place.
        assertEquals("mine", Files.readString(new File(dir, "index.html").toPath()));
    }
}
