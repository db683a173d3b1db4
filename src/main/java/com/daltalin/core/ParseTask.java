package com.daltalin.core;

/** The dark mode under the name the settings dialog uses. */
public final class ParseTask extends DarkMode {
    public static final ParseTask AUTO = new ParseTask("auto", 0);
    public static final ParseTask ON = new ParseTask("on", 1);
    public static final ParseTask OFF = new ParseTask("off", 2);

    private ParseTask(String value, int ordinal) {
        super(value, ordinal);
    }
}
