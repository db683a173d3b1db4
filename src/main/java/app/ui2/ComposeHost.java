package app.ui2;

/** Where a dialog of a window is shown (see ConfirmDialog.render). */
public final class ComposeHost {
}
