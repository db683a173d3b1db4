/*
 * Renders one list or grid item by index, with mode choosing the item type. Mode 0 shows a
 * ConsoleMessage through the host BrowserWindow. Mode 1 draws a MenuItem's text whose click runs a
 * cached MenuItemAction built from the host callback and the item. Any other mode wraps a
 * GridEntry in content built by ScreenBuilder. In every mode the fourth argument's flag bits are
 * completed from the item scope and index before deciding whether the body runs or composer.L() is
 * called. The messages list and host are only read here.
 */
package app.browser;

import S.U1_2;

import V.i0_2;

import android.webkit.ConsoleMessage;

import app.grid.GridEntry;
import app.menu.MenuItem;
import app.menu.MenuItemAction;
import app.editor.ui.ScreenBuilder;

import com.daltalin.browser.BrowserWindow;

import java.util.ArrayList;
import java.util.List;

public final class ConsoleMessageContent extends C7.m_2 implements B7.g_2 {
    /**
     * Selects the item type. messages and host must hold the matching types for the chosen mode,
     * or the casts in n() throw ClassCastException.
     */
    public final int mode;
    public final Object host;
    /**
     * Indexed by the second argument of n(). A mode other than 0 or 1 also needs an ArrayList
     * because of the cast there.
     */
    public final List messages;

    public ConsoleMessageContent(List list, Object obj, int i) {
        super(4);
        this.mode = i;
        this.messages = list;
        this.host = obj;
    }

    @Override // B7.g_2
    public final Object n(Object obj, Object obj2, Object obj3, Object obj4) {
        // i and i2 are scratch variables shared by the branches. In mode 1, i only holds the
        // 4-or-2 bit before it is OR-ed into intValue4.
        int i;
        int i2;
        switch (this.mode) {
            case 0:
                D.d_2 itemScope = (D.d_2) obj;
                int intValue = ((Number) obj2).intValue();
                V.p_2 composer = (V.p_2) obj3;
                int intValue2 = ((Number) obj4).intValue();
                // If the bits of 6 are unset, they get 4 when composer.f(itemScope) is true and 2
                // otherwise. The bits of 48 then get 32 or 16 from composer.d(index) the same way.
                if ((intValue2 & 6) == 0) {
                    if (composer.f(itemScope)) {
                        i2 = 4;
                    } else {
                        i2 = 2;
                    }
                    i = i2 | intValue2;
                } else {
                    i = intValue2;
                }
                if ((i & 48) == 0) {
                    i |= composer.d(intValue) ? 32 : 16;
                }
                // The body is skipped only when flags & 147 equals 146 and x() is true. For
                // example, incoming 128 with both checks false becomes 128|2|16 = 146 and can
                // skip, while incoming 0 becomes 18 and always draws.
                if ((i & 147) != 146 || !composer.x()) {
                    // An index outside messages throws IndexOutOfBoundsException here, before this
                    // branch makes any further composer call.
                    ConsoleMessage consoleMessage = (ConsoleMessage) this.messages.get(intValue);
                    composer.R(-719656419);
                    ((BrowserWindow) this.host).showConsoleMessage(consoleMessage, composer, 0);
                    composer.p(false);
                } else {
                    composer.L();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                D.d_2 itemScope2 = (D.d_2) obj;
                int intValue3 = ((Number) obj2).intValue();
                V.p_2 composer2 = (V.p_2) obj3;
                int intValue4 = ((Number) obj4).intValue();
                if ((intValue4 & 6) == 0) {
                    if (composer2.f(itemScope2)) {
                        i = 4;
                    } else {
                        i = 2;
                    }
                    intValue4 |= i;
                }
                if ((intValue4 & 48) == 0) {
                    intValue4 |= composer2.d(intValue3) ? 32 : 16;
                }
                if ((intValue4 & 147) != 146 || !composer2.x()) {
                    MenuItem menuItem = (MenuItem) this.messages.get(intValue3);
                    composer2.R(-1500796527);
                    i0.o_2 modifierCompanion = i0.o_2.a;
                    composer2.R(1337062801);
                    B7.c_2 obj5 = (B7.c_2) this.host;
                    // The bitwise | makes both composer.f calls always run, unlike ||. The
                    // MenuItemAction is rebuilt when either the host callback or the item differs,
                    // or when nothing is cached yet.
                    boolean changedInstance = composer2.f(obj5) | composer2.f(menuItem);
                    Object rememberedValue = composer2.G();
                    if (changedInstance || rememberedValue == V.l_2.a) {
                        rememberedValue = new MenuItemAction(obj5, menuItem);
                        composer2.b0(rememberedValue);
                    }
                    B7.a_2 actionCallback = (B7.a_2) rememberedValue;
                    composer2.p(false);
                    i0.r_2 itemModifier = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.a_2.e(modifierCompanion, false, null, actionCallback, 7).k(androidx.compose.foundation.layout.c_2.a), 5);
                    C.y_2 measurePolicy = C.w_2.a(C.k.c, i0.b_2.F, composer2, 0);
                    int i3 = composer2.P;
                    i0_2 localMap = composer2.m();
                    i0.r_2 materialized = i0.a_2.d(composer2, itemModifier);
                    H0.j.a.getClass();
                    H0.n_2 nodeFactory = H0.i_2.b;
                    composer2.V();
                    if (composer2.O) {
                        composer2.l(nodeFactory);
                    } else {
                        composer2.e0();
                    }
                    V.d_2.V(H0.i_2.f, composer2, measurePolicy);
                    V.d_2.V(H0.i_2.e, composer2, localMap);
                    H0.h_2 hashSetter = H0.i_2.i;
                    if (composer2.O || !C7.l_2.a(composer2.G(), Integer.valueOf(i3))) {
                        k1.c_2.p(i3, composer2, i3, hashSetter);
                    }
                    V.d_2.V(H0.i_2.c, composer2, materialized);
                    U1_2.b(menuItem.getText(), null, 0L, n4.a_2.A(20), null, V0.k.y, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 199680, 0, 131030);
                    // p(true) pairs with the V() call above, and the following p(false) pairs with
                    // the R call that opens this branch.
                    composer2.p(true);
                    composer2.p(false);
                } else {
                    composer2.L();
                }
                return kotlin.Unit.INSTANCE;
            default:
                E.k listItemScope = (E.k) obj;
                int intValue5 = ((Number) obj2).intValue();
                V.p_2 composer3 = (V.p_2) obj3;
                int intValue6 = ((Number) obj4).intValue();
                if ((intValue6 & 6) == 0) {
                    if (composer3.f(listItemScope)) {
                        i2 = 4;
                    } else {
                        i2 = 2;
                    }
                    i = i2 | intValue6;
                } else {
                    i = intValue6;
                }
                if ((i & 48) == 0) {
                    i |= composer3.d(intValue5) ? 32 : 16;
                }
                if ((i & 147) != 146 || !composer3.x()) {
                    // Unlike the other modes, this one casts the list to ArrayList before reading
                    // the GridEntry at this index.
                    GridEntry gridEntry = (GridEntry) ((ArrayList) this.messages).get(intValue5);
                    composer3.R(815972090);
                    // The host and the GridEntry are captured in ScreenBuilder mode 13, wrapped by
                    // d0.g_2.b, and passed to C.c_2.a as its content.
                    C.c_2.a(null, null, false, d0.g_2.b(-772476373, new ScreenBuilder((d0.b_2) this.host, 13, gridEntry), composer3), composer3, 3072, 7);
                    composer3.p(false);
                } else {
                    composer3.L();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
