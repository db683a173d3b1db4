/*
 * Single shared marker span whose flags are the constant 2.
 */
package app.text.tree;

public final class MarkerSpan extends SpanBase implements FileEntry, SpanMarkerType {
    public static final MarkerSpan instance = new MarkerSpan();
    public static final int marker = 2;

    @Override
    public int getFlags() {
        return marker;
    }
}
