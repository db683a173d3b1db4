/*
 * A three-argument composable lambda. invoke either calls the composer's L() or passes label to
 * S.U1_2.b to be drawn.
 */
package app.menu;

import kotlin.jvm.functions.Function3;

/** A button's label drawn from a string (kind 1). */
public final class LabelContent implements Function3 {
    public final String label;
    public final int kind;

    public LabelContent(String label, int kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Only kind 1 is drawn. Any other kind throws before the composer is read, so kind 0 gives
        // "No label of kind 0".
        if (kind != 1) {
            throw new IllegalStateException("No label of kind " + kind);
        }
        V.p_2 comp = (V.p_2) composer;
        // If changed is 16, then 16 & 17 is 16, and x() decides whether L() runs. If changed is 17
        // or 0, the mask gives 17 or 0, so the label is drawn.
        if ((((Number) changed).intValue() & 17) == 16 && comp.x()) {
            comp.L();
        } else {
            S.U1_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, comp, 0, 0,
                    131070);
        }
        return kotlin.Unit.INSTANCE;
    }
}
