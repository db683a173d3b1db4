/*
 * A composable lambda that draws a StorageItem together with a button action. It passes the
 * composer it receives to one of two drawing functions.
 */
package app.files2;

import dialogs.IndexReader;
import app.menu.StorageItem;
import app.setup.SetupUtils;
import app.state.Composer;
import app.state.ComposerUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Variant 0 draws the item through SetupUtils, any other variant through IndexReader.
public final class ComposableDelegate implements Function2 {
    public final int variant;
    public final StorageItem menuItem;
    public final Function0 button;
    /**
     * This is the stored flags value that reaches the drawing functions. The changedFlags argument
     * of invoke is never read.
     */
    public final int flags;

    public ComposableDelegate(StorageItem menuItem, Function0 button, int flags, int variant) {
        this.variant = variant;
        this.menuItem = menuItem;
        this.button = button;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        Composer composer = (Composer) composerObject;
        switch (this.variant) {
            case 0: {
                // Bit 0 is forced on before updateFlags, so stored flags of 4 go in as 5. The
                // default branch below does the same.
                int updated = ComposerUtils.updateFlags(this.flags | 1);
                SetupUtils.FileItem(this.menuItem, this.button, composer, updated);
                return Unit.INSTANCE;
            }
            default: {
                int updated = ComposerUtils.updateFlags(this.flags | 1);
                IndexReader.showDialog(this.menuItem, this.button, composer, updated);
                return Unit.INSTANCE;
            }
        }
    }
}
