package app.spans;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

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
}
