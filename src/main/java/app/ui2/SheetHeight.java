package app.ui2;

/** How far the bottom sheet opens. */
public enum SheetHeight {
    SEMI, FULL
}
