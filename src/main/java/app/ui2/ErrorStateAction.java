/*
 * A composable lambda for a dialog pane. Kind 0 draws state.message through l6.b_2.h. Any other
 * kind composes J3.N_2 kind 19, with the same composer and flags, around a callback that clears
 * the view model's screen.
 */
package app.ui2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

/** A dialog state's body (kind 0: its message) and footer (kind 1: a close button that clears the pane). */
public final class ErrorStateAction implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final C6.ScreenViewModel viewModel;
    public final DialogStateAction state;
    public final String title;
    public final int kind;

    public ErrorStateAction(C6.ScreenViewModel viewModel, DialogStateAction state, String title, int kind) {
        this.viewModel = viewModel;
        this.state = state;
        this.title = title;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Any kind other than 0, not only 1, composes the footer.
        if (this.kind == 0) {
            l6.b_2.h(this.state.message, 0L, (Composer) composer, 0);
        } else {
            new J3.N_2(19, (B7.a_2) () -> {
                // Setting screen to null clears the pane state that this dialog was drawn from.
                this.viewModel.screen.setValue(null);
                return Unit.INSTANCE;
            }).invoke(composer, changed);
        }
        return Unit.INSTANCE;
    }
}
