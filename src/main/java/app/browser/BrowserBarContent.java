/*
 * Renders one of two pieces of UI, chosen by mode, both driven by the same BrowserWindow. Mode 0
 * draws two icon buttons whose click callbacks are PriceStore instances built around the window.
 * Any other mode emits a filling layout node and places a title row that embeds a new instance of
 * this class in mode 0. It then shows either an empty-state text or a list built from an
 * ImportGroup callback, depending on whether window.history is empty. Callbacks are cached in the
 * composer and rebuilt only when the window changes or nothing is stored yet.
 */
package app.browser;

import C.c0_2;
import C.z_2;

import V.Q;
import V.i0_2;

import androidx.compose.foundation.layout.FillElement;

import app.ui.TextHost;

import com.daltalin.browser.BrowserWindow;

public final class BrowserBarContent implements B7.f_2 {
    /**
     * Selects the branch in e(): 0 for the two-button content, and any other value for the card
     * content.
     */
    public final int mode;
    public final BrowserWindow window;

    public BrowserBarContent(BrowserWindow browserWindow, int i) {
        this.mode = i;
        this.window = browserWindow;
    }

    @Override // B7.f_2
    public final Object e(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0:
                c0_2 rowScopeHelper = (c0_2) obj;
                V.p_2 composer = (V.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                C7.l_2.f("$this$TopAppBar", rowScopeHelper);
                // The body is skipped, and composer.L() called instead, only when intValue & 17
                // equals 16 and composer.x() returns true. For example, 16 with x() true skips,
                // while 17 or 0 always draws.
                if ((intValue & 17) != 16 || !composer.x()) {
                    v0.f_2 icon = z0.c_2.c0();
                    String label = n4.a_2.b0(2131886205, composer);
                    composer.R(-1236387099);
                    BrowserWindow browserWindow = this.window;
                    boolean changed = composer.h(browserWindow);
                    Object rememberedValue = composer.G();
                    Q emptyComposeState = V.l_2.a;
                    // The cached value from G() is reused unless composer.h reports that the
                    // window changed or the slot still holds the V.l_2.a sentinel. The new
                    // PriceStore is stored with b0, so later passes get the same instance; the
                    // second button repeats this with PriceStore mode 8.
                    if (changed || rememberedValue == emptyComposeState) {
                        rememberedValue = new PriceStore(browserWindow, 7);
                        composer.b0(rememberedValue);
                    }
                    B7.a_2 actionCallback = (B7.a_2) rememberedValue;
                    composer.p(false);
                    TextHost.iconButton(icon, label, null, null, null, actionCallback, composer, 0, 28);
                    v0.f_2 icon2 = k8.d_2.s();
                    String stringResource = n4.a_2.b0(2131886126, composer);
                    composer.R(-1236381975);
                    boolean changed2 = composer.h(browserWindow);
                    Object rememberedValue2 = composer.G();
                    if (changed2 || rememberedValue2 == emptyComposeState) {
                        rememberedValue2 = new PriceStore(browserWindow, 8);
                        composer.b0(rememberedValue2);
                    }
                    B7.a_2 actionCallback2 = (B7.a_2) rememberedValue2;
                    composer.p(false);
                    TextHost.iconButton(icon2, stringResource, null, null, null, actionCallback2, composer, 0, 28);
                } else {
                    composer.L();
                }
                return kotlin.Unit.INSTANCE;
            default:
                z_2 elevatedCardScope = (z_2) obj;
                V.p_2 composer2 = (V.p_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                C7.l_2.f("$this$ElevatedCard", elevatedCardScope);
                if ((intValue2 & 17) != 16 || !composer2.x()) {
                    i0.o_2 modifierCompanion = i0.o_2.a;
                    FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                    C.y_2 measurePolicy = C.w_2.a(C.k.c, i0.b_2.F, composer2, 0);
                    int i = composer2.P;
                    i0_2 localMap = composer2.m();
                    i0.r_2 materialized = i0.a_2.d(composer2, fillElement);
                    H0.j.a.getClass();
                    H0.n_2 nodeFactory = H0.i_2.b;
                    composer2.V();
                    // When composer.O is true a node is made through nodeFactory, otherwise e0()
                    // is called. The V.d_2.V calls that follow then apply the measure policy,
                    // local map, hash and modifier in that order.
                    if (composer2.O) {
                        composer2.l(nodeFactory);
                    } else {
                        composer2.e0();
                    }
                    V.d_2.V(H0.i_2.f, composer2, measurePolicy);
                    V.d_2.V(H0.i_2.e, composer2, localMap);
                    H0.h_2 hashSetter = H0.i_2.i;
                    // The hash setter runs when O is true or when the value from G() is not
                    // Integer i, so an unchanged hash is not written again.
                    if (composer2.O || !C7.l_2.a(composer2.G(), Integer.valueOf(i))) {
                        k1.c_2.p(i, composer2, i, hashSetter);
                    }
                    V.d_2.V(H0.i_2.c, composer2, materialized);
                    BrowserWindow browserWindow2 = this.window;
                    // A new BrowserBarContent in mode 0 is passed as slot content, so part of this
                    // bar is drawn by the first branch of this same method.
                    S.w_2.b(ComposableLambdas.topBarTitle, null, null, d0.g_2.b(-1774290013, new BrowserBarContent(browserWindow2, 0), composer2), 0.0f, null, null, composer2, 3078, 246);
                    // An empty history shows only the text. Otherwise the list gets a modifier
                    // padded by 10 and an ImportGroup(window, 3) item callback.
                    if (browserWindow2.history.isEmpty()) {
                        composer2.R(1944015977);
                        TextHost.emptyText(n4.a_2.b0(2131886400, composer2), 0L, composer2, 0);
                        composer2.p(false);
                    } else {
                        composer2.R(1944127918);
                        i0.r_2 paddedModifier = androidx.compose.foundation.layout.b_2.h(modifierCompanion, 10);
                        composer2.R(339810589);
                        boolean changed3 = composer2.h(browserWindow2);
                        Object rememberedValue3 = composer2.G();
                        if (changed3 || rememberedValue3 == V.l_2.a) {
                            rememberedValue3 = new ImportGroup(browserWindow2, 3);
                            composer2.b0(rememberedValue3);
                        }
                        B7.c_2 itemContent = (B7.c_2) rememberedValue3;
                        composer2.p(false);
                        A2.v_2.b(paddedModifier, null, null, false, null, null, null, false, itemContent, composer2, 6, 254);
                        // This p(false) pairs with the R call that opens this else branch. The
                        // p(true) after the if/else pairs with the V() call above, so moving any
                        // of them breaks that nesting.
                        composer2.p(false);
                    }
                    composer2.p(true);
                } else {
                    composer2.L();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
