/*
 * A deferred composable call that shows one of eleven file dialogs or sheets for a captured
 * context, file and action callback. The constructor stores those values together with the
 * caller's changed flags and a kind selector. invoke later receives the composer and a changed
 * integer, discards the integer, and calls the chosen composable with the stored flags. Kinds 0 to
 * 3 go to UiHelpers, 4 to SetupUtils, 5 to Palette, 6 to 8 to ScreenBuilders, 9 to SheetContent,
 * and any other value to DocumentScreens.
 */
package app.index;

import app.documents.DocumentScreens;
import app.functions.ActionCallback;
import app.functions.AsyncFunction;
import app.palette.Palette;
import app.runtime.ComposerUtils;
import app.runtime.UiComposer;
import app.screens.ScreenBuilders;
import app.setup.SetupUtils;
import app.sheets.SheetContent;
import app.ui.helpers.UiHelpers;
import kotlin.Unit;

import com.daltalin.core.CoreContext;

import java.io.File;

public final class ScreenContent implements AsyncFunction {
    /**
     * Values 0 to 9 each have their own case. Every other value uses DocumentScreens.FileDialog.
     */
    public final int kind;
    public final CoreContext context;
    public final File file;
    /**
     * The callback is passed unchanged to whichever composable is chosen. This class never calls
     * it itself.
     */
    public final ActionCallback callback;
    /**
     * These are the changed flags captured at construction. They are reused on every call instead
     * of the integer passed to invoke.
     */
    public final int flags;

    public ScreenContent(CoreContext context, File file, ActionCallback callback, int flags, int kind) {
        this.kind = kind;
        this.context = context;
        this.file = file;
        this.callback = callback;
        this.flags = flags;
    }

    @Override // app.functions.AsyncFunction
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 0:
                UiComposer composer = (UiComposer) first;
                ((Integer) second).intValue();
                // flags | 1 forces bit 0 on before updateChangedFlags. For example, stored flags
                // of 6 are converted as 7.
                UiHelpers.ShowNewFolderDialog(context, file, callback, composer, ComposerUtils.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 1:
                UiComposer composer2 = (UiComposer) first;
                ((Integer) second).intValue();
                UiHelpers.ShowNewProjectDialog(context, file, callback, composer2, ComposerUtils.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 2:
                UiComposer composer3 = (UiComposer) first;
                ((Integer) second).intValue();
                UiHelpers.ShowRenameDialog(context, file, callback, composer3, ComposerUtils.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 3:
                UiComposer composer4 = (UiComposer) first;
                ((Integer) second).intValue();
                UiHelpers.ShowCreateProjectDialog(context, file, callback, composer4, ComposerUtils.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 4:
                UiComposer composer5 = (UiComposer) first;
                ((Integer) second).intValue();
                SetupUtils.FileDialog(context, file, callback, composer5, ComposerUtils.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 5:
                UiComposer composer6 = (UiComposer) first;
                ((Integer) second).intValue();
                Palette.FileDialog(context, file, callback, composer6, ComposerUtils.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 6:
                UiComposer composer7 = (UiComposer) first;
                ((Integer) second).intValue();
                // Kinds 6, 7 and 8 all go to ScreenBuilders, but each calls a different composable
                // there.
                ScreenBuilders.FileDialog(context, file, callback, composer7, ComposerUtils.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 7:
                UiComposer composer8 = (UiComposer) first;
                ((Integer) second).intValue();
                ScreenBuilders.FileSheet(context, file, callback, composer8, ComposerUtils.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 8:
                UiComposer composer9 = (UiComposer) first;
                ((Integer) second).intValue();
                ScreenBuilders.FilePrompt(context, file, callback, composer9, ComposerUtils.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 9:
                UiComposer composer10 = (UiComposer) first;
                ((Integer) second).intValue();
                SheetContent.FileDialog(context, file, callback, composer10, ComposerUtils.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            // This covers kind 10 and any out-of-range value, including negatives.
            default:
                UiComposer composer11 = (UiComposer) first;
                ((Integer) second).intValue();
                DocumentScreens.FileDialog(context, file, callback, composer11, ComposerUtils.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
        }
    }
}
