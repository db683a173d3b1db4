package app.panels;

/** The state of a side panel; the panel reads nothing from it yet. */
public final class PanelState {
}
