package app.editor;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

/** The row of a completion entry: its name, with its description as the shown value. */
public final class CompletionRows {
    private CompletionRows() {
    }

    public static void itemRow(Modifier modifier, CharSequence name, String description, Composer composer, int changed) {
        LayoutNode.emit(composer, "MenuItem", name.toString(), description, modifier, null);
    }
}
