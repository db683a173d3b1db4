/*
 * Emits one layout node named "Group" and passes the content to LayoutNode.emit as the
 * two-argument function that fills it.
 */
package app.layouts;

import androidx.compose.ui.node.LayoutNode;

import app.preview.PreviewGroup;

import kotlin.jvm.functions.Function2;

import lambda.ComposableContent;

import runtime.ComposeContext;

/** Grouped layouts. */
public final class GroupLayouts {
    private GroupLayouts() {
    }

    /** A group holding the content. */
    public static void group(PreviewGroup group, ComposableContent content, ComposeContext composer, int changed) {
        LayoutNode.emit(composer, "Group", null, null, null, (Function2) content);
    }
}
