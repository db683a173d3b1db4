package app.menu;

/**
 * A route under its parent: the route's path, its title, the composable that shows it and the
 * changed flags it was built with.
 */
public final class PathNode {
    public final String path;
    public final String title;
    public final B7.e_2 content;
    public final N7.b_2 parent;
    public final int flags;

    public PathNode(String path, String title, B7.e_2 content, N7.b_2 parent, int flags) {
        this.path = path;
        this.title = title;
        this.content = content;
        this.parent = parent;
        this.flags = flags;
    }
}
