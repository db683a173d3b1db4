package app.ui;

/** The contents of the buttons of ToggleActionLambda and ScreenActionLambda; no caller composes them. */
public final class SearchInput {
    public static d0.b_2 lambda1;
    public static d0.b_2 lambda2;
    public static d0.b_2 lambda3;

    private SearchInput() {
    }
}
