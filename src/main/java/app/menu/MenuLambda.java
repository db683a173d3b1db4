/*
 * Captures the arguments of a menu call so they can be replayed later as a two-argument lambda.
 * Kind 0 replays SpanUtils.dropdownMenu for a LayoutScope owner and a MenuItem label. Kind 1
 * replays MeasureHelper.measureMenu for a MeasureScope owner and a String label. label is stored
 * as Comparable because both MenuItem and String are Comparable, and invoke casts it back by kind.
 */
package app.menu;

import app.grammar.load.AsyncFunction;
import app.grammar.load.ComposeLambda3;
import app.measurement.MeasureHelper;
import app.span.SpanUtils;

public final class MenuLambda implements AsyncFunction {
    public final int kind;
    public final Object owner;
    public final Comparable label;
    public final ComposeLambda3 content;
    public final int changed;
    public final int flags;

    public MenuLambda(LayoutScope owner, MenuItem label, ComposeLambda3 content, int flags, int changed) {
        this.kind = 0;
        this.owner = owner;
        this.label = (Comparable) label;
        this.content = content;
        this.flags = flags;
        this.changed = changed;
    }

    public MenuLambda(MeasureScope owner, String label, int flags, d0.b_2 content, int changed) {
        this.kind = 1;
        this.owner = owner;
        this.label = (Comparable) label;
        this.flags = flags;
        // Storing a d0.b_2 in the ComposeLambda3 field compiles only because d0.b_2 is assignable
        // to it; kind 1 casts it back before the call.
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object value) {
        V.p_2 comp = (V.p_2) composer;
        // Ignored parameter
        ((Number) value).intValue();
        switch (kind) {
            case 0:
                // Kind 0 sets bit 1 on flags and forwards changed as the last argument. Kind 1
                // instead sets bit 1 on changed and passes flags as the third argument, for
                // example a changed of 2 becoming 3.
                int updatedFlags0 = V.d_2.Z(flags | 1);
                MenuItem updatedLabel0 = (MenuItem) label;
                ComposeLambda3 updatedContent0 = content;
                int updatedChanged0 = changed;
                SpanUtils.dropdownMenu(
                    (LayoutScope) owner,
                    updatedLabel0,
                    updatedContent0,
                    comp,
                    updatedFlags0,
                    updatedChanged0
                );
                return kotlin.Unit.INSTANCE;
            default:
                int updatedFlags1 = V.d_2.Z(changed | 1);
                d0.b_2 updatedContent1 = (d0.b_2) content;
                MeasureHelper.measureMenu(
                    (MeasureScope) owner,
                    (String) label,
                    flags,
                    updatedContent1,
                    comp,
                    updatedFlags1
                );
                return kotlin.Unit.INSTANCE;
        }
    }
}
