// Stand-in for the terminal emulator's colour scheme (text and background colour).
package com.daltalin.util.terminal;

public class ColorScheme {
    public final int foreground;
    public final int background;

    public ColorScheme(int foreground, int background) {
        this.foreground = foreground;
        this.background = background;
    }
}
