package widgets;

/**
 * CIRCULAR shows a spinner above the message, LINEAR the message above a bar.
 */
public enum ProgressIndicatorStyle {
    CIRCULAR,
    LINEAR
}
