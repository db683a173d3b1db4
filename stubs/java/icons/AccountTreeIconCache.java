// Stand-in for Compose material-icons' cached AccountTree icon (built by its callers) under the name icons.AccountTreeIconCache.
package icons;

public class AccountTreeIconCache {
    public static vector.ImageVector cached;
}
