package app.menu;

import app.files.FilePath;
import app.grammar.load.AsyncFunction;
import app.util.Equality;

/**
 * A menu entry that is picked when tapped: its text, leading content and trailing icon (either
 * may be null), whether it can be tapped, where in the nested menu it stands, and what a tap runs
 * besides handing the entry to the menu's selection (null for nothing).
 */
public final class LeafNode extends TextTree {
    public final String text;
    public final AsyncFunction content;
    public final Object icon;
    public final boolean enabled;
    public final FilePath path;
    public final int order;
    public final Object onClick;

    public LeafNode(String text, AsyncFunction content, Object icon, boolean enabled, FilePath path, int order,
            Object onClick) {
        Equality.checkNotNullParameter("text", text);
        Equality.checkNotNullParameter("path", path);
        this.text = text;
        this.content = content;
        this.icon = icon;
        this.enabled = enabled;
        this.path = path;
        this.order = order;
        this.onClick = onClick;
    }

    @Override
    public int getKind() {
        return 1;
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
        return text;
    }
}
