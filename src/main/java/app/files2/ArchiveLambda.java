/*
 * Deferred composable renderer: when invoked with a Composer, it calls a SpanUtils render function
 * with the stored source function and callback. kind picks which one, 0 for renderArchive and
 * anything else for renderExtract. Both paths compute the flags they pass in the same way.
 */
package app.files2;

import composeruntime.Composer;
import composeruntime.ComposerUtils;
import kotlin.Unit;
import functions.ActionCallback;
import functions.AsyncFunction;
import functions.OneArgFunction;
import screens.SpanUtils;

public final class ArchiveLambda implements AsyncFunction {
    public final int kind;
    public final int flags;
    public final OneArgFunction source;
    public final ActionCallback callback;

    public ArchiveLambda(OneArgFunction oneArgFunction, ActionCallback callback, int i, int kind) {
        this.kind = kind;
        this.source = oneArgFunction;
        this.callback = callback;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Setting the low bit before updateChangedFlags turns stored flags of 4 into 5,
                // while 5 stays 5; the default branch repeats this step exactly.
                int updatedFlags = ComposerUtils.updateChangedFlags(this.flags | 1);
                SpanUtils.renderArchive(this.source, this.callback, composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updatedFlags2 = ComposerUtils.updateChangedFlags(this.flags | 1);
                SpanUtils.renderExtract(this.source, this.callback, composer2, updatedFlags2);
                return Unit.INSTANCE;
        }
    }
}
