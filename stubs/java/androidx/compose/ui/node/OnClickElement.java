// Stand-in for Compose UI: a modifier element that the tree can click (clickable, buttons, menu items).
package androidx.compose.ui.node;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface OnClickElement extends Modifier.Element {
    Function0<Unit> getOnClick();
}
