/*
 * Applies one HTML editor setting taken from the settings screen, chosen by kind. Kind 0 parses
 * text into the indent width. Kinds 1 and 2 and the default store the tabs, auto-delete-indent and
 * syntax-highlighting switches. Each kind reads the context from the LanguageSupport host and
 * writes one preference key.
 */
package app.htmleditor;

import android.content.SharedPreferences;

import app.editor.ui.LanguageSupport;
import app.editor.ui2.SettingsScreen;
import app.files.Messages;
import com.daltalin.core.CoreContext;

public final class HtmlSettingsHandler implements B7.c_2 {
    public final int kind;
    public final LanguageSupport host;

    public HtmlSettingsHandler(LanguageSupport host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object k(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        SettingsScreen screen = this.host;
        switch (this.kind) {
            case 0:
                {
                    String str = (String) obj;
                    // When r0 gives null, a message is shown and false is returned with nothing
                    // stored. Otherwise the number is written and true is returned.
                    Integer integer = K7.t_2.r0(str);
                    boolean z;
                    if (integer == null) {
                        Messages.show(screen.context, 2131886341);
                        z = false;
                    } else {
                        CoreContext coreContext = screen.context;
                        int intValue = integer;
                        SharedPreferences preferences = a.a_2.A(coreContext);
                        C7.l_2.c(preferences);
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putInt("com.daltalin.lang.html.pref.indent", intValue);
                        // apply updates the in-memory SharedPreferences at once and writes to disk
                        // in the background.
                        editor.apply();
                        z = true;
                    }
                    return z;
                }
            case 1:
                {
                    boolean booleanValue = (Boolean) obj;
                    int languageKind = LanguageSupport.KIND;
                    CoreContext coreContext = screen.context;
                    // Each boolean switch goes through k1.c_2.r with the context and its own key,
                    // and returns Unit rather than a success flag.
                    k1.c_2.r(coreContext, "context", coreContext, "com.daltalin.lang.html.pref.use_tabs_for_indenting", booleanValue);
                    return unit;
                }
            case 2:
                {
                    boolean booleanValue = (Boolean) obj;
                    int languageKind = LanguageSupport.KIND;
                    CoreContext coreContext = screen.context;
                    k1.c_2.r(coreContext, "context", coreContext, "com.daltalin.lang.html.pref.auto_delete_indent", booleanValue);
                    return unit;
                }
            default:
                {
                    boolean booleanValue = (Boolean) obj;
                    int languageKind = LanguageSupport.KIND;
                    CoreContext coreContext = screen.context;
                    k1.c_2.r(coreContext, "context", coreContext, "com.daltalin.lang.html.pref.syntax_highlighting", booleanValue);
                    return unit;
                }
        }
    }
}
