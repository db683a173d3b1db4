package app.util2;

import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * A size in a unit; without a unit it is in sp.
 */
public final class Dimension {
    public final float value;
    public final TextUnit unit;

    public Dimension(float value) {
        this(value, TextUnit.SP);
    }

    public Dimension(float value, TextUnit unit) {
        this.value = value;
        this.unit = unit;
    }

    public float toPixels(DisplayMetrics metrics) {
        return TypedValue.applyDimension(unit.complexUnit, value, metrics);
    }
}
