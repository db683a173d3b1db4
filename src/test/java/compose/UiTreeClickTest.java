/*
 * Checks that a click on a node of the layout tree runs the click action built for that node, and
 * that the content is then composed again with the new state.
 */
package compose;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.compose.ui.node.LayoutNode;
import app.browser.ui.FlagAction;
import app.filemanager.groups.IconSlotContent;
import app.ui.TextLambda;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** First-commit composables build the stand-in's tree through setContent; a click runs the code's handler. */
@RunWith(RobolectricTestRunner.class)
public class UiTreeClickTest {
    @Test
    public void clickingARowFlipsTheFlagAndRecomposes() {
        c.i_2 activity = Robolectric.buildActivity(c.i_2.class).setup().get();
        V.X_2<Boolean> checked = V.d_2.O(false, V.Q.y);
        // Like ProjectScreenContent mode 0: a clickable row whose FlagAction (mode 8) inverts the value.
        d.d_2.a(activity, (composer, changed) -> {
            V.p_2 c = V.p_2.of((androidx.compose.runtime.Composer) composer);
            IconSlotContent.SLOT_2.g(c, 0);
            LayoutNode.emit(c, "Row", null, null,
                    androidx.compose.foundation.a_2.e(i0.o_2.a, false, null, new FlagAction(checked, 8), 7),
                    (inner, ch) -> new TextLambda(checked.getValue() ? "on" : "off", 1).invoke(inner, 0));
            return Unit.INSTANCE;
        });
        // Runs the queued main-thread work, so the first composition has built the tree before it
        // is searched.
        shadowOf(Looper.getMainLooper()).idle();
        LayoutNode root = d.d_2.root(activity);
        String tree = root.printTree();
        assertNotNull(tree, root.find(activity.getString(2131886185)));
        // click returns whether the node took the click. After idling, the text lambda has run
        // again with the flipped value, so "on" is present and "off" is gone.
        assertTrue(tree, root.find("off").click());
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(root.printTree(), root.find("on"));
        assertNull(root.find("off"));
    }
}
