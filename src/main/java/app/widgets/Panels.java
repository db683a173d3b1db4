package app.widgets;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.ui.node.LayoutNode;

import app.console.ConsoleState;
import app.files2.FileEntry;

import com.daltalin.core.CoreContext;

import kotlin.jvm.functions.Function0;

import runtime.ComposeContext;

/** Panels of the main screen: the console and a file row. */
public final class Panels {
    private Panels() {
    }

    /** The console panel. */
    public static void console(CoreContext context, ConsoleState state, ComposeContext composer, int changed) {
        LayoutNode.emit(composer, "Console", null, null, null, null);
    }

    /** A row naming the file that runs onClick when tapped. */
    public static void fileRow(FileEntry entry, Function0 onClick, ComposeContext composer, int changed) {
        LayoutNode.emit(composer, "MenuItem", entry.getName(), entry.getPath(), ClickableKt.clickable(i0.o_2.a, true, null, onClick, 0), null);
    }
}
