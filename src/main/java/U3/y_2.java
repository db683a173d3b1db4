package U3;

/** The settings a text-field card saves its value to (ScreenContent2 kind 7); nothing in the first commit makes one. */
public final class y_2 {
}
