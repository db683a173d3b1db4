package browser;

import androidx.compose.ui.hapticfeedback.HapticFeedbackType;

import functions.ActionCallback;
import functions.OneArgFunction;

import haptics.Haptics;

import kotlin.Unit;

/**
 * A long press on a file row: a haptic tick, then the row's selection flips. layout is the row
 * layout it belongs to (0 grid, 1 list, 2 tree).
 */
public final class LongPressAction implements ActionCallback {
    public final Haptics haptics;
    public final OneArgFunction onToggleSelect;
    public final boolean selected;
    public final int layout;

    public LongPressAction(Haptics haptics, OneArgFunction onToggleSelect, boolean selected, int layout) {
        this.haptics = haptics;
        this.onToggleSelect = onToggleSelect;
        this.selected = selected;
        this.layout = layout;
    }

    @Override
    public Object invoke() {
        haptics.performHapticFeedback(HapticFeedbackType.LongPress);
        onToggleSelect.invoke(!selected);
        return Unit.INSTANCE;
    }
}
