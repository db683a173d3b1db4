// Stand-in for Compose foundation's toggleable / selectable element: keeps checked and onCheckedChange.
package androidx.compose.foundation.selection;

import androidx.compose.ui.node.ModifierNodeElement;
import androidx.compose.ui.node.ToggleElement;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class ToggleableElement extends ModifierNodeElement implements ToggleElement {
    public final boolean checked;
    public final Function1<Boolean, Unit> onCheckedChange;

    @SuppressWarnings("unchecked")
    public ToggleableElement(boolean checked, Object onCheckedChange, boolean takesNoValue) {
        this.checked = checked;
        // For a selectable, whose onClick takes no argument, the new value is dropped and the
        // click is run; Compose keeps toggleable and selectable as separate elements.
        this.onCheckedChange = !takesNoValue ? (Function1<Boolean, Unit>) onCheckedChange : v -> {
            ((Function0<?>) onCheckedChange).invoke();
            return Unit.INSTANCE;
        };
    }

    @Override
    public boolean getChecked() {
        return checked;
    }

    @Override
    public Function1<Boolean, Unit> getOnCheckedChange() {
        return onCheckedChange;
    }
}
