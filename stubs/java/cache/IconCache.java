// Stand-in for Compose material-icons' cached Download icon (built by its callers) under the name cache.IconCache.
package cache;

public class IconCache {
    public static vector.ImageVector cached;
}
