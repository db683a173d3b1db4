package app.preview;

/** One row of a preview list; the row shows its label only. */
public final class PreviewItem {
}
