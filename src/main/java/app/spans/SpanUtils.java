package app.spans;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.editor.tasks.SpannableEditor;
import kotlin.jvm.functions.Function1;

/**
 * Small helpers of several parts kept under one name.
 */
public final class SpanUtils {
    private SpanUtils() {
    }

    /** The terminal group's icon (Icons.Filled.Terminal). */
    public static ImageVector defaultText() {
        return Icons.get("Filled.Terminal");
    }

    /** Runs block on the text as one edit and returns what it returns. */
    public static Object runWithText(SpannableEditor text, Function1<? super SpannableEditor, ?> block) {
        return text.transform(block);
    }
}
