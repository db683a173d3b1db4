package unnamed;

/**
 * A span that acts when its text is tapped.
 */
public interface ClickSpan {
    void onClick();
}
