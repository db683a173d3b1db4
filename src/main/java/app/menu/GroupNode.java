package app.menu;

import app.files.FilePath;
import app.grammar.load.AsyncFunction;
import app.util.Equality;

/**
 * A menu entry that opens a nested level: the entries whose path is this group's path resolved
 * with its name are shown under it. content is its leading icon (null for none).
 */
public final class GroupNode extends TextTree {
    public final String name;
    public final AsyncFunction content;
    public final FilePath path;
    public final int order;

    public GroupNode(String name, AsyncFunction content, FilePath path, int order) {
        Equality.checkNotNullParameter("name", name);
        Equality.checkNotNullParameter("path", path);
        this.name = name;
        this.content = content;
        this.path = path;
        this.order = order;
    }

    @Override
    public int getKind() {
        return 0;
    }

    @Override
    public int getOrder() {
        return order;
    }

    @Override
    public FilePath getPath() {
        return path;
    }

    @Override
    public String getText() {
        return name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof GroupNode && Equality.areEqual(name, ((GroupNode) other).name)
                && Equality.areEqual(content, ((GroupNode) other).content)
                && Equality.areEqual(path, ((GroupNode) other).path) && order == ((GroupNode) other).order;
    }

    @Override
    public int hashCode() {
        return ((name.hashCode() * 31 + (content == null ? 0 : content.hashCode())) * 31 + path.hashCode()) * 31 + order;
    }
}
