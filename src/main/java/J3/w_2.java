/*
 * Composes the header of a split-pane screen state as its title text alone.
 */
package J3;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

/** The header of a split-pane screen's state (ScreenContent2 kind 1): the screen's title over its content. */
public final class w_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Object viewModel;
    public final Object state;
    public final String title;
    public final Object content;
    public final int kind;

    public w_2(Object viewModel, Object state, String title, Object content, int kind) {
        this.viewModel = viewModel;
        this.state = state;
        this.title = title;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // No kind is checked, and viewModel, state and content are stored but not read, so any
        // instance draws just the title.
        l6.b_2.h(this.title, 0L, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
