package app.editor.compose;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.ui.node.LayoutNode;

import app.editor.tasks.SpannableText;
import app.preview.PreviewItem;

import graphics.IconImage;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import lambda.ComposableContent;

import runtime.ComposeContext;

/** The editor's small pieces: the text area, an icon button and a preview row. */
public final class EditorComposables {
    private EditorComposables() {
    }

    /** The text as an editable field, with the extra content inside it. */
    public static void textArea(SpannableText text, ComposableContent content, ComposeContext composer, int changed) {
        LayoutNode.emit(composer, "TextField", null, text.toString(), null, (Function2) content);
    }

    /** A button showing the icon, named by it, that runs onClick. */
    public static void iconButton(Function0 onClick, IconImage icon, ComposeContext composer, int changed) {
        LayoutNode.emit(composer, "Button", String.valueOf(icon), null, ClickableKt.clickable(i0.o_2.a, true, null, onClick, 0), null);
    }

    /** One preview row, showing its label. */
    public static void previewRow(PreviewItem item, String label, ComposeContext composer, int changed) {
        LayoutNode.emit(composer, "Text", label, null, null, null);
    }
}
