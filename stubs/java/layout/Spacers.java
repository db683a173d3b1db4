// Stand-in for Compose foundation's Spacer under the name layout.Spacers: an empty node with its modifier.
package layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

public class Spacers {
    public static void spacer(Composer composer, Modifier modifier) {
        LayoutNode.emit(composer, null, null, null, modifier, null);
    }
}
