// Stand-in for Compose UI: a modifier element for switches, checkboxes and radio buttons.
package androidx.compose.ui.node;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface ToggleElement extends Modifier.Element {
    boolean getChecked();

    Function1<Boolean, Unit> getOnCheckedChange();
}
