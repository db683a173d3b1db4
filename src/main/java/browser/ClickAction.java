package browser;

import functions.ActionCallback;
import functions.OneArgFunction;

import kotlin.Unit;

/**
 * A click on a file row: while something is selected it flips the row's selection, else it opens
 * the entry. layout is the row layout it belongs to (0 grid, 1 list, 2 tree).
 */
public final class ClickAction implements ActionCallback {
    public final boolean selectionMode;
    public final boolean selected;
    public final OneArgFunction onToggleSelect;
    public final ActionCallback onOpen;
    public final int layout;

    public ClickAction(boolean selectionMode, boolean selected, OneArgFunction onToggleSelect, ActionCallback onOpen, int layout) {
        this.selectionMode = selectionMode;
        this.selected = selected;
        this.onToggleSelect = onToggleSelect;
        this.onOpen = onOpen;
        this.layout = layout;
    }

    @Override
    public Object invoke() {
        if (selectionMode) {
            onToggleSelect.invoke(!selected);
        } else {
            onOpen.invoke();
        }
        return Unit.INSTANCE;
    }
}
