package app.menu;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

/** An entry of a tree menu: its label, the entries under it, and whether they are shown. */
public final class MenuNode {
    public final String label;
    public final List<MenuNode> children;
    public final boolean expanded;

    public MenuNode(String label, List<MenuNode> children, boolean expanded) {
        this.label = label;
        this.children = children;
        this.expanded = expanded;
    }

    /** This entry and every entry under it, each passed through transform. */
    public MenuNode map(Function1<MenuNode, MenuNode> transform) {
        MenuNode node = transform.invoke(this);
        List<MenuNode> mapped = new ArrayList<>();
        for (MenuNode child : node.children) {
            mapped.add(child.map(transform));
        }
        return new MenuNode(node.label, mapped, node.expanded);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MenuNode && ((MenuNode) other).label.equals(label)
                && ((MenuNode) other).children.equals(children) && ((MenuNode) other).expanded == expanded;
    }

    @Override
    public int hashCode() {
        return Objects.hash(label, children, expanded);
    }
}
