/*
 * Two constants, START and END, used to tell one boundary from the other.
 */
package app.textselection;

public enum CursorBoundary {
    START,
    END
}
