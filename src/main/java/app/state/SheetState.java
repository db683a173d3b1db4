package app.state;

/** Whether a bottom sheet is shown; the sheet reads nothing from it yet. */
public final class SheetState {
}
