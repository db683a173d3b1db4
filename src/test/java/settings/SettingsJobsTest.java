/*
 * Drives the settings screens through the composed UI tree of an AppActivity under Robolectric.
 * Each test builds a fresh activity, clicks nodes found by their label and calls AppStart.idle
 * before it asserts. It then checks both the stored preference and what the tree shows. The tests
 * cover toggled switches, the multi-window split, the dark mode dialog, the terminal colour
 * schemes and the licences screen. The last test covers the storage prompt shown when all-files
 * access is refused.
 */
package settings;

import static com.daltalin.app.AppStart.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import androidx.compose.ui.node.LayoutNode;
import app.prefs.PrefsHelper;
import com.daltalin.app.AppActivity;
import com.daltalin.app.AppStart;
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** App settings, About and the licences, and storage access, each from the start of AppActivity. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    /**
     * Each test starts its own activity, so state from one test's clicks is not shared through the
     * activity.
     */
    private static AppActivity start() throws InterruptedException {
        AppActivity activity = AppStart.start().get();
        return activity;
    }


    /**
     * On a missing label or an unhandled click the assertion fails with the whole printed tree in
     * its message. The returned root is reused by callers after later clicks, and they expect it
     * to show those later changes.
     */
    private static LayoutNode click(AppActivity activity, String label) throws InterruptedException {
        LayoutNode root = d.d_2.root(activity);
        assertTrue(root.printTree(), root.find(label) != null && root.find(label).click());
        idle();
        return root;
    }

    /**
     * Keys carry the prefix com.daltalin.core.pref. The default is chosen opposite to the asserted
     * value, so the assertion proves a write happened. For example, compact_bar is read with a
     * default of true and asserted false.
     */
    private static boolean pref(AppActivity activity, String name, boolean unset) {
        return PrefsHelper.getPreferences(activity).getBoolean("com.daltalin.core.pref." + name, unset);
    }

    @Test
    public void aSettingsSwitchIsKeptAndApplied() throws InterruptedException {
        AppActivity activity = start();
        LayoutNode root = click(activity, "Settings");
        // Before the switch is clicked, the Console group is shown as an Icon node.
        assertEquals(root.printTree(), "Icon", root.find("Console").role);
        click(activity, "Compact bar");
        assertFalse(pref(activity, "compact_bar", true));
        // Out of the compact bar, each group's title is a text of its own beside its icon.
        assertEquals(root.printTree(), "Text", root.find("Console").role);
        click(activity, "Confirm before exiting");
        click(activity, "Full screen");
        // Both switches default to false here, so true shows that each click stored its value.
        assertTrue(pref(activity, "confirm_before_exiting_app", false));
        assertTrue(pref(activity, "full_screen", false));
    }

    @Test
    public void withMultiWindowOnTheWindowsShowSideBySideAndEachTakesItsClicks() throws InterruptedException {
        AppActivity activity = start();
        click(activity, "Settings");
        LayoutNode root = click(activity, "Multi-window");
        // The default of false makes this assertion prove the switch was stored as on.
        assertTrue(pref(activity, "multi_window", false));
        // The file manager shown at the start, a divider, then the settings.
        assertNotNull(root.printTree(), root.find("Project files"));
        assertNotNull(root.printTree(), root.find("VERTICAL"));
        click(activity, "Terminal");
        click(activity, "New terminal");
        // The terminals are counted in the window manager rather than in the tree. There must be
        // exactly two after Terminal and then New terminal.
        assertEquals(2, activity.core.getWindowManager().findWindows(com.daltalin.terminal.TerminalWindow.class).size());
        click(activity, "More");
        // The More menu with Show files as is still reached while the terminals are open.
        assertNotNull(root.printTree(), root.find("Show files as"));
        // Off, the terminal alone shows.
        click(activity, "Multi-window");
        assertNull(root.printTree(), root.find("Project files"));
        assertNotNull(root.printTree(), root.find("New terminal"));
    }

    @Test
    public void darkModeIsChosenInADialogAndKept() throws InterruptedException {
        AppActivity activity = start();
        click(activity, "Settings");
        click(activity, "Dark mode");
        // The choice is offered in a platform AlertDialog, read through Robolectric's shadow of
        // the latest dialog. Item 1 is On.
        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("On", dialog.getItems()[1]);
        dialog.clickOnItem(1);
        idle();
        // The stored value is the lowercase key on, while the settings row shows the label On.
        assertEquals("on", PrefsHelper.getPreferences(activity).getString("com.daltalin.core.pref.dark_mode", null));
        assertEquals("On", d.d_2.root(activity).find("Dark mode").value);
        // The screens that take the theme from it get it dark.
        activity.core.openSubscription();
        // openSubscription starts another activity, and the theme reaches it as a boolean extra.
        // The default of false makes the assertion prove that the extra was set.
        assertTrue(shadowOf(activity).getNextStartedActivity().getBooleanExtra("com.daltalin.subscription.key.dark_theme", false));
    }

    @Test
    public void theTerminalSettingsShowTheSchemeOfEachTheme() throws InterruptedException {
        AppActivity activity = start();
        // This is written before the settings are opened, so they read it. The dark theme key is
        // left unset and is expected to show White on black.
        PrefsHelper.getPreferences(activity).edit().putString("com.daltalin.terminal.pref.light_theme", "BLACK_ON_WHITE").commit();
        LayoutNode root = click(activity, "Settings");
        assertEquals(root.printTree(), "White on black", root.find("Colour scheme, dark theme").value);
        assertEquals("Black on white", root.find("Colour scheme, light theme").value);
    }

    @Test
    public void aboutOpensTheListOfLicences() throws InterruptedException {
        AppActivity activity = start();
        click(activity, "Settings");
        LayoutNode root = click(activity, "About");
        // About shows the app name, Code Editor.
        assertNotNull(root.printTree(), root.find("Code Editor"));
        click(activity, "Open source licences");
        Intent licences = shadowOf(activity).getNextStartedActivity();
        assertEquals(OssLicensesMenuActivity.class.getName(), licences.getComponent().getClassName());
        // The licences activity is built from the same intent the click started, so it gets the
        // same extras. The test then checks its title and that its list has rows.
        OssLicensesMenuActivity list = Robolectric.buildActivity(OssLicensesMenuActivity.class, licences).setup().get();
        assertEquals("Open source licences", list.getTitle().toString());
        android.view.ViewGroup content = list.findViewById(android.R.id.content);
        // The first child of the content view is taken as the ListView of licences, and it must
        // hold at least one entry.
        assertTrue(((android.widget.ListView) content.getChildAt(0)).getAdapter().getCount() > 0);
    }

    @Test
    public void withoutStorageAccessTheFilesWindowAsksForItAndItsButtonOpensTheSystemScreen() throws InterruptedException {
        Context app = RuntimeEnvironment.getApplication();
        // Refusing MANAGE_EXTERNAL_STORAGE through AppOps before the start makes the app see no
        // all-files access from its first screen.
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                android.os.Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ERRORED);
        AppActivity activity = start();
        LayoutNode root = d.d_2.root(activity);
        assertNotNull(root.printTree(), root.find("No storage access"));
        // Instead of the Project files window, the notice is shown.
        assertNull(root.printTree(), root.find("Project files"));
        click(activity, "OK");
        Intent ask = shadowOf(activity).getNextStartedActivity();
        // OK starts the system screen for the all-files access permission, matched by its action
        // string.
        assertEquals("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION", ask.getAction());
    }
}
