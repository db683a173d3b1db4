package app.sheets;

import androidx.compose.ui.node.LayoutNode;

import app.menu.SheetModel;
import app.state.SheetState;

import kotlin.jvm.functions.Function1;

import runtime.ComposeContext;

/** Bottom sheets. */
public final class SheetComposables {
    private SheetComposables() {
    }

    /** A bottom sheet; onDismiss hears how it was closed. */
    public static void sheet(SheetModel model, Function1 onDismiss, ComposeContext composer, int changed) {
        LayoutNode.emit(composer, "Sheet", null, null, null, null);
    }

    /** A bottom sheet shown while its state says so. */
    public static void sheetWithState(SheetModel model, SheetState state, ComposeContext composer, int changed) {
        LayoutNode.emit(composer, "Sheet", null, null, null, null);
    }
}
