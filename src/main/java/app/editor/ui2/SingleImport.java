package app.editor.ui2;

import com.daltalin.core.CoreContext;

/**
 * A language module's editor support, made once for each core, under the name the language
 * settings handlers read it by; its section in the settings window edits its preferences.
 */
public abstract class SingleImport extends SettingsScreen {
    public SingleImport(CoreContext context) {
        super(context);
    }
}
