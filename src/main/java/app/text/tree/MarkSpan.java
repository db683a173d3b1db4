/*
 * Marker span that is equal only to itself and hashes by its span id.
 */
package app.text.tree;

public final class MarkSpan extends TextSpan implements SpanMarkerType {
    @Override
    public boolean equals(Object other) {
        return this == other;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.getSpanId());
    }

    @Override
    public String toString() {
        return "Mark";
    }
}
