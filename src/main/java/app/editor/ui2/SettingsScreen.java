package app.editor.ui2;

import com.daltalin.core.CoreContext;
import com.daltalin.core.Extension;

/** An extension whose section in the settings window edits its own preferences. */
public abstract class SettingsScreen extends Extension {
    public SettingsScreen(CoreContext context) {
        super(context);
    }
}
