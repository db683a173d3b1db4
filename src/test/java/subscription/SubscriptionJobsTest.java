/*
 * Drives the subscription screen as the app reaches it. A helper opens file windows until the
 * premium gate starts SubscriptionActivity, and each test builds that activity from the captured
 * intent. Without a billing shadow, the store does not connect and the screen offers Retry. With
 * PaidBilling configured, the plans appear and clicking one either finishes the screen with
 * RESULT_OK or, after a cancelled purchase, shows an error. From that error, Retry or the back
 * arrow leads back to the plans. The static userCancels flag is set per test and reset in finally.
 */
package subscription;

import static com.daltalin.app.AppStart.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import androidx.compose.material.icons.Icons;
import androidx.compose.ui.node.LayoutNode;
import app.subscription.LanguageBase;
import app.subscription.SubscriptionViewModel;
import com.daltalin.app.AppActivity;
import com.daltalin.app.AppStart;
import com.daltalin.subscription.SubscriptionActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

/** Subscribing to premium, from a premium gate of the app, against the billing stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionJobsTest {

    private static AppActivity start() throws InterruptedException {
        AppActivity activity = AppStart.start().get();
        return activity;
    }


    /**
     * This takes any Activity, so it serves both AppActivity and SubscriptionActivity.
     */
    private static LayoutNode click(android.app.Activity activity, String label) throws InterruptedException {
        LayoutNode root = d.d_2.root(activity);
        assertTrue(root.printTree(), root.find(label) != null && root.find(label).click());
        idle();
        return root;
    }

    /** The third file window asked for opens the subscription screen, with the premium sku, its features and the theme. */
    private static Intent subscriptionFromTheFileWindowGate() throws InterruptedException {
        AppActivity activity = start();
        // With the file window already open at the start, the second New window here is the third
        // one asked for. More is clicked first only while New window is not in the tree.
        for (int i = 0; i < 2; i++) {
            if (d.d_2.root(activity).find("New window") == null) click(activity, "More");
            click(activity, "New window");
        }
        // The gate starts an activity rather than opening a window, so its intent is taken from
        // the shadow's queue of started activities.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(d.d_2.root(activity).printTree(), intent);
        assertEquals(SubscriptionActivity.class.getName(), intent.getComponent().getClassName());
        // The sku extra is an array, and its first entry must be premium.
        assertEquals("premium", intent.getStringArrayExtra("com.daltalin.subscription.key.sku")[0]);
        return intent;
    }

    @Test
    public void unpaidTheScreenShowsTheStoreErrorAndRetryConnectsAgain() throws InterruptedException {
        Intent intent = subscriptionFromTheFileWindowGate();
        // The activity is built from the gate's intent so it gets the same extras. setup takes it
        // through the usual lifecycle up to resumed.
        SubscriptionActivity screen = Robolectric.buildActivity(SubscriptionActivity.class, intent).setup().get();
        idle();
        LayoutNode root = d.d_2.root(screen);
        assertNotNull(root.printTree(), root.find("Something went wrong"));
        // No billing shadow is configured here, so the error shows and no plan row does.
        assertNull(root.printTree(), root.find("Billed monthly"));
        // Retry connects again: the connection is pending until the store answers, unavailable again.
        SubscriptionViewModel model = (SubscriptionViewModel) screen.viewModel$delegate.getValue();
        assertTrue(root.find("Retry").click());
        // This is read before idle, so Retry must set the pending state at once. The store's
        // answer comes only after idle.
        assertEquals(LanguageBase.CONNECTING, model.connectionState.e);
        idle();
        assertEquals(LanguageBase.FAILED, model.connectionState.e);
        assertNotNull(root.printTree(), d.d_2.root(screen).find("Retry"));
        // A failed connection keeps the screen open rather than finishing it.
        assertFalse(screen.isFinishing());
    }

    @Test
    @Config(shadows = PaidBilling.class, instrumentedPackages = "billing")
    public void paidThePlansShowAndABoughtPlanEndsTheScreenWithOk() throws InterruptedException {
        Intent intent = subscriptionFromTheFileWindowGate();
        SubscriptionActivity screen = Robolectric.buildActivity(SubscriptionActivity.class, intent).setup().get();
        idle();
        // Zeroed after setup, so only the click below counts. The field is static and shared with
        // the other PaidBilling tests.
        PaidBilling.purchases = 0;
        LayoutNode root = click(screen, "Billed monthly");
        idle();
        assertEquals(root.printTree(), 1, PaidBilling.purchases);
        // A bought plan sets RESULT_OK and finishes the screen.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
    }

    @Test
    @Config(shadows = PaidBilling.class, instrumentedPackages = "billing")
    public void aCancelledPurchaseShowsTheErrorAndRetryGoesBackToThePlans() throws InterruptedException {
        // Set before the screen is built and cleared in finally, since the static flag would
        // otherwise make later PaidBilling tests cancel too.
        PaidBilling.userCancels = true;
        try {
            Intent intent = subscriptionFromTheFileWindowGate();
            SubscriptionActivity screen = Robolectric.buildActivity(SubscriptionActivity.class, intent).setup().get();
            idle();
            LayoutNode root = click(screen, "Billed yearly: $14.99");
            idle();
            // A cancelled purchase keeps the screen open.
            assertFalse(screen.isFinishing());
            click(screen, "Retry");
            // After a cancel, Retry is expected to lead back to the plan list.
            assertNotNull(root.printTree(), root.find("Billed monthly"));
        } finally {
            PaidBilling.userCancels = false;
        }
    }

    /** The first node, depth first, that shows the given value, such as an icon. */
    private static LayoutNode showing(LayoutNode node, Object value) {
        // The values are compared by identity, so the argument must be the very object the node
        // shows, such as the instance Icons.get returns. An equal copy is not found.
        if (node.value == value) return node;
        // Children are searched in order, each subtree fully before the next sibling. The method
        // gives null when no node matches.
        for (LayoutNode child : node.children) {
            LayoutNode found = showing(child, value);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    @Config(shadows = PaidBilling.class, instrumentedPackages = "billing")
    public void theBackArrowOfTheFailedPurchaseGoesBackToThePlans() throws InterruptedException {
        PaidBilling.userCancels = true;
        try {
            Intent intent = subscriptionFromTheFileWindowGate();
            SubscriptionActivity screen = Robolectric.buildActivity(SubscriptionActivity.class, intent).setup().get();
            idle();
            LayoutNode root = click(screen, "Billed yearly: $14.99");
            idle();
            // The back arrow has no text label, so it is found by its icon. A missing arrow throws
            // NullPointerException, while an unhandled click fails the assertion.
            assertTrue(root.printTree(), showing(root, Icons.get("AutoMirrored.Filled.ArrowBack")).click());
            idle();
            assertNotNull(root.printTree(), root.find("Billed monthly"));
            assertFalse(screen.isFinishing());
        } finally {
            PaidBilling.userCancels = false;
        }
    }
}
