package app.ui2;

/**
 * What the back key does while the window is current: NEUTRAL goes back to the window shown
 * before it, HIDE leaves it to the activity (the app goes to the background).
 */
public enum WindowAction {
    NEUTRAL,
    HIDE
}
