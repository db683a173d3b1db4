/*
 * Holds the arguments for one of two rendering calls and replays them when invoked with a
 * composer. The constructor used fixes the variant field, which decides the target in g. Both
 * constructors store the same five values and differ only in parameter order.
 */
package app.menu;

import app.compose.screens.ScreenFunctions;
import app.span.SpanUtils;

public final class AnimatedLambda implements B7.e_2 {
    public final int variant;
    public final B7.a_2 action;
    public final i0.r_2 modifier;
    public final boolean enabled;
    public final d0.b_2 content;
    public final int changed;

    public AnimatedLambda(B7.a_2 action, i0.r_2 modifier, boolean z, d0.b_2 content, int i) {
        // Variant 0 sends g to ScreenFunctions.renderAnimatedA.
        variant = 0;
        this.action = action;
        this.modifier = modifier;
        this.enabled = z;
        this.content = content;
        this.changed = i;
    }

    public AnimatedLambda(boolean missingInternetPermission, B7.a_2 action, i0.r_2 modifier, d0.b_2 content, int i) {
        // Variant 1 reaches the default branch of g, which calls SpanUtils.visibilityMenu with the
        // same values in the same argument order.
        variant = 1;
        this.enabled = missingInternetPermission;
        this.action = action;
        this.modifier = modifier;
        this.content = content;
        this.changed = i;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        int i;
        switch (variant) {
            case 0:
                // The second argument is cast to Integer and otherwise ignored, so a non-Integer
                // value throws ClassCastException.
                V.p_2 composer = (V.p_2) obj;
                ((Integer) obj2).getClass();
                d0.b_2 content = this.content;
                B7.a_2 action = this.action;
                i0.r_2 modifier = this.modifier;
                boolean z = this.enabled;
                // Bit 0 of the stored changed value is set before V.d_2.Z is applied; for example
                // 6 becomes 7.
                i = V.d_2.Z(this.changed | 1);
                ScreenFunctions.renderAnimatedA(i, action, composer, content, modifier, z);
                return kotlin.Unit.INSTANCE;

            default:
                V.p_2 composer2 = (V.p_2) obj;
                ((Integer) obj2).getClass();
                d0.b_2 content2 = this.content;
                boolean missingInternetPermission = this.enabled;
                B7.a_2 action2 = this.action;
                i0.r_2 modifier2 = this.modifier;
                i = V.d_2.Z(this.changed | 1);
                SpanUtils.visibilityMenu(i, action2, composer2, content2, modifier2, missingInternetPermission);
                return kotlin.Unit.INSTANCE;
        }
    }
}
