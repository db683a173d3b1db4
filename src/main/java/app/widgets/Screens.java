/*
 * Emits a whole-screen container as a layout node named "Panel" through LayoutNode.emit, with the
 * given content as its child block.
 */
package app.widgets;

import androidx.compose.ui.node.LayoutNode;

import app.panels.PanelState;

import kotlin.jvm.functions.Function2;

import lambda.ComposableContent;

import runtime.ComposeContext;

/** Whole-screen containers. */
public final class Screens {
    private Screens() {
    }

    /** A side panel holding the content. */
    public static void panel(PanelState state, ComposableContent content, ComposeContext composer, int changed) {
        // The content is cast to Function2 so that emit takes it as the node's child block.
        LayoutNode.emit(composer, "Panel", null, null, null, (Function2) content);
    }
}
