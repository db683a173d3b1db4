/*
 * Supplies the body of a button as a three-argument lambda. The index chosen at construction picks
 * which string resource the button shows, and invoke either calls comp.L() or draws that string
 * with TextRenderer. ButtonLambdaHolder and LambdaHolder3 wrap the five shared instances, ZERO to
 * FOUR, in d0.b_2 values. invoke casts its three Object arguments to a RowScopeHelper, a V.p_2
 * composer and a Number, so callers must pass those types or a ClassCastException follows.
 */
package app.menu;

import app.cleanup.RowScopeHelper;
import app.grammar.load.ComposeLambda3;
import app.setup.SetupUtils;
import app.ui.render.TextRenderer;
import app.util.Equality;

public final class ButtonContent implements ComposeLambda3 {
    
    /**
     * Selects the switch branch in invoke. Indices 0 to 3 each name their own string resource; any
     * other value, FOUR included, falls to the default branch, which uses the same resource as
     * index 0.
     */
    public final int index;
    
    public static final ButtonContent ZERO = new ButtonContent(0);
    public static final ButtonContent ONE = new ButtonContent(1);
    public static final ButtonContent TWO = new ButtonContent(2);
    public static final ButtonContent THREE = new ButtonContent(3);
    public static final ButtonContent FOUR = new ButtonContent(4);
    
    public ButtonContent(int index) {
        this.index = index;
    }
    
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        RowScopeHelper scopeInstance = (RowScopeHelper) scope;
        V.p_2 comp = (V.p_2) composer;
        int eventChanged = ((Number) changed).intValue();
        switch (index) {
            case 0:
                {
                    Equality.checkNotNullParameter("$this$Button", scopeInstance);
                    // comp.x() is consulted only when bit 16 is set and bit 1 is clear. For
                    // example, 16 or 48 masked with 17 give 16. If comp.x() also returns true,
                    // comp.L() runs and nothing is drawn; a value with bit 1 set, such as 17, goes
                    // straight to drawing.
                    if ((eventChanged & 17) == 16 && comp.x()) {
                        comp.L();
                    } else {
                        // The string is looked up with the composer passed along, then handed to
                        // TextRenderer.draw; only this resource id differs between the branches.
                        String stringRes = SetupUtils.stringResource(2131886598, comp);
                        // Only the string and the composer carry values; every other argument is
                        // null, 0, 0L or false, and the trailing ints are the same constants in
                        // every branch.
                        TextRenderer.draw(
                            stringRes,
                            null, 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, comp,
                            0, 0, 131070
                        );
                    }
                    // Each branch returns kotlin.Unit.INSTANCE whether it drew or took the
                    // comp.L() path.
                    return kotlin.Unit.INSTANCE;
                }
            
            case 1:
                {
                    Equality.checkNotNullParameter("$this$Button", scopeInstance);
                    if ((eventChanged & 17) == 16 && comp.x()) {
                        comp.L();
                    } else {
                        String stringRes = SetupUtils.stringResource(2131886124, comp);
                        TextRenderer.draw(
                            stringRes,
                            null, 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, comp,
                            0, 0, 131070
                        );
                    }
                    return kotlin.Unit.INSTANCE;
                }
            
            case 2:
                {
                    Equality.checkNotNullParameter("$this$Button", scopeInstance);
                    if ((eventChanged & 17) == 16 && comp.x()) {
                        comp.L();
                    } else {
                        String stringRes = SetupUtils.stringResource(2131886237, comp);
                        TextRenderer.draw(
                            stringRes,
                            null, 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, comp,
                            0, 0, 131070
                        );
                    }
                    return kotlin.Unit.INSTANCE;
                }
            
            case 3:
                {
                    Equality.checkNotNullParameter("$this$Button", scopeInstance);
                    if ((eventChanged & 17) == 16 && comp.x()) {
                        comp.L();
                    } else {
                        String stringRes = SetupUtils.stringResource(2131886188, comp);
                        TextRenderer.draw(
                            stringRes,
                            null, 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, comp,
                            0, 0, 131070
                        );
                    }
                    return kotlin.Unit.INSTANCE;
                }
            
            // Reached for index 4 (FOUR, wrapped by LambdaHolder3) and for any other index outside
            // 0 to 3; it draws the same resource as case 0.
            default:
                {
                    Equality.checkNotNullParameter("$this$Button", scopeInstance);
                    if ((eventChanged & 17) == 16 && comp.x()) {
                        comp.L();
                    } else {
                        String stringRes = SetupUtils.stringResource(2131886598, comp);
                        TextRenderer.draw(
                            stringRes,
                            null, 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, comp,
                            0, 0, 131070
                        );
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
    
}
