/*
 * Supplies the bodies of several composable lambdas behind one three-argument callback, with the
 * int kind choosing which body e() runs. Each instance holds up to three captured objects whose
 * types depend on kind, and e() casts them back on each call. The bodies build items for a browser
 * overflow menu and a grouped menu, a drawer sheet, a list item, a lazy list and an editor column.
 * Each remembered action is kept between passes by reading G(), comparing the result with the
 * shared value empty and storing a new action with b0, all inside paired R/p(false) calls on the
 * composer passed as arg2.
 */
package app.browser.ui;

import C.w_2;

import F0.H_2;

import J3.C_2;

import K3.v_2;

import S.k0_2;

import T3.D_2;
import T3.I_2;

import V.Q;
import V.X_2;
import V.d0_2;
import androidx.compose.runtime.MutableState;
import V.i0_2;
import V.p_2;
import V.x_2;

import androidx.compose.foundation.layout.FillElement;

import com.daltalin.browser.BrowserWindow;
import com.daltalin.core.CoreContext;
import com.daltalin.editor.EditorWindow;

import app.browser.t_2;

import app.menu.z0_2;
import app.menu.z_2;

import app.files2.G_2;
import app.files2.Y_2;

import app.flow2.r_2;

import java.util.List;

import kotlin.Unit;

import z2.y_2;

public final class BrowserComposables implements B7.f_2 {

    /**
     * The three captured values have no fixed type. Kind 0 treats all of them as X_2, kind 1 as
     * BrowserWindow, String and X_2, and the later kinds as scopes, states, lists or d0.b_2
     * bodies, so any new construction must match the casts in the case it selects.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind; // selects which body e() runs

    /**
     * Arguments arrive in the order third, first, second, kind, which differs from the field
     * order, so a caller must pass the value meant for this.third first.
     */
    public BrowserComposables(Object third, Object first, Object second, int kind) {
        this.third = third; this.first = first; this.second = second; this.kind = kind;
    }

    /**
     * Fixes kind at 1, so these three values are the ones the overflow-menu body casts to
     * BrowserWindow, String and X_2. A null url is accepted and only hides the URL-dependent items
     * there.
     */
    public BrowserComposables(BrowserWindow window, String url, X_2 zoomPct) {
        this.kind = 1; this.first = window; this.second = url; this.third = zoomPct;
    }

