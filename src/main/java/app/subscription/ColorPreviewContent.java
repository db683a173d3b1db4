/*
 * Draws a colour preview node for the CssColor held in target, passing the colour as a hex string,
 * and skips the work when Compose reports that nothing changed.
 */
package app.subscription;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.LayoutNode;

import css.CssColor;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Composable content by kind: 15 is the swatch of a CSS colour completion, its value the colour. */
public final class ColorPreviewContent implements Function2 {
    public final int kind;
    public final Object target;

    public ColorPreviewContent(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // Compose sets the low two bits of changed to 2 when no argument changed; the group is
        // skipped only then, and only while the composer is skipping.
        if ((((Integer) changed) & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            CssColor color = (CssColor) target;
            // The value is written as at least eight upper-case hex digits after '#': 0x112233
            // gives "#00112233".
            LayoutNode.emit(c, "ColorPreview", null, String.format("#%08X", color.value), null, null);
        }
        return Unit.INSTANCE;
    }
}
