/*
 * Captures every argument of a button call so the call can be replayed later as a two-argument
 * lambda. Kind 0 replays SpanUtils.button for a LayoutScope owner, and kind 1 replays
 * MeasureHelper.measureButton for a MeasureScope owner. The constructor used fixes kind, and
 * invoke casts owner, action and content back to the types that constructor accepted, so the
 * fields must not be reassigned across kinds.
 */
package app.menu;

import app.grammar.load.AsyncFunction;
import app.grammar.load.ComposeLambda3;
import app.grammar.load.OneArgFunction;
import app.measurement.MeasureHelper;
import app.span.SpanUtils;

public final class ButtonLambda implements AsyncFunction {
    public final int kind;
    public final Object owner;
    public final kotlin.Function action;
    public final kotlin.Function content;
    public final int changed;
    public final String label;
    public final int flags;

    public ButtonLambda(LayoutScope owner, String label, AsyncFunction action, int flags, d0.b_2 content, int changed) {
        this.kind = 0;
        this.owner = owner;
        this.label = label;
        this.action = action;
        this.flags = flags;
        this.content = content;
        this.changed = changed;
    }

    public ButtonLambda(MeasureScope owner, String label, ComposeLambda3 action, OneArgFunction content, int flags, int changed) {
        this.kind = 1;
        this.owner = owner;
        this.label = label;
        this.action = action;
        this.flags = flags;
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
                // Kind 0 sets bit 1 on changed and passes flags through unchanged, so a changed of
                // 6 becomes 7 before V.d_2.Z. Kind 1 does the reverse: it sets bit 1 on flags and
                // forwards changed unchanged as the last argument.
                int updatedFlags0 = V.d_2.Z(changed | 1);
                d0.b_2 updatedContent0 = (d0.b_2) content;
                SpanUtils.button((LayoutScope) owner, label, (AsyncFunction) action, flags, updatedContent0, comp, updatedFlags0);
                return kotlin.Unit.INSTANCE;
            default:
                int updatedFlags1 = V.d_2.Z(flags | 1);
                OneArgFunction updatedContent1 = (OneArgFunction) content;
                int updatedChanged = changed;
                MeasureHelper.measureButton((MeasureScope) owner, label, (ComposeLambda3) action, updatedContent1, comp, updatedFlags1, updatedChanged);
                return kotlin.Unit.INSTANCE;
        }
    }
}