    /**
     * arg1 is cast to a different receiver type in each case, arg2 is always cast to p_2 and arg3
     * must be a Number. Every path returns Unit.INSTANCE unless case 3 reaches its default.
     */
    @Override
    public final Object e(Object arg1, Object arg2, Object arg3) {
        // Sentinel compared with every G() result below. A match means nothing has been stored for
        // that slot yet, so a fresh action is built and handed to b0.
        Q empty = V.l_2.a;
        // Any kind above 5, and any negative kind, falls to the default body.
        switch (kind) {
            case 0: { // menu group with three items
                z0_2 $this$Group = (z0_2) arg1;
                p_2 composer = (p_2) arg2;
                int flags = ((Number) arg3).intValue();
                C7.l_2.f("$this$Group", $this$Group);
                X_2 zoomPercent = (X_2) this.third;

                composer.R(-514157026);
                Object remembered = composer.G();
                // No input check is made here, so the FlagAction is built only on the first pass,
                // and later passes reuse it even if this.third now holds a different X_2.
                if (remembered == empty) {
                    remembered = new FlagAction(zoomPercent, 12);
                    composer.b0(remembered);
                }
                B7.a_2 onClick = (B7.a_2) remembered;
                composer.p(false);
                // Keeps only bits 1 to 3 of the caller flags and ORs in a constant that has none
                // of those bits set. For flags of 6 this gives 6 | 1597440 = 1597446, and the same
                // value is passed to all three items.
                int itemFlags = flags & 14 | 1597440;
                // The ints 1, 2 and 3 in this argument position differ per item, while the
                // trailing 22 is shared. The first two items pass an int straight to j.
                y_2.j($this$Group, 2131886195, null, null, 1, false, onClick, composer, itemFlags, 22);

                composer.R(-514153700);
                Object remembered2 = composer.G();
                if (remembered2 == empty) {
                    remembered2 = new FlagAction((X_2) this.first, 13);
                    composer.b0(remembered2);
                }
                B7.a_2 onClick2 = (B7.a_2) remembered2;
                composer.p(false);
                y_2.j($this$Group, 2131886125, null, null, 2, false, onClick2, composer, itemFlags, 22);

                // The third item is built differently: its text is resolved through b0 before its
                // R group opens and is passed to k as a String.
                String label = n4.a_2.b0(2131886167, composer);
                composer.R(-514149792);
                Object remembered3 = composer.G();
                if (remembered3 == empty) {
                    remembered3 = new FlagAction((X_2) this.second, 14);
                    composer.b0(remembered3);
                }
                B7.a_2 onClick3 = (B7.a_2) remembered3;
                composer.p(false);
                y_2.k($this$Group, label, null, null, 3, false, onClick3, composer, itemFlags, 22);
                return Unit.INSTANCE;
            }
            case 1: { // overflow menu
                z_2 $this$OverflowMenu = (z_2) arg1;
                p_2 composer2 = (p_2) arg2;
                int flags2 = ((Number) arg3).intValue();
                C7.l_2.f("$this$OverflowMenu", $this$OverflowMenu);
                BrowserWindow window = (BrowserWindow) this.first;
                String currentUrl = (String) this.second;
                X_2 zoomPercent2 = (X_2) this.third;
                // Exactly one of the two items below is emitted, chosen by the current window.showLoadingBar
                // value. Each has its own R group with a matching p(false).
                boolean isDesktopMode = ((Boolean) window.showLoadingBar.getValue()).booleanValue();
                if (isDesktopMode) {
                    composer2.R(-1300122388);
                    d0.b_2 icon = t_2.a;
                    // (flags2 & 14) keeps bits 1 to 3, and 24624 has none of them set, so a flags2
                    // of 7 gives 6 | 24624 = 24630.
                    int flags3 = (flags2 & 14) | 24624;
                    composer2.R(2036277028);
                    boolean windowChanged = composer2.h(window);
                    Object remembered4 = composer2.G();
                    // The action is rebuilt when h(window) returns true or when nothing is stored
                    // yet. The int 1 passed with window distinguishes it from the other d3.k
                    // actions in this menu, which use 2 to 6.
                    if (windowChanged || remembered4 == empty) {
                        d3.k action = new d3.k(window, 1);
                        composer2.b0(action);
                        remembered4 = action;
                    }
                    B7.a_2 onClick = (B7.a_2) remembered4;
                    composer2.p(false);
                    l6.b_2.m($this$OverflowMenu, icon, onClick, null, t_2.b, null, false, composer2, flags3, 52);
                    composer2.p(false);
                } else {
                    composer2.R(-1299836072);
                    d0.b_2 icon2 = t_2.c;
                    int flags4 = (flags2 & 14) | 24624;
                    composer2.R(2036286419);
                    boolean windowChanged2 = composer2.h(window);
                    Object remembered5 = composer2.G();
                    if (windowChanged2 || remembered5 == empty) {
                        d3.k action2 = new d3.k(window, 2);
                        composer2.b0(action2);
                        remembered5 = action2;
                    }
                    B7.a_2 onClick2 = (B7.a_2) remembered5;
                    composer2.p(false);
                    l6.b_2.m($this$OverflowMenu, icon2, onClick2, null, t_2.d, null, false, composer2, flags4, 52);
                    composer2.p(false);
                }
                // This R group is opened even when window.showPermission is false, so the p(false) after the if
                // must stay outside it.
                composer2.R(2036288549);
                // The d3.k(window, 3) item is emitted only when showPermission holds true, and the
                // d3.k(window, 4) item below follows the same rule for showFind. In both cases the
                // inner R group is closed by its own p(false) before m is called.
                if (((Boolean) window.showPermission.getValue()).booleanValue()) {
                    d0.b_2 icon3 = t_2.e;
                    int flags5 = (flags2 & 14) | 24624;
                    composer2.R(2036295647);
                    boolean windowChanged3 = composer2.h(window);
                    Object remembered6 = composer2.G();
                    if (windowChanged3 || remembered6 == empty) {
                        d3.k action3 = new d3.k(window, 3);
                        composer2.b0(action3);
                        remembered6 = action3;
                    }
                    B7.a_2 onClick3 = (B7.a_2) remembered6;
                    composer2.p(false);
                    l6.b_2.m($this$OverflowMenu, icon3, onClick3, null, t_2.f, null, false, composer2, flags5, 52);
                }
                composer2.p(false);
                // The showFind block follows the same outer pattern, so the p(false) after its if
                // closes R(2036298161) whether or not its item was emitted.
                composer2.R(2036298161);
                if (((Boolean) window.showFind.getValue()).booleanValue()) {
                    d0.b_2 icon4 = t_2.g;
                    int flags6 = (flags2 & 14) | 24624;
                    composer2.R(2036305538);
                    boolean windowChanged4 = composer2.h(window);
                    Object remembered7 = composer2.G();
                    if (windowChanged4 || remembered7 == empty) {
                        d3.k action4 = new d3.k(window, 4);
                        composer2.b0(action4);
                        remembered7 = action4;
                    }
                    B7.a_2 onClick4 = (B7.a_2) remembered7;
                    composer2.p(false);
                    l6.b_2.m($this$OverflowMenu, icon4, onClick4, null, t_2.h, null, false, composer2, flags6, 52);
                }
                composer2.p(false);
                d0.b_2 icon5 = t_2.i;
                composer2.R(2036314239);
                Object remembered8 = composer2.G();
                // Like the grouped menu's actions, FlagAction(zoomPercent2, 29) is built once,
                // when nothing is stored, and is never rebuilt from an input check.
                if (remembered8 == empty) {
                    remembered8 = new FlagAction(zoomPercent2, 29);
                    composer2.b0(remembered8);
                }
                B7.a_2 onClick5 = (B7.a_2) remembered8;
                composer2.p(false);
                d0.b_2 icon6 = t_2.j;
                // 25008 also leaves bits 1 to 3 clear, so a flags2 of 2 gives 25010.
                int flags8 = (flags2 & 14) | 25008;
                l6.b_2.m($this$OverflowMenu, icon5, onClick5, null, icon6, null, false, composer2, flags8, 52);

                composer2.R(2036316945);
                // With a null URL, neither this item nor the file-handler entries at the end are
                // emitted. R(2036316945) is still closed by the p(false) after the if.
                if (currentUrl != null) {
                    Object scope = composer2.G();
                    // The x_2 holder built from V.d_2.B(composer2) is stored only once, so its
                    // field f supplies the same source for the coroutine scope on every later
                    // pass.
                    if (scope == empty) {
                        x_2 scopeHolder = new x_2(V.d_2.B(composer2));
                        composer2.b0(scopeHolder);
                        scope = scopeHolder;
                    }
                    kotlinx.coroutines.CoroutineScope coroutineScope = coroutines.CoroutineScope.of(((x_2) scope).f);
                    d0.b_2 icon7 = t_2.k;
                    int flags9 = (flags2 & 14) | 24624;
                    composer2.R(2036326213);
                    boolean scopeChanged = composer2.h(coroutineScope);
                    boolean urlChanged = composer2.f(currentUrl);
                    // The non-short-circuit | makes h(coroutineScope), f(currentUrl) and h(window)
                    // all run on every pass. With ||, a true earlier check would skip the later
                    // calls. The D_2 action is rebuilt if any of the three returns true.
                    boolean inputsChanged = scopeChanged | urlChanged;
                    boolean windowChanged5 = composer2.h(window);
                    Object remembered9 = composer2.G();
                    if ((inputsChanged | windowChanged5) || remembered9 == empty) {
                        remembered9 = new D_2(coroutineScope, currentUrl, window, 6);
                        composer2.b0(remembered9);
                    }
                    B7.a_2 onClick6 = (B7.a_2) remembered9;
                    composer2.p(false);
                    l6.b_2.m($this$OverflowMenu, icon7, onClick6, null, t_2.l, null, false, composer2, flags9, 52);
                }
                composer2.p(false);

                d0.b_2 icon8 = t_2.m;
                // 221232 also keeps bits 1 to 3 clear. This item is the only one here with a
                // non-null sixth argument, and its last argument is 36 where the others pass 52.
                int flags10 = (flags2 & 14) | 221232;
                composer2.R(2036372007);
                boolean windowChanged6 = composer2.h(window);
                boolean menuChanged = composer2.h($this$OverflowMenu);
                Object remembered10 = composer2.G();
                // H3.a_2(window, 20, ...) captures both the window and the menu receiver, so
                // either check returning true rebuilds it.
                if ((windowChanged6 | menuChanged) || remembered10 == empty) {
                    remembered10 = new H3.a_2(window, 20, $this$OverflowMenu);
                    composer2.b0(remembered10);
                }
                B7.a_2 onClick7 = (B7.a_2) remembered10;
                composer2.p(false);
                // The g_2.b content is built anew on each pass from a new v_2 that holds the same
                // window and receiver.
                l6.b_2.m($this$OverflowMenu, icon8, onClick7, null, t_2.n, d0.g_2.b(-1456551288, new v_2(window, 3, $this$OverflowMenu), composer2), false, composer2, flags10, 36);

                // The branch depends on window.showConsole. The value false emits the d3.k(window, 5) item
                // and true emits the d3.k(window, 6) item.
                if (!((Boolean) window.showConsole.getValue()).booleanValue()) {
                    // Exactly one of the two console items is emitted. Each sits inside an outer R
                    // group whose inner R group for the remembered action is closed first,
                    // followed by the outer p(false) after m.
                    composer2.R(-1296895567);
                    d0.b_2 icon9 = t_2.o;
                    int flags11 = (flags2 & 14) | 24624;
                    composer2.R(2036381274);
                    boolean windowChanged7 = composer2.h(window);
                    Object remembered11 = composer2.G();
                    if (windowChanged7 || remembered11 == empty) {
                        d3.k action5 = new d3.k(window, 5);
                        composer2.b0(action5);
                        remembered11 = action5;
                    }
                    B7.a_2 onClick8 = (B7.a_2) remembered11;
                    composer2.p(false);
                    l6.b_2.m($this$OverflowMenu, icon9, onClick8, null, t_2.p, null, false, composer2, flags11, 52);
                    composer2.p(false);
                } else {
                    composer2.R(-1296613808);
                    d0.b_2 icon10 = t_2.q;
                    int flags12 = (flags2 & 14) | 24624;
                    composer2.R(2036390363);
                    boolean windowChanged8 = composer2.h(window);
                    Object remembered12 = composer2.G();
                    if (windowChanged8 || remembered12 == empty) {
                        d3.k action6 = new d3.k(window, 6);
                        composer2.b0(action6);
                        remembered12 = action6;
                    }
                    B7.a_2 onClick9 = (B7.a_2) remembered12;
                    composer2.p(false);
                    l6.b_2.m($this$OverflowMenu, icon10, onClick9, null, t_2.r, null, false, composer2, flags12, 52);
                    composer2.p(false);
                }
                if (currentUrl != null) {
                    // Unchecked cast of window.fileHandlers. An empty list adds no entries, and every handler
                    // gets the same URL and the same flag bits with 512 ORed in.
                    for (d3.c_2 fileHandler : (List<d3.c_2>) window.fileHandlers) {
                        // static read kept; the value is unused
                        com.daltalin.core.ContextHolder coreValue = CoreContext.defaults;
                        // Each handler receives the menu receiver as its first argument, so its
                        // entries are emitted after the console item, in the list's order.
                        fileHandler.a($this$OverflowMenu, currentUrl, composer2, (flags2 & 14) | 512);
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: { // drawer sheet content
                C.z_2 $this$ModalDrawerSheet = (C.z_2) arg1;
                p_2 composer3 = (p_2) arg2;
                int flags13 = ((Number) arg3).intValue();
                C7.l_2.f("$this$ModalDrawerSheet", $this$ModalDrawerSheet);
                // When the caller left bits 1 and 2 clear, the receiver is checked with f, and bit
                // 4 is set if f returns true, otherwise bit 2. A flags13 of 0 with f false becomes
                // 2.
                if ((flags13 & 6) == 0) {
                    flags13 |= !composer3.f($this$ModalDrawerSheet) ? 2 : 4;
                }
                // The body runs unless the masked flags equal 18 and x() returns true. Continuing
                // the example, 2 & 19 = 2, which differs from 18, so the body runs. Only flags
                // with bits 16 and 2 set and bit 1 clear can reach the L() branch.
                if ((flags13 & 19) != 18 || !composer3.x()) {
                    composer3.R(-2117287132);
                    kotlinx.coroutines.CoroutineScope scope3 = (kotlinx.coroutines.CoroutineScope) this.first;
                    boolean scopeChanged2 = composer3.h(scope3);
                    k0_2 drawerState = (k0_2) this.second;
                    boolean drawerChanged = composer3.f(drawerState);
                    boolean inputsChanged2 = scopeChanged2 | drawerChanged;
                    Object remembered13 = composer3.G();
                    // H3.a_2(scope3, 25, drawerState) is rebuilt when either the scope check or
                    // the drawer check returns true, and both checks always run because of the
                    // non-short-circuit |.
                    if (inputsChanged2 || remembered13 == empty) {
                        remembered13 = new H3.a_2(scope3, 25, drawerState);
                        composer3.b0(remembered13);
                    }
                    B7.a_2 onClose = (B7.a_2) remembered13;
                    composer3.p(false);
                    ((B7.g_2) this.third).n($this$ModalDrawerSheet, onClose, composer3, flags13 & 14);
                } else {
                    composer3.L();
                }
                return Unit.INSTANCE;
            }
            case 3: { // overflow menu; items depend on overflowState.e()
                z_2 $this$OverflowMenu2 = (z_2) arg1;
                p_2 composer4 = (p_2) arg2;
                int flags14 = ((Number) arg3).intValue();
                C7.l_2.f("$this$OverflowMenu", $this$OverflowMenu2);
                ((d0.b_2) this.third).e($this$OverflowMenu2, composer4, flags14 & 14);
                // The e() call on this.third runs before this line, so its content is emitted for
                // every ordinal, including one that reaches the default throw.
                Y_2 overflowState = (Y_2) this.first;
                // The ordinal is taken from whatever overflowState.e() returns on this pass and
                // selects one of four item sets.
                int ordinal = overflowState.e().ordinal();
                G_2 tabState = (G_2) this.second;
                // Read once per pass, it gates the x, b and j calls in ordinals 0, 2 and 3, while
                // ordinal 1 ignores it.
                boolean showExtras = tabState.h;
                switch (ordinal) {
                    case 0:
                        composer4.R(-1147142368);
                        // ORing in 64 keeps bits 1 to 3 from the caller, so a flags14 of 6 gives
                        // 70. That value is used for every z0.c_2 call in this branch.
                        int flags15 = (flags14 & 14) | 64;
                        composer4.R(-1561024984);
                        if (showExtras) {
                            z0.c_2.x($this$OverflowMenu2, overflowState, composer4, flags15);
                            z0.c_2.b($this$OverflowMenu2, overflowState, composer4, flags15);
                        }
                        composer4.p(false);
                        z0.c_2.a($this$OverflowMenu2, overflowState, composer4, flags15);
                        z0.c_2.i($this$OverflowMenu2, overflowState, composer4, flags15);
                        z0.c_2.s($this$OverflowMenu2, overflowState, composer4, flags15);
                        z0.c_2.u($this$OverflowMenu2, overflowState, composer4, flags15);
                        composer4.R(-1561016801);
                        if (showExtras) {
                            z0.c_2.j($this$OverflowMenu2, overflowState, composer4, flags15);
                        }
                        composer4.p(false);
                        z0.c_2.w($this$OverflowMenu2, overflowState, composer4, flags15);
                        z0.c_2.g($this$OverflowMenu2, overflowState, composer4, flags15);
                        composer4.p(false);
                        return Unit.INSTANCE;
                    // Ordinal 1 emits only v, t and e with no nested groups, so a single p(false)
                    // closes R(-1146691194).
                    case 1:
                        composer4.R(-1146691194);
                        int flags16 = (flags14 & 14) | 64;
                        z0.c_2.v($this$OverflowMenu2, overflowState, composer4, flags16);
                        z0.c_2.t($this$OverflowMenu2, overflowState, composer4, flags16);
                        z0.c_2.e($this$OverflowMenu2, overflowState, composer4, flags16);
                        composer4.p(false);
                        return Unit.INSTANCE;
                    case 2:
                        composer4.R(-1146551105);
                        int flags17 = (flags14 & 14) | 64;
                        composer4.R(-1561005784);
                        if (showExtras) {
                            z0.c_2.x($this$OverflowMenu2, overflowState, composer4, flags17);
                            z0.c_2.b($this$OverflowMenu2, overflowState, composer4, flags17);
                        }
                        composer4.p(false);
                        z0.c_2.a($this$OverflowMenu2, overflowState, composer4, flags17);
                        z0.c_2.i($this$OverflowMenu2, overflowState, composer4, flags17);
                        // Unlike ordinal 0, the j call here is gated without its own R/p pair, so
                        // the branch's final p(false) closes R(-1146551105) directly. Ordinal 2
                        // also omits s, u, w and g.
                        if (showExtras) {
                            z0.c_2.j($this$OverflowMenu2, overflowState, composer4, flags17);
                        }
                        composer4.p(false);
                        return Unit.INSTANCE;
                    case 3:
                        composer4.R(-1146217855);
                        int flags18 = (flags14 & 14) | 64;
                        composer4.R(-1560995064);
                        if (showExtras) {
                            z0.c_2.x($this$OverflowMenu2, overflowState, composer4, flags18);
                            z0.c_2.b($this$OverflowMenu2, overflowState, composer4, flags18);
                        }
                        composer4.p(false);
                        z0.c_2.a($this$OverflowMenu2, overflowState, composer4, flags18);
                        z0.c_2.i($this$OverflowMenu2, overflowState, composer4, flags18);
                        // Ordinal 3 matches ordinal 2, with one extra u call placed between i and
                        // the gated j.
                        z0.c_2.u($this$OverflowMenu2, overflowState, composer4, flags18);
                        if (showExtras) {
                            z0.c_2.j($this$OverflowMenu2, overflowState, composer4, flags18);
                        }
                        composer4.p(false);
                        return Unit.INSTANCE;
                    default:
                        // Any ordinal above 3 throws whatever d0_2.k returns, so each new ordinal
                        // needs its own case here.
                        throw d0_2.k(-1561025886, composer4, false);
                }
            }
            case 4: { // list item
                D.d_2 $this$item = (D.d_2) arg1;
                p_2 composer5 = (p_2) arg2;
                int flags26 = ((Number) arg3).intValue();
                C7.l_2.f("$this$item", $this$item);
                // The body is skipped with L() only when bit 16 is set, bit 1 is clear and x()
                // returns true. Flags of 16 and of 18 both give 16 after the mask, while 17 gives
                // 17 and always runs the body.
                if ((flags26 & 17) != 16 || !composer5.x()) {
                    j4.b_2 item = (j4.b_2) this.first;
                    d0.b_2 displayName = (d0.b_2) this.third;
                    // A new c1.e_2 is made from this.second's b() on every pass that runs the
                    // body. It is passed with item.a, item.b, the fixed 0 and false, and flags
                    // 27654.
                    displayName.l(j4.k.LIST, item.a, item.b, 0, false, new c1.e_2(((C.v_2) this.second).b()), composer5, 27654);
                    return Unit.INSTANCE;
                }
                composer5.L();
                return Unit.INSTANCE;
            }
            case 5: { // BoxWithConstraints content
                C.v_2 $this$BoxWithConstraints = (C.v_2) arg1;
                p_2 $composer = (p_2) arg2;
                int $changed = ((Number) arg3).intValue();
                C7.l_2.f("$this$BoxWithConstraints", $this$BoxWithConstraints);
                // Same flag step as the drawer body with the test written the other way round: f
                // true gives 4 and f false gives 2.
                if (($changed & 6) == 0) {
                    $changed |= $composer.f($this$BoxWithConstraints) ? 4 : 2;
                }
                if (($changed & 19) != 18 || !$composer.x()) {
                    FillElement fillModifier = androidx.compose.foundation.layout.c_2.c;
                    D.D_2 lazyState = ((j4.a_2) this.third).d;
                    $composer.R(1635061698);
                    java.util.List tabState = (java.util.List) this.first;
                    boolean tabsChanged = $composer.h(tabState);
                    d0.b_2 content = (d0.b_2) this.second;
                    int $dirty = $changed;
                    // The third term is true when the receiver bits equal 4. For example, a
                    // $changed of 0 with f true becomes 4, and 4 & 14 = 4, so a changed receiver
                    // also rebuilds the C_2 content. $dirty is only a copy of $changed.
                    boolean inputsChanged3 = tabsChanged | $composer.f(content) | (($dirty & 14) == 4);
                    Object remembered14 = $composer.G();
                    if (inputsChanged3 || remembered14 == empty) {
                        remembered14 = new C_2(tabState, content, $this$BoxWithConstraints, 7);
                        $composer.b0(remembered14);
                    }
                    B7.c_2 lazyContent = (B7.c_2) remembered14;
                    $composer.p(false);
                    // The stored C_2 (code 7) is handed to b together with the fill modifier, the
                    // lazyState taken from this.third's d, and the fixed ints 6 and 252.
                    A2.v_2.b(fillModifier, lazyState, null, false, null, null, null, false, lazyContent, $composer, 6, 252);
                    return Unit.INSTANCE;
                }
                $composer.L();
                return Unit.INSTANCE;
            }
            default: { // editor column with optional overlay
                C.v_2 $this$BoxWithConstraints2 = (C.v_2) arg1;
                p_2 $composer2 = (p_2) arg2;
                int $changed2 = ((Number) arg3).intValue();
                C7.l_2.f("$this$BoxWithConstraints", $this$BoxWithConstraints2);
                // Sets bit 4 or bit 2 as in the other bodies, and the result is then masked in
                // place below.
                if (($changed2 & 6) == 0) {
                    $changed2 |= !$composer2.f($this$BoxWithConstraints2) ? 2 : 4;
                }
                // After the mask only bits 16, 2 and 1 remain, so the next test is the same one
                // the drawer body makes. $changed2 no longer carries the receiver bits and is not
                // read again.
                $changed2 &= 19;
                if ($changed2 != 18 || !$composer2.x()) {
                    // From here the code makes three V() calls. Each is followed by l(nodeFactory)
                    // when O is true and e0() otherwise, then by V.d_2.V calls for the policy,
                    // locals and modifier. Each V() is matched by one p(true): the second by the
                    // one after H, and the third and first by the last two.
                    C.y_2 columnPolicy = w_2.a(C.k.c, i0.b_2.F, $composer2, 0);
                    int $key1 = $composer2.P;
                    i0_2 locals = $composer2.m();
                    r_2 columnModifier = i0.a_2.d($composer2, androidx.compose.foundation.layout.c_2.c);
                    H0.n_2 nodeFactory = H0.i_2.b;
                    $composer2.V();
                    if ($composer2.O) {
                        $composer2.l(nodeFactory);
                    } else {
                        $composer2.e0();
                    }
                    V.d_2.V(H0.i_2.f, $composer2, columnPolicy);
                    V.d_2.V(H0.i_2.e, $composer2, locals);
                    H0.h_2 $this$SetAndroidx_compose_runtime_SkippableUpdater$iv = H0.i_2.i;
                    // k1.c_2.p runs when O is true or when G() does not equal the boxed $key1, so
                    // an unchanged key skips it on later passes. The same check repeats for $key12
                    // and $key13.
                    if ($composer2.O || !C7.l_2.a($composer2.G(), Integer.valueOf($key1))) {
                        k1.c_2.p($key1, $composer2, $key1, $this$SetAndroidx_compose_runtime_SkippableUpdater$iv);
                    }
                    H0.h_2 $this$SetAndroidx_compose_ui_Applier$iv = H0.i_2.c;
                    V.d_2.V($this$SetAndroidx_compose_ui_Applier$iv, $composer2, columnModifier);
                    // The first inner box is built from c_2.a passed with 1.0f through C.z_2.b,
                    // and window2.H(tabState2, ...) is the only call made inside it.
                    r_2 rowModifier = C.z_2.b(androidx.compose.foundation.layout.c_2.a, 1.0f);
                    H_2 boxPolicy = C.p_2.e(i0.b_2.f, false);
                    int $key12 = $composer2.P;
                    i0_2 locals2 = $composer2.m();
                    r_2 boxModifier = i0.a_2.d($composer2, rowModifier);
                    $composer2.V();
                    if ($composer2.O) {
                        $composer2.l(nodeFactory);
                    } else {
                        $composer2.e0();
                    }
                    V.d_2.V(H0.i_2.f, $composer2, boxPolicy);
                    V.d_2.V(H0.i_2.e, $composer2, locals2);
                    if ($composer2.O || !C7.l_2.a($composer2.G(), Integer.valueOf($key12))) {
                        k1.c_2.p($key12, $composer2, $key12, $this$SetAndroidx_compose_runtime_SkippableUpdater$iv);
                    }
                    V.d_2.V($this$SetAndroidx_compose_ui_Applier$iv, $composer2, boxModifier);
                    EditorWindow window2 = (EditorWindow) this.third;
                    I_2 tabState2 = (I_2) this.first;
                    window2.H(tabState2, $composer2, 0);
                    // This p(true) matches the second V() before the third one is made.
                    $composer2.p(true);
                    float f = (float) 2;
                    // The third box gets half of the receiver's a() as the third argument to
                    // c_2.e, so an a() of 600 gives 300.
                    float fA = $this$BoxWithConstraints2.a() / f;
                    r_2 rowModifier2 = androidx.compose.foundation.layout.c_2.e(i0.o_2.a, 0.0f, fA, 1);
                    H_2 boxPolicy2 = C.p_2.e(i0.b_2.f, false);
                    int $key13 = $composer2.P;
                    i0_2 locals3 = $composer2.m();
                    r_2 boxModifier2 = i0.a_2.d($composer2, rowModifier2);
                    $composer2.V();
                    if ($composer2.O) {
                        $composer2.l(nodeFactory);
                    } else {
                        $composer2.e0();
                    }
                    V.d_2.V(H0.i_2.f, $composer2, boxPolicy2);
                    V.d_2.V(H0.i_2.e, $composer2, locals3);
                    if ($composer2.O || !C7.l_2.a($composer2.G(), Integer.valueOf($key13))) {
                        k1.c_2.p($key13, $composer2, $key13, $this$SetAndroidx_compose_runtime_SkippableUpdater$iv);
                    }
                    V.d_2.V($this$SetAndroidx_compose_ui_Applier$iv, $composer2, boxModifier2);
                    $composer2.R(-109233832);
                    MutableState overlayState = window2.D;
                    // When the MutableState holds a B7.f_2, that overlay's e() runs with
                    // this.second and flag 6, and the editor call is skipped. The value is read
                    // twice, once for the test and once for the call.
                    if ((B7.f_2) overlayState.getValue() != null) {
                        $composer2.R(-109232064);
                        B7.f_2 overlay = (B7.f_2) overlayState.getValue();
                        C7.l_2.c(overlay);
                        overlay.e((m3.z_2) this.second, $composer2, 6);
                        $composer2.p(false);
                    } else {
                        $composer2.R(-109229764);
                        // j7.i_2.n is called inside its own R/p pair, and its result decides
                        // whether k3.m_2.d runs under a separate R(-109228190) group.
                        boolean displayEditor$iv = j7.i_2.n($composer2);
                        $composer2.p(false);
                        if (displayEditor$iv) {
                            $composer2.R(-109228190);
                            // static read kept; the value is unused
                            com.daltalin.core.ContextHolder coreValue = CoreContext.defaults;
                            k3.m_2.d(window2.f, tabState2, $composer2, 8);
                            $composer2.p(false);
                        }
                    }
                    // Closes R(-109233832) on both the overlay and editor paths. The two p(true)
                    // calls that follow match the third and then the first V().
                    $composer2.p(false);
                    $composer2.p(true);
                    $composer2.p(true);
                    return Unit.INSTANCE;
                }
                $composer2.L();
                return Unit.INSTANCE;
            }
        }
    }
}
