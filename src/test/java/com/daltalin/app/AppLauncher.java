package com.daltalin.app;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.compose.ui.node.LayoutNode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start, with Robolectric as the Android host: runs AppActivity, waits for its start to end, prints the screen
 * tree, then clicks each label of -Dclick (comma-separated) and prints the tree again.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @Test
    public void start() throws InterruptedException {
        AppStart.host();
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        for (int i = 0; i < 600 && activity.getStateHolder().state.getValue() == null; i++) {
            idle();
        }
        idle();
        LayoutNode root = d.d_2.root(activity);
        assertNotNull("the start did not end", activity.getStateHolder().state.getValue());
        System.out.println(root.printTree());
        String clicks = System.getProperty("click", "");
        for (String label : clicks.isEmpty() ? new String[0] : clicks.split(",")) {
            LayoutNode node = root.find(label.trim());
            assertNotNull("no node " + label, node);
            node.click();
            idle();
            System.out.println("after click on " + label + ":\n" + root.printTree());
        }
    }

    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(50);
    }
}
