/*
 * Span that carries a HashMap for shared data; it equals only itself, and its constant hash stays
 * consistent with that.
 */
package app.text.tree;

import java.util.HashMap;

public final class SharedDataSpan extends SpanBase implements FileEntry, SpanMarkerType {
    public final HashMap data = new HashMap<>();

    @Override
    public int getFlags() {
        return 71;
    }

    @Override
    public boolean equals(Object other) {
        return other == this;
    }

    @Override
    public int hashCode() {
        return 2140918373;
    }

    @Override
    public String toString() {
        return "Shared data";
    }
}
