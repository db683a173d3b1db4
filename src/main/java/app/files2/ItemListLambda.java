/*
 * Deferred composable renderer for a dialog. It stores a SelectionMode, two strings, a File, a
 * FileConfiguration, confirm and cancel functions and flags. On invoke it passes all of them, with
 * the given Composer, to SpanUtils.renderDialog, and whatever the kind, the call and its arguments
 * are the same.
 */
package app.files2;

import composeruntime.Composer;
import composeruntime.ComposerUtils;
import kotlin.Unit;
import functions.AsyncFunction;
import functions.OneArgFunction;
import screens.SpanUtils;

import java.io.File;

public final class ItemListLambda implements AsyncFunction {
    public final int kind;
    public final SelectionMode context;
    public final String pathA;
    public final String pathB;
    public final File file;
    public final FileConfiguration options;
    public final OneArgFunction onConfirm;
    public final OneArgFunction onCancel;
    public final int flags;

    /**
     * Arguments are stored in the order they are later passed to renderDialog; the Composer and
     * adjusted flags are added at the end.
     */
    public ItemListLambda(SelectionMode selectionMode, String str, String str2, File file, FileConfiguration fileConfiguration, OneArgFunction oneArgFunction, OneArgFunction oneArgFunction2, int i, int kind) {
        this.kind = kind;
        this.context = selectionMode;
        this.pathA = str;
        this.pathB = str2;
        this.file = file;
        this.options = fileConfiguration;
        this.onConfirm = oneArgFunction;
        this.onCancel = oneArgFunction2;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                Integer number = (Integer) obj2;
                // Calling getClass on the boxed second argument throws NullPointerException if it
                // is null, before any rendering starts.
                number.getClass();
                // The low bit is set before updateChangedFlags, so stored flags 2 become 3.
                int updatedFlags = ComposerUtils.updateChangedFlags(this.flags | 1);
                SelectionMode selectionMode = this.context;
                OneArgFunction oneArgFunction = this.onConfirm;
                OneArgFunction oneArgFunction2 = this.onCancel;
                SpanUtils.renderDialog(selectionMode, this.pathA, this.pathB, this.file, this.options, oneArgFunction, oneArgFunction2, composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                Integer number2 = (Integer) obj2;
                number2.getClass();
                int updatedFlags2 = ComposerUtils.updateChangedFlags(this.flags | 1);
                SelectionMode selectionMode2 = this.context;
                OneArgFunction oneArgFunction3 = this.onConfirm;
                OneArgFunction oneArgFunction4 = this.onCancel;
                SpanUtils.renderDialog(selectionMode2, this.pathA, this.pathB, this.file, this.options, oneArgFunction3, oneArgFunction4, composer2, updatedFlags2);
                return Unit.INSTANCE;
        }
    }
}
