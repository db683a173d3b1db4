/*
 * Composable body chosen by index: 0 draws the files top bar, 1 draws the list, and any other
 * index draws the bottom bar, each for the captured view model.
 */
package app.files2;

import compose.ChangedFlags;
import compose.ComposeContext;
import kotlin.Unit;
import filesui.FileScreens;
import functions.AsyncFunction;

public final class IndexedAction implements AsyncFunction {
    public final int index;
    public final FilesViewModel viewModel;
    public final int changed;

    public IndexedAction(FilesViewModel viewModel, int changed, int index) {
        this.index = index;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int index = this.index;
        ComposeContext composer = (ComposeContext) composerArg;
        ((Integer) changedArg).intValue();
        // The incoming flags are unboxed above but not used; the captured changed value is what
        // gets passed on.
        switch (index) {
            case 0: {
                // Sets the lowest bit of the captured flags before ChangedFlags.update; the three
                // branches differ only in the screen they call.
                int flags = ChangedFlags.update(changed | 1);
                FileScreens.FilesTopBar(viewModel, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = ChangedFlags.update(changed | 1);
                FileScreens.FilesList(viewModel, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = ChangedFlags.update(changed | 1);
                FileScreens.FilesBottomBar(viewModel, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
