package app.editing;

import androidx.compose.ui.node.LayoutNode;

import app.editor.tasks.SpannableText;

import com.daltalin.core.CoreContext;

import runtime.ComposeContext;

/** The editing area of a window. */
public final class EditingViews {
    private EditingViews() {
    }

    /** The text as an editable field. */
    public static void editorArea(CoreContext context, SpannableText text, ComposeContext composer, int changed) {
        LayoutNode.emit(composer, "TextField", null, text.toString(), null, null);
    }
}
