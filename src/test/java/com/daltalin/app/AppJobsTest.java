/*
 * Robolectric tests of the app shell. Each starts AppActivity through AppStart and checks the
 * result in preferences, the window manager, the Compose tree, started intents or the activity's
 * finishing flag. Restart cases destroy the current controller and call start() again, so the
 * second activity sees only saved session state.
 */
package com.daltalin.app;

import static com.daltalin.app.AppStart.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import androidx.compose.ui.node.LayoutNode;
import app.prefs.PrefsHelper;
import app.terminal.TerminalSettingsScreen;
import com.daltalin.terminal.TerminalWindow;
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

/**
 * The app's own jobs, each from the start of AppActivity: groups and windows, the saved session, a VIEW intent, installing
 * an APK, exit.
 */
@RunWith(RobolectricTestRunner.class)
public class AppJobsTest {
    /**
     * Replaced by each start(), so pause, stop and destroy reach the latest activity.
     */
    private ActivityController<AppActivity> controller;


    private AppActivity start() throws InterruptedException {
        controller = AppStart.start();
        return controller.get();
    }


    private static LayoutNode click(AppActivity activity, String label) throws InterruptedException {
        LayoutNode root = d.d_2.root(activity);
        // Fails with the tree dump when the click is refused; the root is returned so the caller
        // can keep searching it.
        assertTrue(root.printTree(), root.find(label).click());
        idle();
        return root;
    }

    @Test
    public void theFirstRunSetupEndsAndTheNextStartDoesNotRedoIt() throws InterruptedException {
        AppActivity activity = start();
        // The first run's setup stores the version under the core version key.
        assertEquals("1.0", PrefsHelper.getPreferences(activity).getString("com.daltalin.core.data.key.version", null));
        // A second start in the same test, finding that version, leaves the progress status empty.
        assertEquals("", start().progress.status.getValue());
    }

    @Test
    public void aTapOnAGroupShowsItsWindowAndClosingTheWindowLeavesIt() throws InterruptedException {
        AppActivity activity = start();
        LayoutNode root = click(activity, "Terminal");
        assertNotNull(root.printTree(), root.find("New terminal"));
        activity.core.getWindowManager().findWindow(TerminalWindow.class).close();
        idle();
        // The same root is searched after the close, and the terminal's New terminal item must be
        // gone from it.
        assertNull(root.printTree(), root.find("New terminal"));
        click(activity, "Files");
        assertNotNull(root.printTree(), root.find("Project files"));
    }

    @Test
    public void theOpenWindowsComeBackAfterARestart() throws InterruptedException {
        AppActivity activity = start();
        click(activity, "Terminal");
        controller.pause().stop().destroy();
        AppActivity restarted = start();
        // The restarted activity's window manager holds a terminal window again, rebuilt from the
        // saved session.
        assertFalse(restarted.core.getWindowManager().findWindows(TerminalWindow.class).isEmpty());
    }

    @Test
    public void aTextFileFromAnotherAppOpensInAnEditor() throws Exception {
        AppActivity activity = start();
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "notes.txt");
        Files.writeString(file.toPath(), "hello");
        // A VIEW intent for a text/plain file reaches the running activity as a new intent.
        controller.newIntent(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), "text/plain"));
        idle();
        LayoutNode root = d.d_2.root(activity);
        // The editor shows the file's name.
        assertNotNull(root.printTree(), root.find("notes.txt"));
    }

    @Test
    public void anApkIsInstalledOnceInstallsFromThisAppAreAllowed() throws Exception {
        AppActivity activity = start();
        File apk = new File(activity.getFilesDir(), "app.apk");
        Files.write(apk.toPath(), new byte[] {80, 75});
        activity.core.openFile(apk);
        Intent ask = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Opening the APK first starts, for a result, the settings screen that allows installing
        // unknown apps.
        assertEquals("android.settings.MANAGE_UNKNOWN_APP_SOURCES", ask.getAction());
        shadowOf(activity.getPackageManager()).setCanRequestPackageInstalls(true);
        // The permission is granted before the result comes back, so it is already in place when
        // RESULT_OK is handled.
        shadowOf(activity).receiveResult(ask, android.app.Activity.RESULT_OK, null);
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.intent.action.INSTALL_PACKAGE", install.getAction());
        // The install intent carries a content: URI rather than the file's path.
        assertEquals("content", install.getData().getScheme());
    }

    @Test
    public void backLeavesTheAppAndWithConfirmationOnlyTheSecondBackDoes() throws InterruptedException {
        AppActivity activity = start();
        // commit() writes synchronously, so the setting is in place before the first back press.
        PrefsHelper.getPreferences(activity).edit()
                .putBoolean("com.daltalin.core.pref.confirm_before_exiting_app", true).commit();
        // The file manager shown at the start takes back presses while its folder has a parent.
        assertTrue(activity.getDispatcher().hasEnabledCallbacks());
        // Back presses go to the file manager while it has enabled callbacks, at most 10 of them,
        // and none may finish the activity.
        for (int i = 0; i < 10 && activity.getDispatcher().hasEnabledCallbacks(); i++) {
            activity.onBackPressed();
            idle();
            assertFalse(activity.isFinishing());
        }
        activity.onBackPressed();
        // Once nothing else takes the key, the first press does not finish the activity; only the
        // second does.
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anActivityEndedDuringItsStartIsNotStartedAfterwards() throws InterruptedException {
        AppStart.host();
        // The activity is created and destroyed at once, while its start is still running.
        ActivityController<AppActivity> ended = Robolectric.buildActivity(AppActivity.class).create();
        ended.destroy();
        // The terminal settings are made just before the start's last part goes to the main thread.
        for (int i = 0; i < 600 && ended.get().core.getServiceManager().services().stream().noneMatch(TerminalSettingsScreen.class::isInstance); i++) {
            idle();
        }
        // Then 100 more rounds, so the part sent to the main thread has run.
        for (int i = 0; i < 100; i++) {
            idle();
        }
        // The ended activity's state holder is never given a state.
        assertNull(ended.get().getStateHolder().state.getValue());
    }
}
