package app.util2;

import android.util.TypedValue;

/**
 * Units of a Dimension, with the TypedValue unit each one converts through.
 */
public enum TextUnit {
    PX(TypedValue.COMPLEX_UNIT_PX),
    DP(TypedValue.COMPLEX_UNIT_DIP),
    SP(TypedValue.COMPLEX_UNIT_SP);

    public final int complexUnit;

    TextUnit(int complexUnit) {
        this.complexUnit = complexUnit;
    }
}
