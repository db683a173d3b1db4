/*
 * Keeps the console preferences under fixed SharedPreferences keys: the light and dark terminal
 * schemes (stored as their labels), the text size, and whether common keys are shown. Methods
 * ending in State read a value inside composition, each within its own replace group. darkTheme
 * and lightTheme read the same keys directly from a context, and the setters write them with
 * apply. Readers and writers must use identical key strings and defaults, or the menu rows and the
 * ConsoleFeature constructor would see different values.
 */
package app.console;

import Equalities.Equality;

import app.terminal.ColorSchemeLookup;
import app.terminal.ColorScheme2;

import runtime.Composer;
import runtime.PrefState;

import state.PrefsState;

import prefs.PrefsHelper;

import helpers.ComposeNodeUpdater;

import android.content.Context;
import android.content.SharedPreferences;

import com.daltalin.core.CoreContext;

import settings.SpanUtils;

public final class ConsoleSettings extends SpanUtils {

    public static final ConsoleSettings INSTANCE = new ConsoleSettings();
    /**
     * The defaults are scheme labels, matching what the setters store through value.label.
     */
    public static final String DEFAULT_DARK_THEME = ColorScheme2.WHITE_ON_BLACK.label;
    public static final String DEFAULT_LIGHT_THEME = ColorScheme2.BLACK_ON_WHITE.label;

    @Override
    public final boolean showCommonKeysState(Composer composer) {
        composer.startReplaceGroup(1824419433);
        // Defaults to true when the key was never written.
        boolean showCommonKeys = (Boolean) ComposeNodeUpdater.boolPref(composer, "com.daltalin.console.pref.show_common_keys", true, composer);
        composer.endGroup(false);
        return showCommonKeys;
    }

    @Override
    public final ColorScheme2 lightThemeState(Composer composer) {
        composer.startReplaceGroup(2091255018);
        // The stored label defaults to DEFAULT_LIGHT_THEME and is resolved by
        // ColorSchemeLookup.fromLabel, with BLACK_ON_WHITE as the second argument.
        PrefState stringPref = PrefsState.rememberPref(PrefsState.prefsStore(composer), "com.daltalin.console.pref.light_theme", DEFAULT_LIGHT_THEME, composer, 48);
        ColorSchemeLookup nodeCurrent = ColorScheme2.LOOKUP;
        String id = (String) stringPref.getValue();
        ColorScheme2 fallback = ColorScheme2.BLACK_ON_WHITE;
        nodeCurrent.getClass();
        ColorScheme2 scheme = ColorSchemeLookup.fromLabel(id, fallback);
        composer.endGroup(false);
        return scheme;
    }

    @Override
    public final int textSizeState(Composer composer) {
        composer.startReplaceGroup(1847767935);
        // This default of 18 must stay equal to the default ConsoleMenuAction uses when it reads
        // the same key for the size chooser.
        int textSize = ((Number) ComposeNodeUpdater.intPref(composer, "com.daltalin.console.pref.text_size", 18, composer)).intValue();
        composer.endGroup(false);
        return textSize;
    }

    @Override
    public final void setDarkTheme(Context context, ColorScheme2 value) {
        Equality.checkParameter("context", context);
        Equality.checkParameter("value", value);
        SharedPreferences preferences = PrefsHelper.getPreferences(context);
        Equality.checkNotNull(preferences);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("com.daltalin.console.pref.dark_theme", value.label);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a read straight after it sees the new label.
        edit.apply();
    }

    @Override
    public final void setLightTheme(Context context, ColorScheme2 value) {
        Equality.checkParameter("context", context);
        Equality.checkParameter("value", value);
        SharedPreferences preferences = PrefsHelper.getPreferences(context);
        Equality.checkNotNull(preferences);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("com.daltalin.console.pref.light_theme", value.label);
        edit.apply();
    }

    @Override
    public final void setShowCommonKeys(Context context, boolean show) {
        Equality.checkParameter("context", context);
        SharedPreferences preferences = PrefsHelper.getPreferences(context);
        Equality.checkNotNull(preferences);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putBoolean("com.daltalin.console.pref.show_common_keys", show);
        edit.apply();
    }

    @Override
    public final ColorScheme2 darkThemeState(Composer composer) {
        composer.startReplaceGroup(1019389242);
        // Mirrors lightThemeState with the dark key, DEFAULT_DARK_THEME and WHITE_ON_BLACK.
        PrefState stringPref = PrefsState.rememberPref(PrefsState.prefsStore(composer), "com.daltalin.console.pref.dark_theme", ConsoleSettings.DEFAULT_DARK_THEME, composer, 48);
        ColorSchemeLookup nodeCurrent = ColorScheme2.LOOKUP;
        String id = (String) stringPref.getValue();
        ColorScheme2 value = ColorScheme2.WHITE_ON_BLACK;
        nodeCurrent.getClass();
        ColorScheme2 scheme = ColorSchemeLookup.fromLabel(id, value);
        composer.endGroup(false);
        return scheme;
    }

    @Override
    public final ColorScheme2 darkTheme(CoreContext context) {
        Equality.checkParameter("context", context);
        // Reads outside composition, as the ConsoleFeature constructor does; a missing key yields
        // the DEFAULT_DARK_THEME label.
        String id = PrefsHelper.getPreferences(context).getString("com.daltalin.console.pref.dark_theme", ConsoleSettings.DEFAULT_DARK_THEME);
        ColorSchemeLookup nodeCurrent = ColorScheme2.LOOKUP;
        ColorScheme2 nodeAt2 = ColorScheme2.WHITE_ON_BLACK;
        nodeCurrent.getClass();
        return ColorSchemeLookup.fromLabel(id, nodeAt2);
    }

    @Override
    public final ColorScheme2 lightTheme(CoreContext context) {
        Equality.checkParameter("context", context);
        // Same as darkTheme for the light key; the ConsoleFeature constructor compares this result
        // with BLACK_ON_WHITE before writing.
        String id = PrefsHelper.getPreferences(context).getString("com.daltalin.console.pref.light_theme", ConsoleSettings.DEFAULT_LIGHT_THEME);
        ColorSchemeLookup nodeCurrent = ColorScheme2.LOOKUP;
        ColorScheme2 nodeAt2 = ColorScheme2.BLACK_ON_WHITE;
        nodeCurrent.getClass();
        return ColorSchemeLookup.fromLabel(id, nodeAt2);
    }
}
