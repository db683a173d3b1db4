package app.menu;

/** The direction a split divider is dragged in. */
public enum R0_2 {
    HORIZONTAL, VERTICAL
}
