// Stand-in for Compose UI's CacheDrawScope under the name drawcache.DrawCacheScope.
package drawcache;

public class DrawCacheScope implements units.DensityInfo {
    public Owner owner;

    /** What the scope draws for: it knows the layout direction. */
    public interface Owner {
        units.Direction getLayoutDirection();
    }
}
