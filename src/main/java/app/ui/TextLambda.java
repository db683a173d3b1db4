/*
 * Draws one text value through U1_2.b, with caseIndex choosing one of three forms. Case 0 shows a
 * resource string built by n4.a_2.c0 around the text, case 6 shows a styled version with a fill
 * modifier and a fixed size and weight, and every other case shows the plain text with default
 * arguments. Each run first checks the low two bits of the second argument together with
 * composer.x(). When the bits equal 2 and x() is true, it calls L() instead of drawing.
 */
package app.ui;

import S.U1_2;

import V.p_2;

import androidx.compose.foundation.layout.FillElement;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextLambda implements Function2 {
    public final int caseIndex;
    /**
     * Stored as given; only cases 4 and 8 pass it through C7.l_2.c before drawing.
     */
    public final String text;

    public TextLambda(String str, int caseIndex) {
        this.caseIndex = caseIndex;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        switch (this.caseIndex) {
            case 0:
                p_2 composer = (p_2) obj;
                // Example: changed 2 or 6 has low bits 2, so whether anything is drawn depends on
                // x(); changed 0, 1 or 3 always draws. Every case opens with this same check.
                if ((((Number) changed).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // The text is the only format argument for resource 2131886763, which is
                    // resolved through the composer. The trailing flags 0, 0 and 131070 are the
                    // same as in the plain cases.
                    U1_2.b(n4.a_2.c0(2131886763, new Object[]{this.text}, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 1:
                p_2 composer2 = (p_2) obj;
                if ((((Number) changed).intValue() & 3) == 2 && composer2.x()) {
                    composer2.L();
                } else {
                    // Cases 1, 2, 3, 5, 7, 9, 10, 11 and default all make this same call; they
                    // differ only by index.
                    U1_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 2:
                p_2 composer3 = (p_2) obj;
                if ((((Number) changed).intValue() & 3) == 2 && composer3.x()) {
                    composer3.L();
                } else {
                    U1_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 3:
                p_2 composer4 = (p_2) obj;
                if ((((Number) changed).intValue() & 3) == 2 && composer4.x()) {
                    composer4.L();
                } else {
                    U1_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 4:
                p_2 composer5 = (p_2) obj;
                if ((((Number) changed).intValue() & 3) == 2 && composer5.x()) {
                    composer5.L();
                } else {
                    String str = this.text;
                    // Called on the text before it reaches U1_2.b, here and in case 8 only.
                    C7.l_2.c(str);
                    U1_2.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 5:
                p_2 composer6 = (p_2) obj;
                if ((((Number) changed).intValue() & 3) == 2 && composer6.x()) {
                    composer6.L();
                } else {
                    U1_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 6:
                p_2 composer7 = (p_2) obj;
                if ((((Number) changed).intValue() & 3) == 2 && composer7.x()) {
                    composer7.L();
                } else {
                    // The FillElement comes from androidx.compose.foundation.layout.c_2.a, the
                    // size from n4.a_2.A(18) and the weight from V0.k.x. The values 2 and 1 in
                    // later positions and the flags 199728, 3120 and 120788 differ from every
                    // other case.
                    FillElement fillModifier = androidx.compose.foundation.layout.c_2.a;
                    long fontSize = n4.a_2.A(18);
                    V0.k fontWeight = V0.k.x;
                    U1_2.b(this.text, fillModifier, 0L, fontSize, null, fontWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer7, 199728, 3120, 120788);
                }
                return Unit.INSTANCE;
            case 7:
                p_2 composer8 = (p_2) obj;
                if ((((Number) changed).intValue() & 3) == 2 && composer8.x()) {
                    composer8.L();
                } else {
                    U1_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 8:
                p_2 composer9 = (p_2) obj;
                if ((((Number) changed).intValue() & 3) == 2 && composer9.x()) {
                    composer9.L();
                } else {
                    String str2 = this.text;
                    C7.l_2.c(str2);
                    U1_2.b(str2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 9:
                p_2 composer10 = (p_2) obj;
                if ((((Number) changed).intValue() & 3) == 2 && composer10.x()) {
                    composer10.L();
                } else {
                    U1_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 10:
                p_2 composer11 = (p_2) obj;
                if ((((Number) changed).intValue() & 3) == 2 && composer11.x()) {
                    composer11.L();
                } else {
                    U1_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 11:
                p_2 composer12 = (p_2) obj;
                if ((((Number) changed).intValue() & 3) == 2 && composer12.x()) {
                    composer12.L();
                } else {
                    U1_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            // Takes index 12 and any other value outside 0 to 11.
            default:
                p_2 composer13 = (p_2) obj;
                if ((((Number) changed).intValue() & 3) == 2 && composer13.x()) {
                    composer13.L();
                } else {
                    U1_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 0, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}
