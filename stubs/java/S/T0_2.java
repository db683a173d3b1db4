// Stand-in for Compose material3's TextField under its decompiled name: a node keeping value, onValueChange and the text style.
package S;

import androidx.compose.foundation.text.TextFieldElement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class T0_2 {
    public static void b(Object value, Object onValueChange, Modifier modifier, boolean enabled, boolean readOnly,
            Object textStyle, Object label, Object placeholder, Object leadingIcon, Object trailingIcon, Object prefix,
            Object suffix, Object supportingText, boolean isError, Object visualTransformation, Object keyboardOptions,
            Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object interactionSource,
            Object shape, Object colors, Composer composer, int changed, int changed1, int changed2, int defaults) {
        Modifier m = i0.o_2.join(modifier, new TextFieldElement(value, onValueChange, keyboardOptions, keyboardActions, textStyle));
        // Unlike material3's TextField, this stub composes only the label, the icons and the
        // supporting text; it never shows the placeholder, prefix or suffix, and it ignores
        // enabled, readOnly, isError and the line limits.
        Function2<Composer, Integer, Unit> parts = (c, ch) -> {
            j1_2.content(label, null, c);
            j1_2.content(leadingIcon, null, c);
            j1_2.content(trailingIcon, null, c);
            j1_2.content(supportingText, null, c);
            return Unit.INSTANCE;
        };
        LayoutNode.emit(composer, "TextField", null, null, m, parts);
    }
}
