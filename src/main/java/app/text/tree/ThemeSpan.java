/*
 * Abstract text span that exposes a Theme.
 */
package app.text.tree;

public abstract class ThemeSpan extends TextSpan implements FileEntry, SpanMarkerType {
    public abstract Theme getTheme();
}
