package com.daltalin.core;

/** The dark mode as an on/off switch. */
public final class ToggleState extends DarkMode {
    public static final ToggleState ON = new ToggleState("on", 1);
    public static final ToggleState OFF = new ToggleState("off", 2);

    private ToggleState(String value, int ordinal) {
        super(value, ordinal);
    }
}
