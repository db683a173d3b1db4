/*
 * Robolectric tests that drive the browser window as a user would. Each test starts AppActivity,
 * finds the BrowserWindow through the window manager, acts on the Compose layout tree by label or
 * role, and checks the ShadowWebView's recorded loads and reloads. Engine events such as page
 * starts, history moves, titles and console lines are produced by calling the window's own
 * WebViewClient or WebChromeClient. Each action is followed by idle() before the tree is read, and
 * lookups that fail print the whole tree.
 */
package browser;

import static com.daltalin.app.AppStart.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import androidx.compose.ui.node.LayoutNode;
import com.daltalin.app.AppActivity;
import com.daltalin.app.AppStart;
import com.daltalin.browser.BrowserWindow;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

/**
 * The browser's jobs, each from the start of AppActivity, checking what the WebView was asked to load and what the
 * window shows. Robolectric's WebView loads nothing: where a test says what "the engine" reports, it plays the part
 * of the page engine (its history and the page's title), as the shadow doesn't.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowserJobsTest {
    /**
     * Kept so the restart test can pause, stop and destroy the activity and put a new one in its
     * place.
     */
    private ActivityController<AppActivity> controller;
    /**
     * Replaced along with controller on a restart, so root() and window() follow the newest
     * activity.
     */
    private AppActivity activity;

    /** Starts the app and opens a web address in the browser window, as another app hands it over. */
    private BrowserWindow open(String url) throws InterruptedException {
        controller = AppStart.start();
        activity = controller.get();
        // The URL arrives as the data of an ACTION_VIEW intent delivered to the running activity.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        idle();
        return window();
    }

    private BrowserWindow window() {
        BrowserWindow window = (BrowserWindow) activity.core.getWindowManager().findWindow(BrowserWindow.class);
        // The tree dump is the failure message, so a missing window shows what was on screen
        // instead.
        assertNotNull(root().printTree(), window);
        return window;
    }

    private LayoutNode root() {
        return d.d_2.root(activity);
    }

    private static ShadowWebView web(BrowserWindow window) {
        // Shadow of the WebView the window's controller owns; it records the last loaded URL and
        // the reload count and hands back the clients the window installed.
        return shadowOf(window.webController.webView);
    }

    /** The first node of the given role, depth first. */
    private static LayoutNode byRole(LayoutNode node, String role) {
        // Compared from the role side, so nodes without a role are skipped rather than failing.
        if (role.equals(node.role)) {
            return node;
        }
        for (LayoutNode child : node.children) {
            LayoutNode found = byRole(child, role);
            if (found != null) {
                return found;
            }
        }
        // Null when no node in this subtree has the role; callers assert on that.
        return null;
    }

    /** Taps the item of the browser's overflow menu, opening the menu first. */
    private void menu(String item) throws InterruptedException {
        // Opening only when no Menu node exists lets this helper be used whether or not the menu
        // is already open.
        if (byRole(root(), "Menu") == null) {
            root().find("More").click();
            idle();
        }
        LayoutNode node = byRole(root(), "Menu").find(item);
        // The null check comes first, so a missing item fails the assertion instead of throwing.
        assertTrue(root().printTree(), node != null && node.click());
        idle();
    }

    /** Types into the open dialog's text field. */
    private void type(String text) throws InterruptedException {
        // The text goes to the node with role Dialog, and the assertion fails when typing there is
        // refused.
        assertTrue(root().printTree(), byRole(root(), "Dialog").type(text));
        idle();
    }

    /** A page the test writes, as a file: address. */
    private static String page(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        // Overwrites any earlier file of that name; the title equals the name, so notes.html
        // yields a page titled notes.html.
        Files.writeString(file.toPath(), "<html><title>" + name + "</title><body>hello</body></html>");
        // A file: URI, the same string the WebView is later expected to have loaded.
        return Uri.fromFile(file).toString();
    }

    /** Enters an address in the browser's Open dialog. */
    private void enter(String address) throws InterruptedException {
        menu("Open");
        type(address);
        assertTrue(root().printTree(), root().find("OK").click());
        idle();
    }

    @Test
    public void aWebAddressHandedToTheAppOpensInTheBrowserWindow() throws InterruptedException {
        BrowserWindow window = open("https://example.org/page");
        assertEquals("https://example.org/page", web(window).getLastLoadedUrl());
    }

    @Test
    public void anAddressEnteredInTheOpenDialogIsLoadedAndAnEmptyOneIsRefused() throws Exception {
        BrowserWindow window = open("https://example.org/page");
        menu("Open");
        // Blank input: the OK click that follows must report that it did nothing.
        type("  ");
        assertFalse(root().printTree(), root().find("OK").click());
        String page = page("notes.html");
        type(page);
        assertTrue(root().find("OK").click());
        idle();
        assertEquals(page, web(window).getLastLoadedUrl());
        // Once the address is loaded, the dialog and its OK button are gone.
        assertNull(root().printTree(), root().find("OK"));
    }

    @Test
    public void anAddressWithoutSchemeIsAskedOverHttps() throws InterruptedException {
        BrowserWindow window = open("https://example.org/page");
        enter("example.com/docs");
        assertEquals("https://example.com/docs", web(window).getLastLoadedUrl());
    }

    @Test
    public void backAndForwardFollowThePagesHistory() throws Exception {
        BrowserWindow window = open("https://example.org/page");
        ShadowWebView web = web(window);
        // Fires the client's page start and finish callbacks for the first page.
        web.performSuccessfulPageLoadClientCallbacks();
        web.pushEntryToHistory("https://example.org/page");
        String second = page("second.html");
        // Both addresses go into the shadow's history with the second last, so there is an entry
        // to go back to and none ahead.
        web.pushEntryToHistory(second);
        enter(second);
        idle();
        assertNull(root().printTree(), root().find("Forward"));
        menu("Back");
        // Back brings the controller's address to the first history entry.
        assertEquals("https://example.org/page", window.webController.getUrl());
        // The engine tells of the move in the history.
        web.getWebViewClient().doUpdateVisitedHistory(window.webController.webView, window.webController.getUrl(), false);
        idle();
        menu("Forward");
        assertEquals(second, window.webController.getUrl());
        // The back key goes back in the page as well, before it would leave the app.
        web.getWebViewClient().doUpdateVisitedHistory(window.webController.webView, second, false);
        idle();
        activity.onBackPressed();
        assertEquals("https://example.org/page", window.webController.getUrl());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aLoadingPageShowsTheBarAndStopAndALoadedOneOffersRefresh() throws InterruptedException {
        BrowserWindow window = open("https://example.org/page");
        WebView view = window.webController.webView;
        // The engine starts the page, then ends it.
        web(window).getWebViewClient().onPageStarted(view, "https://example.org/page", null);
        idle();
        // A started page shows a node with role Progress, and the overflow menu then offers Stop.
        assertNotNull(root().printTree(), byRole(root(), "Progress"));
        root().find("More").click();
        idle();
        assertNotNull(root().printTree(), byRole(root(), "Menu").find("Stop"));
        web(window).getWebViewClient().onPageFinished(view, "https://example.org/page");
        idle();
        // After onPageFinished the Progress node is gone, and the Refresh tap must be the first
        // reload the shadow counts.
        assertNull(root().printTree(), byRole(root(), "Progress"));
        menu("Refresh");
        assertEquals(1, web(window).getReloadInvocations());
    }

    @Test
    public void desktopModeAsksForPagesAsADesktopBrowser() throws InterruptedException {
        BrowserWindow window = open("https://example.org/page");
        menu("Desktop mode");
        android.webkit.WebSettings settings = window.webController.webView.getSettings();
        // The user agent is the assertion message, so a failure shows the string that still
        // contains Mobile.
        assertFalse(settings.getUserAgentString(), settings.getUserAgentString().contains("Mobile"));
        assertTrue(settings.getUseWideViewPort());
        // Switching the mode reloads the page once.
        assertEquals(1, web(window).getReloadInvocations());
        menu("Desktop mode");
        assertTrue(settings.getUserAgentString().contains("Mobile"));
    }

    @Test
    public void thePageItsTitleAndDesktopModeComeBackAfterARestart() throws Exception {
        BrowserWindow window = open("https://example.org/page");
        web(window).performSuccessfulPageLoadClientCallbacks();
        String page = page("kept.html");
        enter(page);
        // The engine reads the page's title.
        web(window).getWebChromeClient().onReceivedTitle(window.webController.webView, "Kept page");
        menu("Desktop mode");
        idle();
        // Tears the first activity down fully before a fresh start, so whatever shows afterwards
        // comes from saved state.
        controller.pause().stop().destroy();
        controller = AppStart.start();
        activity = controller.get();
        root().find("Browser").click();
        idle();
        BrowserWindow restored = window();
        assertEquals(page, web(restored).getLastLoadedUrl());
        assertNotNull(root().printTree(), root().find("Kept page"));
        // Address, title and desktop mode all come back, with the wide viewport standing for
        // desktop mode.
        assertTrue(restored.webController.webView.getSettings().getUseWideViewPort());
    }

    @Test
    public void thePagesConsoleMessagesShowInTheConsolePanel() throws InterruptedException {
        BrowserWindow window = open("https://example.org/page");
        web(window).getWebChromeClient().onConsoleMessage(
                new ConsoleMessage("ready", "file:///sdcard/site/index.html", 12, ConsoleMessage.MessageLevel.LOG));
        menu("Console");
        assertNotNull(root().printTree(), root().find("ready   index.html:12"));
    }

    @Test
    public void runOnAnHtmlFileOpenInTheEditorPreviewsItInTheBrowserAndEditReturnsToIt() throws Exception {
        controller = AppStart.start();
        activity = controller.get();
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "site/index.html");
        file.getParentFile().mkdirs();
        Files.writeString(file.toPath(), "<html><body>hi</body></html>");
        activity.core.openFile(file);
        // Run appears only after some idle rounds, so the loop waits up to 300 of them; the bound
        // ends a run in which it never shows.
        for (int i = 0; i < 300 && root().find("Run") == null; i++) {
            idle();
        }
        assertTrue(root().printTree(), root().find("Run").click());
        idle();
        BrowserWindow window = window();
        String url = Uri.fromFile(file).toString();
        assertEquals(url, web(window).getLastLoadedUrl());
        // The engine starts the page; a local page can be edited.
        web(window).getWebViewClient().onPageStarted(window.webController.webView, url, null);
        idle();
        // The editor is closed first, so Edit must open a new one; exactly one editor window
        // afterwards shows it was not opened twice.
        activity.core.getWindowManager().findWindow(com.daltalin.editor.EditorWindow.class).close();
        idle();
        assertTrue(root().printTree(), root().find("Edit").click());
        idle();
        assertEquals(1, activity.core.getWindowManager().findWindows(com.daltalin.editor.EditorWindow.class).size());
    }

    @Test
    public void openInBrowserHandsThePageToAnotherApp() throws InterruptedException {
        BrowserWindow window = open("https://example.org/page");
        web(window).getWebViewClient().onPageStarted(window.webController.webView, "https://example.org/page", null);
        idle();
        menu("Open in browser");
        idle();
        // The page goes out wrapped in ACTION_CHOOSER, and the VIEW intent inside carries the page
        // address as its data.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.parse("https://example.org/page"), view.getData());
    }

    @Test
    public void aPagesFileInputOffersOnlyTheAcceptedFilesAndHandsThePickedOneBack() throws Exception {
        BrowserWindow window = open("https://example.org/page");
        File dir = activity.core.getCurrentDirectory();
        Files.write(new File(dir, "photo.png").toPath(), new byte[] {1});
        Files.write(new File(dir, "photo.v2.png").toPath(), new byte[] {1});
        Files.writeString(new File(dir, "notes.txt").toPath(), "x");
        // A one-slot holder, since the lambda can only write through an effectively final
        // variable.
        Uri[][] picked = new Uri[1][];
        WebChromeClient.FileChooserParams params = new WebChromeClient.FileChooserParams() {
            @Override public int getMode() { return MODE_OPEN; }
            // Only images are accepted, so the listing must leave out notes.txt.
            @Override public String[] getAcceptTypes() { return new String[] {"image/*"}; }
            @Override public boolean isCaptureEnabled() { return false; }
            @Override public CharSequence getTitle() { return "Choose a picture"; }
            @Override public String getFilenameHint() { return null; }
            @Override public Intent createIntent() { return null; }
        };
        web(window).getWebChromeClient().onShowFileChooser(window.webController.webView, uris -> picked[0] = uris, params);
        idle();
        LayoutNode root = root();
        assertNull(root.printTree(), root.find("notes.txt"));
        // A name with two dots is still listed as an image.
        assertNotNull(root.printTree(), root.find("photo.v2.png"));
        assertTrue(root.printTree(), root.find("photo.png").click());
        idle();
        // The tapped file comes back through the callback as the first entry, a file: URI.
        assertEquals(Uri.fromFile(new File(dir, "photo.png")), picked[0][0]);
    }

    @Test
    public void aFileInputsAcceptedTypesMatchByExactTypeWildcardOrDottedExtension() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getFilesDir();
        Files.write(new File(dir, "song.mp3").toPath(), new byte[] {1});
        Files.write(new File(dir, "page.html").toPath(), new byte[] {1});
        Files.write(new File(dir, "data.zzz").toPath(), new byte[] {1});
        android.webkit.MimeTypeMap types = android.webkit.MimeTypeMap.getSingleton();
        // acceptsMimeType is static, so these cases need no activity; each builds a file node for
        // a name in the files directory and tests it against a filter.
        java.util.function.BiPredicate<String[], String> accepts = (filter, name) ->
                BrowserWindow.acceptsMimeType(filter, types, nodes.FileNodeFactory.toFileNode(new File(dir, name)));
        // An empty filter accepts any file, here data.zzz.
        assertTrue(accepts.test(new String[0], "data.zzz"));
        assertTrue(accepts.test(new String[] {"audio/*"}, "song.mp3"));
        assertFalse(accepts.test(new String[] {"image/*", "video/*"}, "song.mp3"));
        assertTrue(accepts.test(new String[] {"text/html"}, "page.html"));
        // An entry starting with a dot matches the file's extension.
        assertTrue(accepts.test(new String[] {".zzz"}, "data.zzz"));
        // Without the dot, zzz matches nothing, and text/html does not fit data.zzz either, so the
        // file is refused.
        assertFalse(accepts.test(new String[] {"zzz", "text/html"}, "data.zzz"));
        // A node built from an empty name passes an exact image type.
        assertTrue(accepts.test(new String[] {"image/png"}, ""));
    }
}
