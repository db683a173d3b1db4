package util;

/**
 * Sizing of the open-addressing hash tables: a power-of-two capacity and the fill that triggers a
 * rehash.
 */
public class SpanUtils {
    /**
     * The smallest power of two that holds expected entries at loadFactor, at least 2.
     */
    public static int arraySize(int expected, float loadFactor) {
        long needed = Math.max(2L, (long) Math.ceil(expected / loadFactor));
        if (needed > (1 << 30)) {
            throw new IllegalArgumentException("Too large (" + expected + " expected elements with load factor " + loadFactor + ")");
        }
        return Integer.highestOneBit((int) needed - 1) << 1;
    }

    /**
     * Three quarters of capacity, always leaving one slot free.
     */
    public static int maxFill(int capacity) {
        return Math.min((int) Math.ceil(capacity * 0.75F), capacity - 1);
    }

    /** The terminal window's icon (Icons.Filled.Terminal). */
    public static androidx.compose.ui.graphics.vector.ImageVector separatorIcon() {
        return androidx.compose.material.icons.Icons.get("Filled.Terminal");
    }

    /** The new-terminal button's icon (Icons.Filled.Add). */
    public static androidx.compose.ui.graphics.vector.ImageVector boxButtonIcon() {
        return androidx.compose.material.icons.Icons.get("Filled.Add");
    }
}
