package app.settings;

import androidx.compose.foundation.ClickableElement;
import androidx.compose.foundation.selection.ToggleableElement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The rows of a settings page, drawn in the page's column: a titled section with an icon, a row
 * that shows a value and opens a chooser, and a switch. The int before the action is always 0.
 */
public class SettingsComponents {
    public static void SettingsPage(Object scope, String title, Modifier modifier, Object icon, int flags, Object content,
            Composer composer, int changed, int defaults) {
        Function2<Composer, Integer, Unit> body = (c, ch) -> {
            S.j1_2.content(icon, null, c);
            S.j1_2.content(content, scope, c);
            return Unit.INSTANCE;
        };
        LayoutNode.emit(composer, "Section", title, null, modifier, body);
    }

    public static void ClickItem(Object scope, String title, String value, Modifier modifier, int flags, Function0 onClick,
            Composer composer, int changed, int defaults) {
        LayoutNode.emit(composer, "MenuItem", title, value, ClickableElement.add(modifier, true, onClick, null), null);
    }

    public static void SwitchItem(Object scope, String title, Modifier modifier, boolean checked, int flags, Function1 onCheckedChange,
            Composer composer, int changed, int defaults) {
        Modifier toggle = new ToggleableElement(checked, onCheckedChange, false);
        LayoutNode.emit(composer, "Switch", title, checked, modifier == null ? toggle : modifier.then(toggle), null);
    }
}
