package app.util2;

/**
 * Units of AndroidUtils.convertDimension, in TypedValue's COMPLEX_UNIT order.
 */
public enum Price {
    PX,
    DP,
    SP,
    PT,
    IN,
    MM
}
