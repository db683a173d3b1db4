package app.preview;

/** A titled group of preview rows; the group shows its content only. */
public final class PreviewGroup {
}
