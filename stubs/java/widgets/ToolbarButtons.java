// Stand-in for toolbar icon buttons and the overflow menu button (material3 IconButton + DropdownMenu) under the name widgets.ToolbarButtons.
package widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

/**
 * Both buttons draw through IconActionButton.render; menuButton remembers a Boolean state that a
 * click toggles and a dismiss clears, and it never reads its offset, changed or defaults
 * arguments.
 */
public class ToolbarButtons extends IconActionButton {
    public static void iconButton(Object icon, String label, Modifier modifier, Object colors, Object onLongClick,
            Object onClick, Composer composer, int changed, int defaults) {
        render(icon, label, modifier, colors, onLongClick, onClick, composer, changed, defaults);
    }

    /** An icon button that opens a menu holding the content; the menu closes when dismissed. */
    @SuppressWarnings("unchecked")
    public static void menuButton(Object icon, String label, float offset, Object content, Composer composer,
            int changed, int defaults) {
        composer.startReplaceGroup(1516206040);
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
        }
        MutableState<Boolean> expanded = (MutableState<Boolean>) remembered;
        kotlin.jvm.functions.Function0<Unit> toggle = () -> {
            expanded.setValue(!expanded.getValue());
            return Unit.INSTANCE;
        };
        render(icon, label, null, null, null, toggle, composer, 0, 0);
        kotlin.jvm.functions.Function0<Unit> dismiss = () -> {
            expanded.setValue(false);
            return Unit.INSTANCE;
        };
        material.Menus.dropdownMenu(expanded.getValue(), dismiss, null, 0L, null, null, null, 0L, 0f, 0f, null, content,
                composer, 0, 0, 0);
        composer.endReplaceGroup();
    }
}
