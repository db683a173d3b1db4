package app.ui2;

/** Holds the host of a window's confirm dialog (see ScreenActionLambda); B and C are the other windows' holders. */
public class ViewHolderA {
    public ComposeHost host;
}
