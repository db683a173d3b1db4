// Stand-in for material3-window-size-class's WindowWidthSizeClass under its decompiled name.
package app.menu;

public enum G0_2 {
    COMPACT,
    MEDIUM,
    EXPANDED
}
