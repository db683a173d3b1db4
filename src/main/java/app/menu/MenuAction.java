package app.menu;

import kotlin.jvm.functions.Function1;

/** Opens (kind 1) or closes (kind 0) the entry equal to node; any other entry stays as it is. */
public final class MenuAction implements Function1<MenuNode, MenuNode> {
    private final MenuNode node;
    private final int kind;

    public MenuAction(MenuNode node, int kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public MenuNode invoke(MenuNode entry) {
        return entry.equals(node) ? new MenuNode(entry.label, entry.children, kind == 1) : entry;
    }
}
