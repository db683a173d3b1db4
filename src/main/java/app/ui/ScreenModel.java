package app.ui;

/** The model a side panel of the project screen is drawn from; nothing opens that panel yet. */
public final class ScreenModel {
}
