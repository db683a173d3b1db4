/*
 * Stores the arguments of one SpanUtils.content call so that invoke can repeat the call with the
 * composer it is handed. The stored arguments are the LayoutScope owner, a String label, leading
 * and trailing lambdas, maxLines, enabled and a shape callback. Only the composer argument of
 * invoke reaches the call.
 */
package app.menu;

import app.grammar.load.ActionCallback;
import app.grammar.load.AsyncFunction;
import app.span.SpanUtils;

public final class ContentLambda implements AsyncFunction {
    public final AsyncFunction leading;
    public final AsyncFunction trailing;
    public final int maxLines;
    public final boolean enabled;
    public final ActionCallback shape;
    public final String label;
    public final int changed;
    public final LayoutScope owner;
    public final int flags;

    /**
     * All fields are final and set only here, so every invoke repeats the identical call apart
     * from the composer.
     */
    public ContentLambda(LayoutScope owner, String label, 
                        AsyncFunction leading, AsyncFunction trailing,
                        int maxLines, boolean enabled, 
                        ActionCallback shape, 
                        int flags, int changed) {
        this.owner = owner;
        this.label = label;
        this.leading = leading;
        this.trailing = trailing;
        this.maxLines = maxLines;
        this.enabled = enabled;
        this.shape = shape;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object value) {
        V.p_2 comp = (V.p_2) composer;
        // Ignored parameter
        ((Number) value).intValue();
        // Bit 1 is ORed into the stored flags before V.d_2.Z, so a flags of 4 becomes 5; changed
        // is forwarded exactly as stored.
        int updatedFlags = V.d_2.Z(flags | 1);
        ActionCallback updatedShape = shape;
        int updatedChanged = changed;
        SpanUtils.content(
            owner,
            label,
            leading,
            trailing,
            maxLines,
            enabled,
            updatedShape,
            comp,
            updatedFlags,
            updatedChanged
        );
        return kotlin.Unit.INSTANCE;
    }
}
