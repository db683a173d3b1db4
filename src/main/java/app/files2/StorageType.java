/*
 * Four storage kinds in declaration order, with UNKNOWN last.
 */
package app.files2;

public enum StorageType {
    INTERNAL,
    SD_CARD,
    USB,
    UNKNOWN
}
