/*
 * A deferred composable call that forwards a captured layout scope, context and file to one of six
 * file-section composables, picked by kind. The values are fixed at construction. invoke later
 * receives the composer and a changed integer, ignores that integer, and calls the target with the
 * stored flags. Each branch returns Unit, so the same object can be invoked again with a new
 * composer.
 */
package app.index;

import app.documents.DocumentScreens;
import app.functions.AsyncFunction;
import app.menu.LayoutScope;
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

public final class IndexScreenContent implements AsyncFunction {
    public final int kind;
    public final LayoutScope scope;
    public final CoreContext context;
    public final File file;
    /**
     * These are the changed flags captured at construction. Each call reuses them instead of the
     * integer passed to invoke.
     */
    public final int flags;

    public IndexScreenContent(LayoutScope scope, CoreContext context, File file, int flags, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.context = context;
        this.file = file;
        this.flags = flags;
    }

    @Override // app.functions.AsyncFunction
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 0:
                // The second argument is cast and unboxed, but its value is not used. A
                // non-Integer throws ClassCastException here.
                UiComposer composer = (UiComposer) first;
                ((Integer) second).intValue();
                // flags | 1 forces bit 0 on before the value goes through updateChangedFlags. For
                // example, stored flags of 4 are passed as 5.
                UiHelpers.ShowProjectDialogs(scope, context, file, composer, ComposerUtils.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 1:
                UiComposer composer2 = (UiComposer) first;
                ((Integer) second).intValue();
                SetupUtils.FileDialogHost(scope, context, file, composer2, ComposerUtils.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 2:
                UiComposer composer3 = (UiComposer) first;
                ((Integer) second).intValue();
                Palette.FileSection(scope, context, file, composer3, ComposerUtils.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 3:
                UiComposer composer4 = (UiComposer) first;
                ((Integer) second).intValue();
                ScreenBuilders.FileSection(scope, context, file, composer4, ComposerUtils.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 4:
                UiComposer composer5 = (UiComposer) first;
                ((Integer) second).intValue();
                SheetContent.FileSection(scope, context, file, composer5, ComposerUtils.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            // Any kind outside 0 to 4, including negatives, falls through to DocumentScreens.
            default:
                UiComposer composer6 = (UiComposer) first;
                ((Integer) second).intValue();
                DocumentScreens.FileSection(scope, context, file, composer6, ComposerUtils.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
        }
    }
}
