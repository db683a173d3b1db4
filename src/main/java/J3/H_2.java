/*
 * Composes the body of one split-pane screen state by drawing that state's message text.
 */
package J3;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

/** The body of a split-pane screen's state (ScreenContent2 kind 1): the state's message. */
public final class H_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Object viewModel;
    public final app.ui2.ScreenState state;
    public final String title;
    public final int kind;

    public H_2(Object viewModel, app.ui2.ScreenState state, String title, int kind) {
        this.viewModel = viewModel;
        this.state = state;
        this.title = title;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // No kind check is made here, so every instance draws the message and reads none of
        // viewModel, title or kind.
        l6.b_2.h(this.state.message, 0L, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
