// Stand-in for Compose material3's buttons, Card, Surface and AlertDialog under the name material.ButtonSupport.
package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Unlike material3, card and Surface here drop shape, colours, elevation and border, so the
 * container is not styled by them. alertDialog drops onDismissRequest and properties, so nothing
 * here ever calls it, whereas material3 calls it on a back press or a tap outside.
 */
public class ButtonSupport extends S.j1_2 {
    public static void button(Object onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object interactionSource, Object content,
            Composer composer, int changed, int defaults) {
        b(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content,
                composer, changed, defaults);
    }

    public static void textButton(Object... a) {
        button(a[0], (Modifier) a[1], (Boolean) a[2], a[3], a[4], a[5], a[6], a[7], a[8], a[9], (Composer) a[10],
                (Integer) a[11], (Integer) a[12]);
    }

    public static void render(Object... a) {
        textButton(a);
    }

    public static void iconButton(Object onClick, Modifier modifier, boolean enabled, Object colors,
            Object interactionSource, Object content, Composer composer, int changed, int defaults) {
        f(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }

    public static void card(Modifier modifier, Object shape, Object colors, Object elevation, Object border,
            Object content, Composer composer, int changed, int defaults) {
        node(composer, "Card", null, modifier, null, null, true, content, C.z_2.a);
    }

    public static void Surface(Modifier modifier, Object shape, Object color, Object border, Object content,
            Composer composer, int changed, int defaults) {
        node(composer, null, null, modifier, null, null, true, content, null);
    }

    /** AlertDialog: a dialog node holding its icon, title, text and buttons; the caller shows it only while open. */
    public static void alertDialog(Object onDismissRequest, Object confirmButton, Modifier modifier,
            Object dismissButton, Object icon, Object title, Object text, Object shape, long containerColor,
            long iconContentColor, long titleContentColor, long textContentColor, float tonalElevation,
            Object properties, Composer composer, int changed, int changed1, int defaults) {
        Function2<Composer, Integer, Unit> parts = (c, ch) -> {
            content(icon, null, c);
            content(title, null, c);
            content(text, null, c);
            content(confirmButton, null, c);
            content(dismissButton, null, c);
            return Unit.INSTANCE;
        };
        node(composer, "Dialog", null, modifier, null, null, true, parts, null);
    }
}
