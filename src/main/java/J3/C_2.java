/*
 * Fills a lazy list from captured values, by kind. Kind 7 emits one item per element of the list
 * in first and composes the captured content with that element. Kind 10 emits a menu item per
 * symbol in first: a click runs a TaskAction over the captured text, and the body shows the symbol
 * through the runner in second. Any other kind throws IllegalStateException.
 */
package J3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.editor.ui.BrainfuckRunner;
import app.files2.TaskAction;

import classindex.SymbolItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * A list's content with three captured values: kind 7 composes content once per item of the list first (a browser's
 * tabs); kind 10 lists a file's symbols, a click jumps to one.
 */
public final class C_2 implements B7.c_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public C_2(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object k(Object scope) {
        if (this.kind == 7) {
            // The item count is fixed at items.size() when k runs, while each element is looked up
            // by index only when its row composes.
            List items = (List) this.first;
            Object content = this.second;
            ((androidx.compose.foundation.lazy.LazyListScope) scope).items(items.size(), null, null,
                    (Function4<Object, Object, Object, Object, Object>) (itemScope, index, composer, changed) ->
                            ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) content).invoke(items.get((Integer) index), composer, 0));
            return Unit.INSTANCE;
        }
        if (this.kind != 10) {
            throw new IllegalStateException("No content of kind " + this.kind);
        }
        List entries = (List) this.first;
        BrainfuckRunner runner = (BrainfuckRunner) this.second;
        Object text = this.third;
        ((androidx.compose.foundation.lazy.LazyListScope) scope).items(entries.size(), null, null,
                (Function4<Object, Object, Object, Object, Object>) (itemScope, index, composer, changed) -> {
                    SymbolItem item = (SymbolItem) entries.get((Integer) index);
                    // The click action is a TaskAction of kind 7 over the captured text and this
                    // symbol; the content lambda below only draws the symbol.
                    S.j1_2.node((Composer) composer, "MenuItem", null, (Modifier) null, new TaskAction(text, 7, item), null, true,
                            (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, flags) -> {
                                runner.ShowItem(item, (runtime.Composer) c, 0);
                                return Unit.INSTANCE;
                            }, null);
                    return Unit.INSTANCE;
                });
        return Unit.INSTANCE;
    }
}
