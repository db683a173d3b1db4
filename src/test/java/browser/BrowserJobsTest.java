package browser;

import static com.daltalin.app.AppStart.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import com.daltalin.app.AppActivity;
import com.daltalin.app.AppStart;
import com.daltalin.browser.BrowserWindow;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

/** The browser's jobs, each from the start of AppActivity, checking what the WebView was asked to load. */
@RunWith(RobolectricTestRunner.class)
public class BrowserJobsTest {
    private ActivityController<AppActivity> controller;


    private AppActivity start() throws InterruptedException {
        controller = AppStart.start();
        return controller.get();
    }


    private static String loaded(AppActivity activity) {
        BrowserWindow window = (BrowserWindow) activity.core.getWindowManager().findWindow(BrowserWindow.class);
        assertNotNull(d.d_2.root(activity).printTree(), window);
        return shadowOf(window.webController.webView).getLastLoadedUrl();
    }

    @Test
    public void aWebAddressHandedToTheAppOpensInTheBrowserWindow() throws InterruptedException {
        AppActivity activity = start();
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org/page")));
        idle();
        assertEquals("https://example.org/page", loaded(activity));
    }
}
