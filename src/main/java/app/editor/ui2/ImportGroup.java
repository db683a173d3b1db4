package app.editor.ui2;

import androidx.compose.ui.Modifier;

import app.menu.Content;
import app.menu.LayoutScope;
import app.runtime.UiComposer;
import app.settings.SettingsComponents;

import com.daltalin.core.CoreContext;
import com.daltalin.ide.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import prefs.Preferences;

import runtime.Composer;

/**
 * The editor's section in the settings window: auto save, word wrap, font, font size, line numbers
 * and the row of common keys, each row a section that its restart block (ComposeUpdateHandler)
 * draws again. Sections 6 to 8 (the editor's dark and light themes and the keys of the row) draw
 * nothing yet: their actions are EditorTask kinds 5 and 12.
 */
public final class ImportGroup extends SettingsScreen {
    public ImportGroup(CoreContext context) {
        super(context);
    }

    @Override
    public void settingsContent(LayoutScope layoutScope, UiComposer composer, int changed) {
        Function3<Object, Object, Object, Object> rows = (scope, c, ch) -> {
            Content column = new Content();
            Composer rowComposer = V.p_2.of((androidx.compose.runtime.Composer) c);
            section0(column, rowComposer, 0);
            section1(column, rowComposer, 0);
            section2(column, rowComposer, 0);
            section3(column, rowComposer, 0);
            section4(column, rowComposer, 0);
            section5(column, rowComposer, 0);
            section6(column, rowComposer, 0);
            section7(column, rowComposer, 0);
            section8(column, rowComposer, 0);
            return Unit.INSTANCE;
        };
        SettingsComponents.SettingsPage(layoutScope, n4.a_2.b0(R.string.feature_editor, composer), null, null, 0,
                rows, composer, changed, 0);
    }

    /** Auto save. */
    public void section0(Content scope, Composer composer, int changed) {
        switchRow(scope, "Auto save", "com.daltalin.editor.pref.auto_save", true, 0, composer, changed);
    }

    /** Word wrap. */
    public void section1(Content scope, Composer composer, int changed) {
        switchRow(scope, "Word wrap", "com.daltalin.editor.pref.word_wrap", false, 1, composer, changed);
    }

    /** The font, picked from the five fonts. */
    public void section2(Content scope, Composer composer, int changed) {
        composer.startRestartGroup(-1527340002);
        String font = (String) Preferences.rememberPreference(composer, "com.daltalin.editor.pref.font", "jetbrains-mono",
                V.p_2.of(composer));
        SettingsComponents.ClickItem(scope, "Font", font, null, 0, new FontPickerAction(this, 1), composer, 0, 0);
        restart(scope, composer, changed, 2);
    }

    /** The font size, picked from 10 to 60. */
    public void section3(Content scope, Composer composer, int changed) {
        composer.startRestartGroup(-1527340003);
        Object size = Preferences.rememberPreference(composer, "com.daltalin.editor.pref.font_size", 22, V.p_2.of(composer));
        SettingsComponents.ClickItem(scope, n4.a_2.b0(R.string.term_settings_font_size, composer),
                String.valueOf(size), null, 0, new FontPickerAction(this, 0), composer, 0, 0);
        restart(scope, composer, changed, 3);
    }

    /** Line numbers. */
    public void section4(Content scope, Composer composer, int changed) {
        switchRow(scope, "Line numbers", "com.daltalin.editor.pref.show_line_numbers", true, 4, composer, changed);
    }

    /** The row of common keys under the editor. */
    public void section5(Content scope, Composer composer, int changed) {
        switchRow(scope, n4.a_2.b0(R.string.show_common_keys, composer), "com.daltalin.editor.pref.show_common_keys", true,
                5, composer, changed);
    }

    public void section6(Content scope, Composer composer, int changed) {
    }

    public void section7(Content scope, Composer composer, int changed) {
    }

    public void section8(Content scope, Composer composer, int changed) {
    }

    /** A switch saved under key; variant is both the section and the EditorSettingHandler variant. */
    private void switchRow(Content scope, String title, String key, boolean initial, int variant, Composer composer,
            int changed) {
        composer.startRestartGroup(-1527340000 - variant);
        boolean checked = (Boolean) Preferences.rememberPreference(composer, key, initial, V.p_2.of(composer));
        SettingsComponents.SwitchItem(scope, title, (Modifier) null, checked, 0, new EditorSettingHandler(this, variant),
                composer, 0, 0);
        restart(scope, composer, changed, variant);
    }

    private void restart(Content scope, Composer composer, int changed, int variant) {
        V.m0_2 scopeUpdater = (V.m0_2) composer.endRestartGroup();
        if (scopeUpdater != null) {
            scopeUpdater.d = new ComposeUpdateHandler(this, scope, changed, variant);
        }
    }
}
