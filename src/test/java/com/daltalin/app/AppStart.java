package com.daltalin.app;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import prefs.PrefsHelper;
import java.io.File;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

/** The start of AppActivity for the job tests, as the launcher does it: the tests of every part begin here. */
public final class AppStart {
    private static ActivityController<AppActivity> last;

    /** Builds and starts AppActivity, then waits for its start to end. */
    public static ActivityController<AppActivity> start() throws InterruptedException {
        // The activity an earlier test left is ended, so that its screen lets go of its file watches.
        if (last != null && !last.get().isDestroyed()) {
            try {
                last.pause().stop().destroy();
            } catch (RuntimeException e) {
                // It was ended halfway by its test.
            }
        }
        host();
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        last = controller;
        AppActivity activity = controller.get();
        for (int i = 0; i < 600 && activity.getStateHolder().state.getValue() == null; i++) {
            idle();
        }
        idle();
        assertNotNull("the start did not end", activity.getStateHolder().state.getValue());
        return controller;
    }

    /**
     * What a phone gives the app: the shared storage, which the file manager lists; the tools its packages hold
     * (stubs/bin stands in for them); and the native library folder, empty, as this build ships no native packages.
     */
    public static void host() {
        ShadowEnvironment.addExternalDir("storage");
        Application app = RuntimeEnvironment.getApplication();
        PrefsHelper.getPreferences(app).edit()
                .putString("com.daltalin.core.pref.tools_path", new File("stubs/bin").getAbsolutePath()).commit();
        File lib = new File(app.getApplicationInfo().dataDir, "lib");
        lib.mkdirs();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo
                .nativeLibraryDir = lib.getPath();
    }

    /** Runs what the main thread has queued, and gives the background a moment. */
    public static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(20);
    }
}
