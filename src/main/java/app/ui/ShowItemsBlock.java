/*
 * Captures one ShowItems call on a BrainfuckRunner, meaning its text, item list, callback and
 * changed flags, so that invoking this block with a composer repeats the call.
 */
package app.ui;

import app.editor.tasks.SpannableText;
import app.editor.ui.BrainfuckRunner;
import java.util.ArrayList;
import kotlin.jvm.functions.Function2;
import kt.functions.ActionCallback;
import runtime.Composer;
import runtime.ComposerUtils;

/** Restart block of a composable; kind 11 runs BrainfuckRunner.ShowItems again with its arguments. */
public final class ShowItemsBlock implements Function2 {
    public final BrainfuckRunner target;
    public final SpannableText text;
    /**
     * The same ArrayList reference is passed again on restart, so anything added to it after
     * capture is included.
     */
    public final ArrayList items;
    public final ActionCallback callback;
    public final int flags;
    public final int kind;

    public ShowItemsBlock(BrainfuckRunner target, SpannableText text, ArrayList items, ActionCallback callback, int flags, int kind) {
        this.target = target;
        this.text = text;
        this.items = items;
        this.callback = callback;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Kinds other than 11 throw IllegalStateException. The changed argument of invoke is never
        // read.
        if (this.kind != 11) {
            throw new IllegalStateException("No restart block of kind " + this.kind);
        }
        // flags | 1 sets bit 0 before ComposerUtils.updateChangedFlags, so captured flags of 6 are
        // passed in as 7.
        this.target.ShowItems(this.text, this.items, this.callback, (Composer) composer, ComposerUtils.updateChangedFlags(this.flags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
