package app.menu;

/** The state of a file menu (see SpanUtils.fileMenu). */
public final class FileMenuState {
}
