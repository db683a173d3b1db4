package items;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.settings.SettingsComponents;

import kotlin.jvm.functions.Function0;

/** The settings rows of a menu: the same rows as a settings page, under the menu's names. */
public final class SettingsItems extends SettingsComponents {
    public static void ItemHeader(Object scope, String title, Modifier modifier, Object icon, int flags, Object content,
            Composer composer, int changed, int defaults) {
        SettingsPage(scope, title, modifier, icon, flags, content, composer, changed, defaults);
    }

    public static void ChoiceItem(Object scope, String title, String value, Modifier modifier, int flags, Function0 onClick,
            Composer composer, int changed, int defaults) {
        ClickItem(scope, title, value, modifier, flags, onClick, composer, changed, defaults);
    }
}
