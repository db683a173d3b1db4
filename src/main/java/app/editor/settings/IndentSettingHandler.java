/*
 * Callback that writes one editor preference, chosen by kind, from the value a settings control
 * passes in. Kind 0 parses a string into an integer indent width and stores it through
 * SharedPreferences. Kinds 1 and 2, and any other kind, store a boolean through
 * ComposeNodeUpdater.setPreferenceBoolean. The holder supplies the CoreContext used both for the
 * error toast and for the preferences.
 */
package app.editor.settings;

import app.editor.ui.LanguageSupport;

import Equalities.Equality;

import functions.OneArgFunction;

import app.text.search.StringUtils;

import android.content.SharedPreferences;

import com.daltalin.core.CoreContext;

import app.editor.ui2.SingleImport;

import kotlin.Unit;

import app.files.AndroidUtils;

import prefs.PrefsHelper;

import settings.ComposeNodeUpdater;

public final class IndentSettingHandler implements OneArgFunction {
    public final LanguageSupport holder;
    /**
     * Selects the branch of invoke: 0 for the indent width, 1 for the use-tabs key, 2 for the
     * auto-delete-indent key, and any other value for the highlighting key.
     */
    public final int kind;

    public IndentSettingHandler(LanguageSupport holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object value) {
        kotlin.Unit unit = Unit.INSTANCE;
        SingleImport h = this.holder;
        switch (kind) {
            case 0: {
                String str = (String) value;
                Equality.checkNotNullParameter("it", str);
                Integer tabWidth = StringUtils.toIntOrNull(str);
                // If StringUtils.toIntOrNull gives null, a toast is shown, nothing is stored and
                // false is returned. On success true is returned, unlike the other kinds, which
                // return Unit.
                if (tabWidth == null) {
                    AndroidUtils.showToastResId(h.context, 2131886341);
                    return false;
                }
                CoreContext ctx = h.context;
                int spaces = tabWidth;
                Equality.checkNotNullParameter("context", ctx);
                SharedPreferences perf = PrefsHelper.getPreferences(ctx);
                Equality.checkNotNull(perf);
                SharedPreferences.Editor editor = perf.edit();
                editor.putInt("com.daltalin.lang.python.pref.indent", spaces);
                // apply() updates the in-memory preferences at once and writes them to disk
                // asynchronously, so this returns before the write finishes.
                editor.apply();
                return true;
            }
            case 1: {
                // A null value throws NullPointerException when it is unboxed; the same holds for
                // the other boolean kinds.
                boolean tabIndent = (Boolean) value;
                int stability = LanguageSupport.stability;
                CoreContext ctx = h.context;
                ComposeNodeUpdater.setPreferenceBoolean(ctx, "context", ctx, "com.daltalin.lang.python.pref.use_tabs_for_indenting", tabIndent);
                return unit;
            }
            case 2: {
                boolean fastDel = (Boolean) value;
                int stability = LanguageSupport.stability;
                CoreContext ctx = h.context;
                ComposeNodeUpdater.setPreferenceBoolean(ctx, "context", ctx, "com.daltalin.lang.python.pref.auto_delete_indent", fastDel);
                return unit;
            }
            // Any kind other than 0, 1 or 2 lands here, so an unexpected kind still writes the
            // syntax-highlighting key.
            default: {
                boolean highlight = (Boolean) value;
                int stability = LanguageSupport.stability;
                CoreContext ctx = h.context;
                ComposeNodeUpdater.setPreferenceBoolean(ctx, "context", ctx, "com.daltalin.lang.python.pref.syntax_highlighting", highlight);
                return unit;
            }
        }
    }
}
