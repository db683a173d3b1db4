/*
 * Stores four terminal preferences under fixed keys in the preferences PrefsHelper returns. Each
 * can be read two ways: inside composition through Preferences.rememberPreference, or outside it
 * through direct reads. Setters write through edit() and apply(). Colour schemes are stored by
 * label and turned back through ColorSchemeLookup.fromLabel, with WHITE_ON_BLACK as the fallback.
 * The wrappers at the end are other names for the same accessors: load/saveColorScheme use the
 * dark key, and read/applyColorScheme use the light key.
 */
package app.terminal;

import android.content.Context;

import com.daltalin.core.CoreContext;

import prefs.Preferences;
import prefs.PrefsHelper;

import runtime.Composer;

import settings.SpanUtils;

/**
 * Terminal preferences: the colour schemes for the dark and the light theme, the font size and
 * key echo, each with a composable reader and a plain getter or setter on the same key.
 */
public final class SettingsStore extends SpanUtils {
    /**
     * The single shared store; remember passes it to rememberPreference as the owner of the keys.
     */
    public static final SettingsStore instance = new SettingsStore();

    private static final String DARK_THEME = "com.daltalin.terminal.pref.dark_theme";
    private static final String LIGHT_THEME = "com.daltalin.terminal.pref.light_theme";
    private static final String TEXT_SIZE = "com.daltalin.terminal.pref.text_size";
    private static final String ECHO_KEYS = "com.daltalin.terminal.pref.echo_keys";

    /**
     * Callers cast the result to the type they store, so the default's type must match the stored
     * value's. TEXT_SIZE uses Integer 14 and ECHO_KEYS uses Boolean false; any other type there
     * would throw ClassCastException.
     */
    private static Object remember(String key, Object defaultValue, Composer composer) {
        return Preferences.rememberPreference(instance, key, defaultValue, V.p_2.of(composer));
    }

    /**
     * fallback serves both as the default label for a missing key and as the argument handed to
     * fromLabel.
     */
    private static ColorScheme2 stored(Context context, String key, ColorScheme2 fallback) {
        return ColorSchemeLookup.fromLabel(PrefsHelper.getPreferences(context).getString(key, fallback.label), fallback);
    }

    /**
     * Only the label is written, so a scheme survives a round trip only through its label.
     */
    private static void store(Context context, String key, ColorScheme2 value) {
        PrefsHelper.getPreferences(context).edit().putString(key, value.label).apply();
    }

    @Override
    public boolean showCommonKeysState(Composer composer) {
        return (Boolean) remember(ECHO_KEYS, false, composer);
    }

    @Override
    public ColorScheme2 lightThemeState(Composer composer) {
        return ColorSchemeLookup.fromLabel((String) remember(LIGHT_THEME, ColorScheme2.WHITE_ON_BLACK.label, composer), ColorScheme2.WHITE_ON_BLACK);
    }

    @Override
    public ColorScheme2 darkThemeState(Composer composer) {
        return ColorSchemeLookup.fromLabel((String) remember(DARK_THEME, ColorScheme2.WHITE_ON_BLACK.label, composer), ColorScheme2.WHITE_ON_BLACK);
    }

    @Override
    public int textSizeState(Composer composer) {
        // The default 14 matches fontSize(Context), so the composable read and the plain read
        // agree while the key is unset.
        return (Integer) remember(TEXT_SIZE, 14, composer);
    }

    @Override
    public void setDarkTheme(Context context, ColorScheme2 value) {
        store(context, DARK_THEME, value);
    }

    @Override
    public void setLightTheme(Context context, ColorScheme2 value) {
        store(context, LIGHT_THEME, value);
    }

    @Override
    public void setShowCommonKeys(Context context, boolean show) {
        // Written under ECHO_KEYS, which showCommonKeysState reads with a default of false.
        PrefsHelper.getPreferences(context).edit().putBoolean(ECHO_KEYS, show).apply();
    }

    @Override
    public ColorScheme2 darkTheme(CoreContext context) {
        return stored(context, DARK_THEME, ColorScheme2.WHITE_ON_BLACK);
    }

    @Override
    public ColorScheme2 lightTheme(CoreContext context) {
        return stored(context, LIGHT_THEME, ColorScheme2.WHITE_ON_BLACK);
    }

    public int fontSize(Context context) {
        return PrefsHelper.getPreferences(context).getInt(TEXT_SIZE, 14);
    }

    public void setFontSize(Context context, int size) {
        PrefsHelper.getPreferences(context).edit().putInt(TEXT_SIZE, size).apply();
    }

    /**
     * Reads the dark theme key; readColorScheme below reads the light one.
     */
    public ColorScheme2 loadColorScheme(CoreContext context) {
        return darkTheme(context);
    }

    public void saveColorScheme(CoreContext context, ColorScheme2 value) {
        setDarkTheme(context, value);
    }

    public ColorScheme2 readColorScheme(CoreContext context) {
        return lightTheme(context);
    }

    public void applyColorScheme(CoreContext context, ColorScheme2 value) {
        setLightTheme(context, value);
    }

    /**
     * Unlike fontSize(Context), this overload reads through composition.
     */
    public int fontSize(Composer composer) {
        return textSizeState(composer);
    }

    public boolean isEchoEnabled(Composer composer) {
        return showCommonKeysState(composer);
    }

    /**
     * Always writes ECHO_KEYS, whatever the caller meant by the name.
     */
    public void putBoolean(Context context, boolean value) {
        setShowCommonKeys(context, value);
    }
}
