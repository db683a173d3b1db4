package com.daltalin.core;

/**
 * A dark mode with the value stored under "com.daltalin.core.pref.dark_mode"; the ordinal is the
 * choice index of the dark mode dialog.
 */
public class DarkMode implements ThemeMode {
    public static final DarkMode AUTO = new DarkMode("auto", 0);
    public static final DarkMode ON = new DarkMode("on", 1);
    public static final DarkMode OFF = new DarkMode("off", 2);
    public final String value;
    private final int ordinal;

    protected DarkMode(String value, int ordinal) {
        this.value = value;
        this.ordinal = ordinal;
    }

    @Override
    public final int ordinal() {
        return this.ordinal;
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
