/*
 * Applies one settings change to preferences, choosing by type which preference it writes. For
 * type 0, it parses a text value and saves it as an int, shows a toast on bad input, and returns
 * whether it saved. Every other type takes a Boolean and stores it under a fixed key through
 * ComposeNodeUpdater.setBoolean, returning Unit. The same LanguageSupport supplies the context for
 * every branch.
 */
package app.editor.ui;

import com.daltalin.ide.R;

import Equalities.Equality;

import app.files.AndroidUtils;

import app.text.search.StringUtils;

import prefs.PrefsHelper;

import android.content.SharedPreferences;

import kt.functions.OneArgFunction;

import com.daltalin.core.CoreContext;

import nodes.ComposeNodeUpdater;

import kotlin.Unit;

public final class IndentPreferenceCallback implements OneArgFunction {
    // Selects which preference this callback updates.
    public final int type;
    public final LanguageSupport settings;

    public IndentPreferenceCallback(LanguageSupport languageSupport, int i) {
        this.type = i;
        this.settings = languageSupport;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean savePref;
        kotlin.Unit unit = Unit.INSTANCE;
        LanguageSupport languageSupport = this.settings;
        switch (this.type) {
            case 0:
                // Example: "4" stores 4 and returns true. "four" or an empty string shows the
                // invalid-value toast, stores nothing and returns false.
                String str = (String) obj;
                Equality.checkNotNullParameter("it", str);
                Integer intOrNull = StringUtils.toIntOrNull(str);
                if (intOrNull == null) {
                    AndroidUtils.showToastResId(languageSupport.context, R.string.invalid_value);
                    savePref = false;
                } else {
                    CoreContext coreContext = languageSupport.context;
                    int intValue = ((Number) intOrNull).intValue();
                    Equality.checkNotNullParameter("context", coreContext);
                    SharedPreferences preferences = PrefsHelper.getPreferences(coreContext);
                    Equality.checkNotNull(preferences);
                    SharedPreferences.Editor edit = preferences.edit();
                    edit.putInt("com.daltalin.lang.kotlin.pref.indent", intValue);
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background, so the call returns without waiting for storage.
                    edit.apply();
                    savePref = true;
                }
                return Boolean.valueOf(savePref);
            case 1:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int i = LanguageSupport.indexJ;
                // The Boolean cases return Unit rather than a Boolean, so only type 0 reports
                // whether the value was accepted.
                ComposeNodeUpdater.setBoolean(languageSupport.context, "context", languageSupport.context, "com.daltalin.lang.kotlin.pref.use_tabs_for_indenting", booleanValue);
                return unit;
            case 2:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                int i2 = LanguageSupport.indexJ;
                ComposeNodeUpdater.setBoolean(languageSupport.context, "context", languageSupport.context, "com.daltalin.lang.kotlin.pref.auto_delete_indent", booleanValue2);
                return unit;
            default:
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                int i3 = LanguageSupport.indexJ;
                ComposeNodeUpdater.setBoolean(languageSupport.context, "context", languageSupport.context, "com.daltalin.lang.kotlin.pref.syntax_highlighting", booleanValue3);
                return unit;
        }
    }
}
