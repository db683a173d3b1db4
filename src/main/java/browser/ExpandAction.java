package browser;

import functions.ActionCallback;
import functions.OneArgFunction;

import kotlin.Unit;

/**
 * The expand button of a tree row: hands on the opposite of expanded.
 */
public final class ExpandAction implements ActionCallback {
    public final OneArgFunction onToggleExpand;
    public final boolean expanded;
    public final int kind;

    public ExpandAction(OneArgFunction onToggleExpand, boolean expanded, int kind) {
        this.onToggleExpand = onToggleExpand;
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onToggleExpand.invoke(!expanded);
        return Unit.INSTANCE;
    }
}
