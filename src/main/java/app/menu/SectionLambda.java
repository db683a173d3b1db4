/*
 * Stores the arguments of a SpanUtils.section call so that invoke can repeat that call with the
 * composer it receives. The stored arguments are an int label, a content lambda, a count and a
 * d0.b_2 style for a LayoutScope owner.
 */
package app.menu;

import app.grammar.load.AsyncFunction;
import app.span.SpanUtils;

public final class SectionLambda implements AsyncFunction {
    public final AsyncFunction content;
    public final d0.b_2 style;
    public final int label;
    public final int count;
    public final int changed;
    public final LayoutScope owner;
    public final int flags;

    public SectionLambda(LayoutScope owner, int label, 
                         AsyncFunction content, int count, 
                         d0.b_2 style, 
                         int flags, int changed) {
        this.owner = owner;
        this.label = label;
        this.content = content;
        this.count = count;
        this.style = style;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object value) {
        V.p_2 comp = (V.p_2) composer;
        // Ignored parameter
        ((Number) value).intValue();
        // Only flags gets bit 1 set before V.d_2.Z, so a flags of 0 becomes 1; changed is
        // forwarded as stored.
        int updatedFlags = V.d_2.Z(flags | 1);
        d0.b_2 updatedStyle = style;
        int updatedChanged = changed;
        SpanUtils.section(
            owner,
            label,
            content,
            count,
            updatedStyle,
            comp,
            updatedFlags,
            updatedChanged
        );
        return kotlin.Unit.INSTANCE;
    }
}
