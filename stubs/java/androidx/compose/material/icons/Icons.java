// Stand-in for Compose material-icons' Icons: each icon is built once, on first use, as a named placeholder vector.
package androidx.compose.material.icons;

import androidx.compose.ui.graphics.vector.ImageVector;
import java.util.concurrent.ConcurrentHashMap;

public final class Icons {
    private static final ConcurrentHashMap<String, ImageVector> CACHE = new ConcurrentHashMap<>();

    /** The icon of the given name, such as "Filled.Stop"; its art is missing, so it is one solid shape. */
    public static ImageVector get(String name) {
        return CACHE.computeIfAbsent(name, ImageVector::placeholder);
    }
}
