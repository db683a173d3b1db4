// Stand-in for Compose foundation's FillElement (fillMaxWidth/Height/Size), kept as data.
package androidx.compose.foundation.layout;

public final class FillElement extends androidx.compose.foundation.ModifierData {
    public FillElement(String direction, float fraction) {
        super(direction, fraction);
    }
}
