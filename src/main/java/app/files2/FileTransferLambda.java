/*
 * Deferred composable renderer for one File and callback. invoke calls SpanUtils.renderFile when
 * kind is 0, renderFolder when kind is 1 and renderEntry for any other kind, passing the given
 * Composer each time.
 */
package app.files2;

import composeruntime.Composer;
import composeruntime.ComposerUtils;
import kotlin.Unit;
import functions.ActionCallback;
import functions.AsyncFunction;
import screens.SpanUtils;

import java.io.File;

public final class FileTransferLambda implements AsyncFunction {
    /**
     * kind is fixed at construction, so each instance renders the same one of the three views on
     * every call.
     */
    public final int kind;
    public final int flags;
    public final File file;
    public final ActionCallback callback;

    public FileTransferLambda(File file, ActionCallback callback, int i, int kind) {
        this.kind = kind;
        this.file = file;
        this.callback = callback;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Every branch sets the low bit before updateChangedFlags, so stored flags 0
                // become 1 and 6 become 7; the final field itself is left unchanged.
                int updatedFlags = ComposerUtils.updateChangedFlags(this.flags | 1);
                SpanUtils.renderFile(this.file, this.callback, composer, updatedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updatedFlags2 = ComposerUtils.updateChangedFlags(this.flags | 1);
                SpanUtils.renderFolder(this.file, this.callback, composer2, updatedFlags2);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updatedFlags3 = ComposerUtils.updateChangedFlags(this.flags | 1);
                SpanUtils.renderEntry(this.file, this.callback, composer3, updatedFlags3);
                return Unit.INSTANCE;
        }
    }
}
