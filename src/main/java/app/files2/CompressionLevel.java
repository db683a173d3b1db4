/*
 * Three compression choices, with ordinals 0, 1 and 2 in declaration order.
 */
package app.files2;

public enum CompressionLevel {
    NONE,
    FAST,
    SLOW
}
