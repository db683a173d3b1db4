package com.daltalin.core;

/**
 * The app's dark mode setting: follow the system, always dark, or always light.
 */
public interface ThemeMode {
    ThemeMode AUTO = DarkMode.AUTO;
    ThemeMode ON = DarkMode.ON;
    ThemeMode OFF = DarkMode.OFF;
    Companion Companion = new Companion();

    int ordinal();

    final class Companion {
    }
}
