package app.settings;

/** A section of the settings screen; the section shows its content only. */
public final class SettingsItem {
}
