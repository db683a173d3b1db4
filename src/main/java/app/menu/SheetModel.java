package app.menu;

/** The content model of a bottom sheet; the sheet reads nothing from it yet. */
public final class SheetModel {
}
