/*
 * Walks the nodes depth first. Each node becomes one item, and the children of an expanded node
 * follow right after it, indented two spaces per level of depth.
 */
package app.components;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;

import app.menu.MenuNode;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** Lists a tree menu in a lazy column: a tap opens a closed entry and closes an open one. */
public final class LazyList {
    private LazyList() {
    }

    public static void items(LazyListScope scope, List<MenuNode> nodes, int depth, Function1 onExpand, Function1 onCollapse) {
        for (MenuNode node : nodes) {
            // node.expanded is read when the row is tapped, so the callback follows the node's
            // state at that moment, not when the row was built.
            Function0<Unit> onClick = () -> {
                (node.expanded ? onCollapse : onExpand).invoke(node);
                return Unit.INSTANCE;
            };
            String label = "  ".repeat(depth) + (node.children.isEmpty() ? "" : node.expanded ? "\u25be " : "\u25b8 ") + node.label;
            Function3<Object, Composer, Integer, Unit> row = (item, composer, changed) -> {
                S.j1_2.node(composer, "MenuItem", label, null, onClick, null, true, null, null);
                return Unit.INSTANCE;
            };
            // The item is keyed by the node itself.
            scope.item(node, null, row);
            if (node.expanded) {
                items(scope, node.children, depth + 1, onExpand, onCollapse);
            }
        }
    }
}
