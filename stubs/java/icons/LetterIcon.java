// Stand-in for a letter icon drawn with Compose material3 (a letter on a colored disc) under the name icons.LetterIcon: an Icon node labelled with its letter.
package icons;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

public class LetterIcon {
    public static void draw(char letter, long background, long color, Modifier modifier, float fontSize,
            Composer composer, int changed, int defaults) {
        LayoutNode.emit(composer, "Icon", String.valueOf(letter), null, modifier, null);
    }
}
