/*
 * Implements one three-argument composable callback in which the kind field, fixed at
 * construction, picks one of nine bodies. The bodies are a four-item group, a size-classed screen
 * with state-driven panels and a sheet, a split layout of up to three panes, a dropdown item, a
 * top app bar, an item list drawn in one of three view modes, a grid, and two card layouts. The
 * four object fields hold each body's inputs and are cast to whatever that body expects, so what
 * first, second, third and target mean depends on kind. Each body checks the changed bits to
 * decide whether it may skip. It caches callbacks in the composer, keyed on the inputs they
 * capture, and emits layout nodes through the same insert-or-reuse sequence before returning Unit.
 */
package app.index;

import C.Z_2;
import C.b0_2;
import C.c0_2;
import C.v_2;
import C.w_2;
import C.z_2;

import F0.H_2;

import J.a0_2;

import J3.C_2;
import J3.N_2;

import S.T0_2;
import S.j1_2;

import T3.D_2;
import T3.I_2;

import U3.y_2;

import V.Q;
import V.X_2;
import V.d0_2;
import androidx.compose.runtime.MutableState;
import V.i0_2;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.foundation.layout.FillElement;

import app.ui2.SheetHeight;
import app.ui2.LoadingStateAction;
import app.ui2.ErrorStateAction;
import app.ui2.ContentState;

import com.daltalin.app.AppActivity;
import com.google.android.gms.internal.measurement.I1_2;

import app.menu.G0_2;
import app.menu.R0_2;
import app.menu.z0_2;

import app.files2.G_2;
import app.files2.Y_2;

import app.flow2.r_2;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import o7.q_2;

/** Composable bodies of several screens; {@code kind} selects which one runs. */
public final class ScreenContent2 implements B7.f_2 {
    /**
     * Selects the switch branch in e; values 0 to 7 have their own cases and any other value falls
     * to the elevated-card list in the default branch.
     */
    public final int kind;
    /**
     * Input whose type depends on kind; for example a String title in kind 1, SharedPreferences in
     * kind 3, a Context in kind 7.
     */
    public final Object first;
    /**
     * Second input, cast per kind; for example the content lambda in kind 1, a List in kind 3, the
     * settings object in kind 7.
     */
    public final Object second;
    /**
     * Third input, cast per kind; for example the core context in kind 1, a File in kind 3, the
     * second button's click action in kind 7.
     */
    public final Object third;
    /**
     * Main state or model for the chosen body, such as the view model in kind 1, the split state
     * in kind 2 or the text state read by buildElevatedCard.
     */
    public final Object target;

    /**
     * Takes the state as its fourth argument and stores it in target, so callers can pass the
     * three inputs first and the state last.
     */
    public ScreenContent2(Object first, Object second, Object third, X_2 state, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.target = state;
    }

    /**
     * Same fields as the other constructor, but target comes first in the argument list; both
     * leave every field as given without checks.
     */
    public ScreenContent2(Object target, Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // B7.f_2
    public final Object e(Object scopeArg, Object composerArg, Object changedArg) {
        // Marker the composer returns for a slot that holds no value yet; each cached callback
        // below is built and stored only when the read slot equals it or when a captured input
        // changed.
        Q empty = V.l_2.a;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Local copies of the fields so that each branch can cast them to its own types.
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        Object target = this.target;
        // Each branch casts scopeArg to the receiver its body needs and checks it with C7.l_2.f,
        // so a call with a mismatching kind and scope fails at the cast or that check.
        switch (this.kind) {
            case 0:
                z0_2 group = (z0_2) scopeArg;
                V.p_2 composer = (V.p_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // The string is the receiver name passed to the check; the group receiver must be
                // present before any item is added.
                C7.l_2.f("$this$Group", group);
                // Opens a group for the first cached click action; the p(false) call after it
                // closes the group, and every R/p(false) pair below follows this shape.
                composer.R(-1158913608);
                Object cached = composer.G();
                // The action is created once and then reused on every recomposition, since no
                // input is compared here; it captures the target state and the tag 20.
                if (cached == empty) {
                    cached = new A3.StateResetAction((X_2) target, 20);
                    composer.b0(cached);
                }
                B7.a_2 onClick = (B7.a_2) cached;
                composer.p(false);
                // Keeps only the caller's bits for the group receiver (mask 14) and adds a fixed
                // set of flags; the same value is passed to all four item calls.
                int changed = intValue & 14 | 0x186000;
                // First two items are added through j with a resource id as the title, while the
                // last two go through k with a title already resolved to a String; positions run 1
                // to 4.
                z2.y_2.j(group, 2131886195, null, null, 1, false, onClick, composer, changed, 22);
                composer.R(-1158910087);
                Object cached2 = composer.G();
                if (cached2 == empty) {
                    // Second action wraps the first field's state with tag 21; tags 22 and 23
                    // below go with second and third, so each item owns one state.
                    cached2 = new A3.StateResetAction((X_2) first, 21);
                    composer.b0(cached2);
                }
                B7.a_2 onClick2 = (B7.a_2) cached2;
                composer.p(false);
                z2.y_2.j(group, 2131886108, null, null, 2, false, onClick2, composer, changed, 22);
                // Title is resolved by b0 during composition, so the k items receive text rather
                // than an id.
                String title3 = n4.a_2.b0(2131886213, composer);
                composer.R(-1158906056);
                Object cached3 = composer.G();
                if (cached3 == empty) {
                    cached3 = new A3.StateResetAction((X_2) second, 22);
                    composer.b0(cached3);
                }
                B7.a_2 onClick3 = (B7.a_2) cached3;
                composer.p(false);
                z2.y_2.k(group, title3, null, null, 3, false, onClick3, composer, changed, 22);
                String title4 = n4.a_2.b0(2131886173, composer);
                composer.R(-1158902089);
                Object cached4 = composer.G();
                if (cached4 == empty) {
                    cached4 = new A3.StateResetAction((X_2) third, 23);
                    composer.b0(cached4);
                }
                B7.a_2 onClick4 = (B7.a_2) cached4;
                composer.p(false);
                z2.y_2.k(group, title4, null, null, 4, false, onClick4, composer, changed, 22);
                return unit;
            case 1:
                v_2 boxScope = (v_2) scopeArg;
                V.p_2 composer2 = (V.p_2) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                C7.l_2.f("$this$BoxWithConstraints", boxScope);
                // If the caller gave no stability bits for the box scope (mask 6), they are filled
                // with 4 when f reports a change and 2 otherwise. The body is skipped, with L
                // called, only when the bits under mask 19 equal 18 and x() returns true; for
                // example, a value of 18 with x() true skips.
                if ((((intValue2 & 6) == 0 ? intValue2 | (composer2.f(boxScope) ? 4 : 2) : intValue2) & 19) != 18 || !composer2.x()) {
                    // The width and height of the box constraints feed two independent three-way
                    // classifications.
                    float width = boxScope.b();
                    float height = boxScope.a();
                    // Width below 600 is COMPACT, below 840 MEDIUM, otherwise EXPANDED; height
                    // uses 480 and 900. A 700 by 400 box therefore gets a MEDIUM width class and a
                    // COMPACT height class.
                    G0_2 widthClass = width < 600 ? G0_2.COMPACT : width < 840 ? G0_2.MEDIUM : G0_2.EXPANDED;
                    G0_2 heightClass = height < 480 ? G0_2.COMPACT : height < 900 ? G0_2.MEDIUM : G0_2.EXPANDED;
                    // The width ordinal picks the first half of the combined layout name and the
                    // height ordinal picks the second half; ordinals 0, 1 and 2 map to COMPACT,
                    // MEDIUM and EXPANDED, and any other ordinal throws.
                    int widthOrdinal = widthClass.ordinal();
                    f4.e_2 layout;
                    if (widthOrdinal == 0) {
                        int heightOrdinal = heightClass.ordinal();
                        if (heightOrdinal == 0) {
                            layout = f4.e_2.COMPACT_COMPACT;
                        } else if (heightOrdinal == 1) {
                            layout = f4.e_2.COMPACT_MEDIUM;
                        } else if (heightOrdinal == 2) {
                            layout = f4.e_2.COMPACT_EXPANDED;
                        } else {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                    } else if (widthOrdinal == 1) {
                        int heightOrdinal = heightClass.ordinal();
                        if (heightOrdinal == 0) {
                            layout = f4.e_2.MEDIUM_COMPACT;
                        } else if (heightOrdinal == 1) {
                            layout = f4.e_2.MEDIUM_MEDIUM;
                        } else if (heightOrdinal == 2) {
                            layout = f4.e_2.MEDIUM_EXPANDED;
                        } else {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                    } else if (widthOrdinal == 2) {
                        int heightOrdinal = heightClass.ordinal();
                        if (heightOrdinal == 0) {
                            layout = f4.e_2.EXPANDED_COMPACT;
                        } else if (heightOrdinal == 1) {
                            layout = f4.e_2.EXPANDED_MEDIUM;
                        } else if (heightOrdinal == 2) {
                            layout = f4.e_2.EXPANDED_EXPANDED;
                        } else {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                    } else {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    // Result of g0 is both an effect key and a constructor argument of the loading
                    // action, so a change in it restarts the effect.
                    boolean enabled = z0.c_2.g0(composer2);
                    Boolean enabledBoxed = enabled;
                    C6.ScreenViewModel viewModel = (C6.ScreenViewModel) target;
                    // Collects count() from every subscription state in the map's value order,
                    // giving a list that changes whenever any count changes and so works as an
                    // effect key.
                    Iterable values = (Iterable) ((LinkedHashMap) viewModel.b).values();
                    ArrayList ids = new ArrayList<>(q_2.z(values, 10));
                    for (app.ui2.SubscriptionState state : (Iterable<app.ui2.SubscriptionState>) values) {
                        ids.add(Long.valueOf(state.count()));
                    }
                    // Four keys control the effect below: layout class, the enabled flag, the
                    // counts list and the current content state; a change in any of them restarts
                    // it.
                    Object[] keys = new Object[4];
                    keys[0] = layout;
                    keys[1] = enabledBoxed;
                    keys[2] = ids;
                    MutableState contentState = (MutableState) viewModel.d;
                    keys[3] = (ContentState) contentState.getValue();
                    composer2.R(833025910);
                    // The effect object itself is rebuilt only when layout, view model or enabled
                    // change; the counts and content state still restart it through the key array.
                    boolean keysChanged = composer2.f(layout) | composer2.h(viewModel) | composer2.g(enabled);
                    Object cachedEffect = composer2.G();
                    if (keysChanged || cachedEffect == empty) {
                        cachedEffect = new LoadingStateAction(layout, viewModel, enabled, null);
                        composer2.b0(cachedEffect);
                    }
                    B7.e_2 effect = (B7.e_2) cachedEffect;
                    composer2.p(false);
                    // Runs the loading effect under the four keys; the effect receives the layout,
                    // view model and enabled flag captured at build time.
                    V.d_2.h(keys, effect, composer2);
                    // A non-null content state short-circuits the whole layout and renders the
                    // subscription view directly with the title and content lambda.
                    ContentState content = (ContentState) contentState.getValue();
                    composer2.R(833031036);
                    d0.b_2 contentLambda = (d0.b_2) second;
                    if (content != null) {
                        // The trailing argument is a fixed flag value for the call; false is
                        // passed as the fixed boolean parameter.
                        k8.d_2.f((C6.ScreenViewModel) target, content.subscription, (String) first, contentLambda, false, composer2, 24576);
                        composer2.p(false);
                    } else {
                        // The group is closed before the column is emitted, so both branches leave
                        // the group balanced.
                        composer2.p(false);
                        FillElement fillMax = androidx.compose.foundation.layout.c_2.c;
                        // Column measure policy with top arrangement and start alignment
                        // constants, used for the full-size container holding the state box and
                        // the sheet.
                        C.y_2 columnPolicy = w_2.a(C.k.c, i0.b_2.F, composer2, 0);
                        // Node emission sequence: V starts the node; when O is true the composer
                        // is inserting and creates a node with the constructor, otherwise it
                        // reuses the existing node via e0. The policy, locals, hash and modifier
                        // are then set in that order.
                        int hash = composer2.P;
                        i0_2 localMap = composer2.m();
                        r_2 materialized = i0.a_2.d(composer2, fillMax);
                        H0.n_2 constructor = H0.i_2.b;
                        composer2.V();
                        if (composer2.O) {
                            composer2.l(constructor);
                        } else {
                            composer2.e0();
                        }
                        H0.h_2 setPolicy = H0.i_2.f;
                        V.d_2.V(setPolicy, composer2, columnPolicy);
                        H0.h_2 setLocals = H0.i_2.e;
                        V.d_2.V(setLocals, composer2, localMap);
                        H0.h_2 setHash = H0.i_2.i;
                        // The hash setter runs only while inserting or when the stored value
                        // differs from the current hash P, so an unchanged node skips this write.
                        if (composer2.O || !C7.l_2.a(composer2.G(), Integer.valueOf(hash))) {
                            k1.c_2.p(hash, composer2, hash, setHash);
                        }
                        H0.h_2 setModifier = H0.i_2.c;
                        V.d_2.V(setModifier, composer2, materialized);
                        // Read after the column is started; the state decides which panel the box
                        // below draws.
                        app.ui2.ScreenState screenState = viewModel.c();
                        // Box fills the width and takes weight 1.0, so it claims the space left by
                        // the sheet.
                        r_2 boxModifier = z_2.b(androidx.compose.foundation.layout.c_2.a, 1.0F);
                        H_2 boxPolicy = C.p_2.e(i0.b_2.f, false);
                        int hash2 = composer2.P;
                        i0_2 localMap2 = composer2.m();
                        r_2 materialized2 = i0.a_2.d(composer2, boxModifier);
                        composer2.V();
                        if (composer2.O) {
                            composer2.l(constructor);
                        } else {
                            composer2.e0();
                        }
                        V.d_2.V(setPolicy, composer2, boxPolicy);
                        V.d_2.V(setLocals, composer2, localMap2);
                        if (composer2.O || !C7.l_2.a(composer2.G(), Integer.valueOf(hash2))) {
                            k1.c_2.p(hash2, composer2, hash2, setHash);
                        }
                        V.d_2.V(setModifier, composer2, materialized2);
                        // Each state type gets its own group key; an empty state reuses the
                        // subscription view with the state's own data instead of the content
                        // state.
                        boolean isEmptyState = screenState instanceof app.ui2.EmptyStateAction;
                        com.daltalin.core.CoreContext coreContext = (com.daltalin.core.CoreContext) third;
                        String title = (String) first;
                        if (isEmptyState) {
                            composer2.R(-715320629);
                            k8.d_2.f(viewModel, ((app.ui2.EmptyStateAction) screenState).b, title, contentLambda, false, composer2, 24576);
                            composer2.p(false);
                        } else if (screenState instanceof app.ui2.ResultStateAction) {
                            composer2.R(-714942522);
                            // Result, prompt and dialog states all render through the host
                            // activity held by the core context, together with the view model's
                            // split state in field e.
                            AppActivity activity = coreContext.host.activity;
                            app.ui2.ResultStateAction resultState = (app.ui2.ResultStateAction) screenState;
                            // Header and body are composable lambdas built with fixed keys; the
                            // tag after the arguments (2, 3, 4 for the header) lets one lambda
                            // class serve the three state types.
                            d0.b_2 header = d0.g_2.b(-1041831639, new J3.w_2(viewModel, resultState, title, contentLambda, 2), composer2);
                            d0.b_2 body = d0.g_2.b(1506117866, new J3.H_2(viewModel, resultState, title, 1), composer2);
                            // Result state passes a null footer; the dialog branch below passes a
                            // third lambda and different flag values.
                            a.a_2.g(activity, (I2.i_2) viewModel.e, header, body, null, composer2, 3456, 16);
                            composer2.p(false);
                        } else if (screenState instanceof app.ui2.PromptStateAction) {
                            composer2.R(-714530842);
                            AppActivity activity2 = coreContext.host.activity;
                            app.ui2.PromptStateAction promptState = (app.ui2.PromptStateAction) screenState;
                            d0.b_2 header2 = d0.g_2.b(-495438998, new J3.w_2(viewModel, promptState, title, contentLambda, 3), composer2);
                            d0.b_2 body2 = d0.g_2.b(2052510507, new J3.H_2(viewModel, promptState, title, 2), composer2);
                            // Prompt state uses h, which takes only header and body, not the g
                            // variant used by result and dialog.
                            a.a_2.h(activity2, (I2.i_2) viewModel.e, header2, body2, composer2, 3456);
                            composer2.p(false);
                        } else if (screenState instanceof app.ui2.DialogStateAction) {
                            composer2.R(-714122324);
                            AppActivity activity3 = coreContext.host.activity;
                            app.ui2.DialogStateAction dialogState = (app.ui2.DialogStateAction) screenState;
                            d0.b_2 header3 = d0.g_2.b(50953643, new J3.w_2(viewModel, dialogState, title, contentLambda, 4), composer2);
                            d0.b_2 body3 = d0.g_2.b(-1696064148, new ErrorStateAction(viewModel, dialogState, title, 0), composer2);
                            d0.b_2 footer3 = d0.g_2.b(851885357, new ErrorStateAction(viewModel, dialogState, title, 1), composer2);
                            a.a_2.g(activity3, (I2.i_2) viewModel.e, header3, body3, footer3, composer2, 28032, 0);
                            composer2.p(false);
                        } else {
                            // Any other non-null state type throws from the composer; a null state
                            // only opens and closes an empty group so the group count stays
                            // consistent.
                            if (screenState != null) {
                                throw d0_2.k(-2101285104, composer2, false);
                            }
                            composer2.R(-713650473);
                            composer2.p(false);
                        }
                        // Closes the weighted box before the theme call and the sheet are emitted
                        // into the column.
                        composer2.p(true);
                        n4.a_2.e(coreContext.dataProvider.getTheme(composer2), null, composer2, 0, 2);
                        // Sheet height is SEMI when Z returns true and FULL otherwise; its content
                        // lambda captures the view model with tag 10.
                        k8.l_2.x(z0.c_2.Z(composer2) ? SheetHeight.SEMI : SheetHeight.FULL, d0.g_2.b(1371179140, new N_2(10, viewModel), composer2), composer2, 48);
                        // Closes the outer column opened for the null-content path.
                        composer2.p(true);
                    }
                } else {
                    composer2.L();
                }
                return unit;
            case 2:
                v_2 boxScope2 = (v_2) scopeArg;
                V.p_2 composer3 = (V.p_2) composerArg;
                int intValue3 = ((Number) changedArg).intValue();
                C7.l_2.f("$this$BoxWithConstraints", boxScope2);
                // Same skip rule as kind 1, written as two separate steps: fill the scope bits
                // when absent, then skip only when the masked value equals 18 and x() is true.
                if ((intValue3 & 6) == 0) {
                    intValue3 |= composer3.f(boxScope2) ? 4 : 2;
                }
                if ((intValue3 & 19) != 18 || !composer3.x()) {
                    float maxWidth = boxScope2.b();
                    // Width and height are wrapped so they can serve as effect keys; when either
                    // changes, the size effect restarts.
                    c1.e_2 widthKey = new c1.e_2(maxWidth);
                    float maxHeight = boxScope2.a();
                    c1.e_2 heightKey = new c1.e_2(maxHeight);
                    composer3.R(-801463041);
                    I2.i_2 splitState = (I2.i_2) target;
                    // Equality with 4 under mask 14 means the caller reported a changed box scope;
                    // either that or a changed split state rebuilds the size effect.
                    boolean sizeChanged = (intValue3 & 14) == 4 | composer3.f(splitState);
                    Object cachedSizeEffect = composer3.G();
                    if (sizeChanged || cachedSizeEffect == empty) {
                        // Captures the split state and box scope, so the effect can compare the
                        // new constraints with the stored size.
                        cachedSizeEffect = new app.menu.MenuEffect(splitState, boxScope2, null);
                        composer3.b0(cachedSizeEffect);
                    }
                    B7.e_2 sizeEffect = (B7.e_2) cachedSizeEffect;
                    composer3.p(false);
                    V.d_2.g(widthKey, heightKey, sizeEffect, composer3);
                    B7.e_2 pane1 = (B7.e_2) first;
                    B7.e_2 pane2 = (B7.e_2) second;
                    B7.e_2 pane3 = (B7.e_2) third;
                    // Built from all three pane lambdas; when the result holds exactly one entry,
                    // that entry is drawn alone with no split layout, dividers or size check.
                    ArrayList panes = o7.m_2.A(new B7.e_2[]{pane1, pane2, pane3});
                    composer3.R(-801459036);
                    if (panes.size() == 1) {
                        ((B7.e_2) panes.get(0)).g(composer3, 0);
                        composer3.p(false);
                    } else {
                        // Group is closed first, because the split path below opens its own
                        // groups.
                        composer3.p(false);
                        // Panes are laid out only once the stored split size matches the current constraints.
                        c1.e_2 storedWidth = (c1.e_2) ((MutableState) splitState.f).getValue();
                        float currentWidth = boxScope2.b();
                        // A stored width of null never matches, so no panes appear until the size
                        // effect has written a value equal to the current width; the height is
                        // checked the same way.
                        if (storedWidth == null ? false : c1.e_2.a(storedWidth.f, currentWidth)) {
                            c1.e_2 storedHeight = (c1.e_2) ((MutableState) splitState.u).getValue();
                            float currentHeight = boxScope2.a();
                            if (storedHeight == null ? false : c1.e_2.a(storedHeight.f, currentHeight)) {
                                i0.h_2 rowAlign = i0.b_2.C;
                                i0.g_2 columnAlign = i0.b_2.F;
                                i0.i_2 boxAlign = i0.b_2.f;
                                R0_2 horizontal = R0_2.HORIZONTAL;
                                R0_2 vertical = R0_2.VERTICAL;
                                i0.o_2 modifier = i0.o_2.a;
                                // These two split objects supply the first and second pane sizes
                                // along each axis through f() and i().
                                I2.e_2 widthSplit = (I2.e_2) splitState.v_3;
                                I2.e_2 heightSplit = (I2.e_2) splitState.w;
                                // All three panes present: a column holds a top row, split by
                                // width, with panes one and two, followed by a divider and pane
                                // three below it.
                                if (pane1 != null && pane2 != null && pane3 != null) {
                                    composer3.R(924873525);
                                    FillElement fillMax = androidx.compose.foundation.layout.c_2.c;
                                    C.y_2 columnPolicy = w_2.a(C.k.c, columnAlign, composer3, 0);
                                    int hash = composer3.P;
                                    i0_2 localMap = composer3.m();
                                    r_2 materialized = i0.a_2.d(composer3, fillMax);
                                    H0.n_2 constructor = H0.i_2.b;
                                    composer3.V();
                                    if (composer3.O) {
                                        composer3.l(constructor);
                                    } else {
                                        composer3.e0();
                                    }
                                    H0.h_2 setPolicy = H0.i_2.f;
                                    V.d_2.V(setPolicy, composer3, columnPolicy);
                                    H0.h_2 setLocals = H0.i_2.e;
                                    V.d_2.V(setLocals, composer3, localMap);
                                    H0.h_2 setHash = H0.i_2.i;
                                    if (composer3.O || !C7.l_2.a(composer3.G(), Integer.valueOf(hash))) {
                                        k1.c_2.p(hash, composer3, hash, setHash);
                                    }
                                    H0.h_2 setModifier = H0.i_2.c;
                                    V.d_2.V(setModifier, composer3, materialized);
                                    // Top row height comes from f() of the height split.
                                    r_2 topRowModifier = androidx.compose.foundation.layout.c_2.c(modifier, heightSplit.f());
                                    b0_2 rowPolicy = Z_2.a(C.k.a, rowAlign, composer3, 0);
                                    int hash2 = composer3.P;
                                    i0_2 localMap2 = composer3.m();
                                    r_2 materialized2 = i0.a_2.d(composer3, topRowModifier);
                                    composer3.V();
                                    if (composer3.O) {
                                        composer3.l(constructor);
                                    } else {
                                        composer3.e0();
                                    }
                                    V.d_2.V(setPolicy, composer3, rowPolicy);
                                    V.d_2.V(setLocals, composer3, localMap2);
                                    if (composer3.O || !C7.l_2.a(composer3.G(), Integer.valueOf(hash2))) {
                                        k1.c_2.p(hash2, composer3, hash2, setHash);
                                    }
                                    V.d_2.V(setModifier, composer3, materialized2);
                                    // First pane takes the width from f() of the width split and
                                    // fills the row height.
                                    r_2 firstWidth = androidx.compose.foundation.layout.c_2.n(modifier, widthSplit.f());
                                    FillElement fillHeight = androidx.compose.foundation.layout.c_2.b;
                                    r_2 firstPaneModifier = firstWidth.k(fillHeight);
                                    H_2 firstPolicy = C.p_2.e(boxAlign, false);
                                    int hash3 = composer3.P;
                                    i0_2 localMap3 = composer3.m();
                                    r_2 materialized3 = i0.a_2.d(composer3, firstPaneModifier);
                                    composer3.V();
                                    if (composer3.O) {
                                        composer3.l(constructor);
                                    } else {
                                        composer3.e0();
                                    }
                                    V.d_2.V(setPolicy, composer3, firstPolicy);
                                    V.d_2.V(setLocals, composer3, localMap3);
                                    if (composer3.O || !C7.l_2.a(composer3.G(), Integer.valueOf(hash3))) {
                                        k1.c_2.p(hash3, composer3, hash3, setHash);
                                    }
                                    V.d_2.V(setModifier, composer3, materialized3);
                                    pane1.g(composer3, 0);
                                    composer3.p(true);
                                    // Vertical divider between panes one and two, bound to the
                                    // width split.
                                    a.a_2.f(vertical, widthSplit, composer3, 6);
                                    // Second pane takes the width from i() of the width split.
                                    r_2 secondPaneModifier = androidx.compose.foundation.layout.c_2.n(modifier, widthSplit.i()).k(fillHeight);
                                    H_2 secondPolicy = C.p_2.e(boxAlign, false);
                                    int hash4 = composer3.P;
                                    i0_2 localMap4 = composer3.m();
                                    r_2 materialized4 = i0.a_2.d(composer3, secondPaneModifier);
                                    composer3.V();
                                    if (composer3.O) {
                                        composer3.l(constructor);
                                    } else {
                                        composer3.e0();
                                    }
                                    V.d_2.V(setPolicy, composer3, secondPolicy);
                                    V.d_2.V(setLocals, composer3, localMap4);
                                    if (composer3.O || !C7.l_2.a(composer3.G(), Integer.valueOf(hash4))) {
                                        k1.c_2.p(hash4, composer3, hash4, setHash);
                                    }
                                    V.d_2.V(setModifier, composer3, materialized4);
                                    pane2.g(composer3, 0);
                                    // Two closes in a row: one for the second pane's box and one
                                    // for the top row.
                                    composer3.p(true);
                                    composer3.p(true);
                                    // Horizontal divider between the top row and the bottom pane,
                                    // bound to the height split.
                                    a.a_2.f(horizontal, heightSplit, composer3, 6);
                                    // Third pane fills the width and takes the height from i() of
                                    // the height split.
                                    r_2 thirdPaneModifier = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.a,
                                            heightSplit.i());
                                    H_2 thirdPolicy = C.p_2.e(boxAlign, false);
                                    int hash5 = composer3.P;
                                    i0_2 localMap5 = composer3.m();
                                    r_2 materialized5 = i0.a_2.d(composer3, thirdPaneModifier);
                                    composer3.V();
                                    if (composer3.O) {
                                        composer3.l(constructor);
                                    } else {
                                        composer3.e0();
                                    }
                                    V.d_2.V(setPolicy, composer3, thirdPolicy);
                                    V.d_2.V(setLocals, composer3, localMap5);
                                    if (composer3.O || !C7.l_2.a(composer3.G(), Integer.valueOf(hash5))) {
                                        k1.c_2.p(hash5, composer3, hash5, setHash);
                                    }
                                    V.d_2.V(setModifier, composer3, materialized5);
                                    pane3.g(composer3, 0);
                                    composer3.p(true);
                                    // Closes the third pane's box and then the column; p(false)
                                    // ends the group keyed 924873525.
                                    composer3.p(true);
                                    composer3.p(false);
                                } else {
                                    // Reached only when at least one pane is null. When pane one
                                    // or two is missing, the panes stack vertically; otherwise
                                    // pane three is the missing one and panes one and two sit side
                                    // by side.
                                    if (pane1 == null || pane2 == null) {
                                        composer3.R(926186592);
                                        FillElement fillMax = androidx.compose.foundation.layout.c_2.c;
                                        C.y_2 columnPolicy = w_2.a(C.k.c, columnAlign, composer3, 0);
                                        int hash = composer3.P;
                                        i0_2 localMap = composer3.m();
                                        r_2 materialized = i0.a_2.d(composer3, fillMax);
                                        H0.n_2 constructor = H0.i_2.b;
                                        composer3.V();
                                        if (composer3.O) {
                                            composer3.l(constructor);
                                        } else {
                                            composer3.e0();
                                        }
                                        H0.h_2 setPolicy = H0.i_2.f;
                                        V.d_2.V(setPolicy, composer3, columnPolicy);
                                        H0.h_2 setLocals = H0.i_2.e;
                                        V.d_2.V(setLocals, composer3, localMap);
                                        H0.h_2 setHash = H0.i_2.i;
                                        if (composer3.O || !C7.l_2.a(composer3.G(), Integer.valueOf(hash))) {
                                            k1.c_2.p(hash, composer3, hash, setHash);
                                        }
                                        H0.h_2 setModifier = H0.i_2.c;
                                        V.d_2.V(setModifier, composer3, materialized);
                                        FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                                        // Top slot fills the width with height from f() of the
                                        // height split.
                                        r_2 topPaneModifier = androidx.compose.foundation.layout.c_2.c(fillWidth, heightSplit.f());
                                        H_2 topPolicy = C.p_2.e(boxAlign, false);
                                        int hash2 = composer3.P;
                                        i0_2 localMap2 = composer3.m();
                                        r_2 materialized2 = i0.a_2.d(composer3, topPaneModifier);
                                        composer3.V();
                                        if (composer3.O) {
                                            composer3.l(constructor);
                                        } else {
                                            composer3.e0();
                                        }
                                        V.d_2.V(setPolicy, composer3, topPolicy);
                                        V.d_2.V(setLocals, composer3, localMap2);
                                        if (composer3.O || !C7.l_2.a(composer3.G(), Integer.valueOf(hash2))) {
                                            k1.c_2.p(hash2, composer3, hash2, setHash);
                                        }
                                        V.d_2.V(setModifier, composer3, materialized2);
                                        // When pane one is absent, pane two takes the top slot, so
                                        // the top slot always draws whichever of the two exists.
                                        if (pane1 == null) {
                                            C7.l_2.c(pane2);
                                            pane1 = pane2;
                                        }
                                        pane1.g(composer3, 0);
                                        composer3.p(true);
                                        // Divider between the two stacked panes, bound to the
                                        // height split.
                                        a.a_2.f(horizontal, heightSplit, composer3, 6);
                                        r_2 bottomPaneModifier = androidx.compose.foundation.layout.c_2.c(fillWidth, heightSplit.i());
                                        H_2 bottomPolicy = C.p_2.e(boxAlign, false);
                                        int hash3 = composer3.P;
                                        i0_2 localMap3 = composer3.m();
                                        r_2 materialized3 = i0.a_2.d(composer3, bottomPaneModifier);
                                        composer3.V();
                                        if (composer3.O) {
                                            composer3.l(constructor);
                                        } else {
                                            composer3.e0();
                                        }
                                        V.d_2.V(setPolicy, composer3, bottomPolicy);
                                        V.d_2.V(setLocals, composer3, localMap3);
                                        if (composer3.O || !C7.l_2.a(composer3.G(), Integer.valueOf(hash3))) {
                                            k1.c_2.p(hash3, composer3, hash3, setHash);
                                        }
                                        V.d_2.V(setModifier, composer3, materialized3);
                                        // Bottom slot always draws pane three, which is checked by
                                        // C7.l_2.c before the call.
                                        C7.l_2.c(pane3);
                                        pane3.g(composer3, 0);
                                        composer3.p(true);
                                        composer3.p(true);
                                    } else {
                                        // Side-by-side case: a full-size row with pane one and
                                        // pane two separated by a vertical divider; pane three is
                                        // not drawn.
                                        composer3.R(925709843);
                                        FillElement fillMax = androidx.compose.foundation.layout.c_2.c;
                                        b0_2 rowPolicy = Z_2.a(C.k.a, rowAlign, composer3, 0);
                                        int hash = composer3.P;
                                        i0_2 localMap = composer3.m();
                                        r_2 materialized = i0.a_2.d(composer3, fillMax);
                                        H0.n_2 constructor = H0.i_2.b;
                                        composer3.V();
                                        if (composer3.O) {
                                            composer3.l(constructor);
                                        } else {
                                            composer3.e0();
                                        }
                                        H0.h_2 setPolicy = H0.i_2.f;
                                        V.d_2.V(setPolicy, composer3, rowPolicy);
                                        H0.h_2 setLocals = H0.i_2.e;
                                        V.d_2.V(setLocals, composer3, localMap);
                                        H0.h_2 setHash = H0.i_2.i;
                                        if (composer3.O || !C7.l_2.a(composer3.G(), Integer.valueOf(hash))) {
                                            k1.c_2.p(hash, composer3, hash, setHash);
                                        }
                                        H0.h_2 setModifier = H0.i_2.c;
                                        V.d_2.V(setModifier, composer3, materialized);
                                        r_2 firstWidth = androidx.compose.foundation.layout.c_2.n(modifier, widthSplit.f());
                                        FillElement fillHeight = androidx.compose.foundation.layout.c_2.b;
                                        r_2 firstPaneModifier = firstWidth.k(fillHeight);
                                        H_2 firstPolicy = C.p_2.e(boxAlign, false);
                                        int hash2 = composer3.P;
                                        i0_2 localMap2 = composer3.m();
                                        r_2 materialized2 = i0.a_2.d(composer3, firstPaneModifier);
                                        composer3.V();
                                        if (composer3.O) {
                                            composer3.l(constructor);
                                        } else {
                                            composer3.e0();
                                        }
                                        V.d_2.V(setPolicy, composer3, firstPolicy);
                                        V.d_2.V(setLocals, composer3, localMap2);
                                        if (composer3.O || !C7.l_2.a(composer3.G(), Integer.valueOf(hash2))) {
                                            k1.c_2.p(hash2, composer3, hash2, setHash);
                                        }
                                        V.d_2.V(setModifier, composer3, materialized2);
                                        pane1.g(composer3, 0);
                                        composer3.p(true);
                                        a.a_2.f(vertical, widthSplit, composer3, 6);
                                        r_2 secondPaneModifier = androidx.compose.foundation.layout.c_2.n(modifier, widthSplit.i()).k(fillHeight);
                                        H_2 secondPolicy = C.p_2.e(boxAlign, false);
                                        int hash3 = composer3.P;
                                        i0_2 localMap3 = composer3.m();
                                        r_2 materialized3 = i0.a_2.d(composer3, secondPaneModifier);
                                        composer3.V();
                                        if (composer3.O) {
                                            composer3.l(constructor);
                                        } else {
                                            composer3.e0();
                                        }
                                        V.d_2.V(setPolicy, composer3, secondPolicy);
                                        V.d_2.V(setLocals, composer3, localMap3);
                                        if (composer3.O || !C7.l_2.a(composer3.G(), Integer.valueOf(hash3))) {
                                            k1.c_2.p(hash3, composer3, hash3, setHash);
                                        }
                                        V.d_2.V(setModifier, composer3, materialized3);
                                        pane2.g(composer3, 0);
                                        composer3.p(true);
                                        // Closes the second pane's box and then the row.
                                        composer3.p(true);
                                    }
                                    // Ends whichever of the two two-pane groups was opened above.
                                    composer3.p(false);
                                }
                            }
                        }
                    }
                } else {
                    composer3.L();
                }
                return unit;
            case 3:
                z_2 menuScope = (z_2) scopeArg;
                V.p_2 composer4 = (V.p_2) composerArg;
                int intValue4 = ((Number) changedArg).intValue();
                C7.l_2.f("$this$DropdownMenu", menuScope);
                // This receiver carries no scope bits of its own, so the skip test uses mask 17
                // against 16 instead of 19 against 18.
                if ((intValue4 & 17) != 16 || !composer4.x()) {
                    d0.b_2 itemText = g4.k.h;
                    composer4.R(-1342743600);
                    SharedPreferences preferences = (SharedPreferences) first;
                    // Each h call reports whether that input changed since the last composition;
                    // the three results are ORed so a change in any of them rebuilds the click
                    // action.
                    boolean prefsChanged = composer4.h(preferences);
                    List list = (List) second;
                    boolean listChanged = prefsChanged | composer4.h(list);
                    File file = (File) third;
                    boolean fileChanged = listChanged | composer4.h(file);
                    Object cachedItemClick = composer4.G();
                    if (fileChanged || cachedItemClick == empty) {
                        // Captures file, target state, list and preferences with tag 0; target is
                        // captured but is not among the change keys.
                        cachedItemClick = new g4.s_2(file, (X_2) target, list, preferences, 0);
                        composer4.b0(cachedItemClick);
                    }
                    B7.a_2 onItemClick = (B7.a_2) cachedItemClick;
                    composer4.p(false);
                    // Item label and trailing content are fixed composable lambdas from g4.k; only
                    // the click action varies.
                    S.o_2.b(itemText, onItemClick, null, g4.k.i, null, false, null, null, null, composer4, 3078, 500);
                } else {
                    composer4.L();
                }
                return unit;
            case 4:
                c0_2 barScope = (c0_2) scopeArg;
                V.p_2 composer5 = (V.p_2) composerArg;
                int intValue5 = ((Number) changedArg).intValue();
                C7.l_2.f("$this$TopAppBar", barScope);
                if ((intValue5 & 6) == 0) {
                    intValue5 |= composer5.f(barScope) ? 4 : 2;
                }
                if ((intValue5 & 19) != 18 || !composer5.x()) {
                    Y_2 screen = (Y_2) target;
                    // Ordinal of e() picks the leading bar content: 0 and 3 add nothing, 1 draws c
                    // followed by d, 2 draws h, and any other value throws.
                    int mode = screen.e().ordinal();
                    if (mode != 0) {
                        if (mode != 1) {
                            if (mode == 2) {
                                composer5.R(-404166090);
                                // Trailing argument 8 is the fixed flag passed with the screen to
                                // each of these calls.
                                z0.c_2.h(screen, composer5, 8);
                                composer5.p(false);
                            } else if (mode == 3) {
                                composer5.R(-404085273);
                                composer5.p(false);
                            } else {
                                throw d0_2.k(-151591162, composer5, false);
                            }
                        } else {
                            composer5.R(-404277225);
                            z0.c_2.c(screen, composer5, 8);
                            z0.c_2.d(screen, composer5, 8);
                            composer5.p(false);
                        }
                    } else {
                        composer5.R(-404316409);
                        composer5.p(false);
                    }
                    // Action lambda runs in the bar's scope and gets only the scope bits (mask 14)
                    // of the caller's flags.
                    d0.b_2 actions = (d0.b_2) first;
                    actions.e(barScope, composer5, intValue5 & 14);
                    // Always drawn after the actions, whatever the mode, with the files object and
                    // a composable lambda from the third field.
                    m5.a_2.p(screen, (G_2) second, (d0.b_2) third, composer5, 8);
                } else {
                    composer5.L();
                }
                return unit;
            case 5:
                java.util.List items = (java.util.List) scopeArg;
                V.p_2 composer6 = (V.p_2) composerArg;
                int intValue6 = ((Number) changedArg).intValue();
                C7.l_2.f("items", items);
                if ((intValue6 & 6) == 0) {
                    // If bit 8 is clear the list is compared with f, otherwise with h; the result
                    // then fills the list's stability bits with 4 or 2.
                    intValue6 |= ((intValue6 & 8) == 0 ? composer6.f(items) : composer6.h(items)) ? 4 : 2;
                }
                if ((intValue6 & 19) != 18 || !composer6.x()) {
                    // With an empty list, only the target text is shown, and only when it is
                    // non-null; a null text leaves an empty group.
                    if (items.isEmpty()) {
                        composer6.R(-598499931);
                        String emptyText = (String) target;
                        if (emptyText != null) {
                            l6.b_2.h(emptyText, 0L, composer6, 0);
                        }
                        composer6.p(false);
                    } else {
                        composer6.R(-598371157);
                        // View mode ordinal 0, 1 or 2 selects one of three list renderers; any
                        // other ordinal throws.
                        int viewMode = ((display.FileViewMode) first).ordinal();
                        d0.b_2 itemContent = (d0.b_2) third;
                        I1_2 settingsHolder = (I1_2) second;
                        if (viewMode == 0) {
                            composer6.R(-598313652);
                            // Shifting the flags left by 3 and masking with 112 moves the list's
                            // bits into the slot of the renderer's second parameter; a value of 4
                            // becomes 32.
                            o5.f_2.b(((E6.f_2) settingsHolder.b).e(), items, itemContent, composer6, (intValue6 << 3) & 112);
                            composer6.p(false);
                        } else if (viewMode == 1) {
                            composer6.R(-598191667);
                            o5.f_2.f(((E6.f_2) settingsHolder.b).e(), items, itemContent, composer6, (intValue6 << 3) & 112);
                            composer6.p(false);
                        } else {
                            if (viewMode != 2) {
                                throw d0_2.k(-1681869617, composer6, false);
                            }
                            composer6.R(-598070643);
                            o5.f_2.j(((E6.f_2) settingsHolder.b).e(), items, itemContent, composer6, (intValue6 << 3) & 112);
                            composer6.p(false);
                        }
                        composer6.p(false);
                    }
                } else {
                    composer6.L();
                }
                return unit;
            case 6:
                v_2 boxScope3 = (v_2) scopeArg;
                V.p_2 composer7 = (V.p_2) composerArg;
                int intValue7 = ((Number) changedArg).intValue();
                C7.l_2.f("$this$BoxWithConstraints", boxScope3);
                if ((intValue7 & 6) == 0) {
                    intValue7 |= composer7.f(boxScope3) ? 4 : 2;
                }
                if ((intValue7 & 19) != 18 || !composer7.x()) {
                    FillElement fillMax = androidx.compose.foundation.layout.c_2.c;
                    j4.FileListConfig config = (j4.FileListConfig) target;
                    // The grid fills the whole box, and m0.e_2.g applies config.e to the modifier.
                    r_2 listModifier = m0.e_2.g(fillMax, config.e);
                    composer7.R(-1037569596);
                    // The grid builder is rebuilt when the list, the box scope (bits equal to 4),
                    // the context, the config or the item content changes; a rebuild is needed
                    // because it captures the box scope to size items.
                    boolean inputsChanged = composer7.h((java.util.List) first) | (intValue7 & 14) == 4 | composer7.h((Context) second) | composer7.h(config);
                    d0.b_2 gridItemContent = (d0.b_2) third;
                    boolean contentChanged = inputsChanged | composer7.f(gridItemContent);
                    Object cachedGrid = composer7.G();
                    if (contentChanged || cachedGrid == empty) {
                        g4.p_2 gridBuilder = new g4.p_2((java.util.List) first, boxScope3, (Context) second, (j4.FileListConfig) target, gridItemContent);
                        composer7.b0(gridBuilder);
                        cachedGrid = gridBuilder;
                    }
                    B7.c_2 gridContent = (B7.c_2) cachedGrid;
                    composer7.p(false);
                    // Grid reads config.d as its second argument; the trailing 252 and the zero
                    // flags pass the fixed default settings for the call.
                    A2.v_2.b(listModifier, config.d, null, false, null, null, null, false, gridContent, composer7, 0, 252);
                } else {
                    composer7.L();
                }
                return unit;
            case 7:
                // Kind 7 runs in its own method; the default branch below covers every kind
                // outside 0 to 7.
                return buildElevatedCard(scopeArg, composerArg, changedArg);
            default:
                z_2 cardScope = (z_2) scopeArg;
                V.p_2 composer8 = (V.p_2) composerArg;
                int intValue8 = ((Number) changedArg).intValue();
                C7.l_2.f("$this$ElevatedCard", cardScope);
                // Elevated-card receiver, so the skip test uses mask 17 against 16, as in the
                // dropdown branch.
                if ((intValue8 & 17) != 16 || !composer8.x()) {
                    FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                    C.y_2 columnPolicy = w_2.a(C.k.c, i0.b_2.F, composer8, 0);
                    int hash = composer8.P;
                    i0_2 localMap = composer8.m();
                    r_2 materialized = i0.a_2.d(composer8, fillWidth);
                    H0.n_2 constructor = H0.i_2.b;
                    composer8.V();
                    if (composer8.O) {
                        composer8.l(constructor);
                    } else {
                        composer8.e0();
                    }
                    V.d_2.V(H0.i_2.f, composer8, columnPolicy);
                    V.d_2.V(H0.i_2.e, composer8, localMap);
                    H0.h_2 setHash = H0.i_2.i;
                    if (composer8.O || !C7.l_2.a(composer8.G(), Integer.valueOf(hash))) {
                        k1.c_2.p(hash, composer8, hash, setHash);
                    }
                    V.d_2.V(H0.i_2.c, composer8, materialized);
                    // Header row uses a fixed label and a trailing composable wrapping the third
                    // field's action with tag 19.
                    S.w_2.b(x3.g_2.lambdaDefaultLabel, null, null, d0.g_2.b(-1896926810, new N_2(19, (B7.a_2) third), composer8), 0.0F, null,
                            null, composer8, 3078, 246);
                    ArrayList entries = (ArrayList) target;
                    // An empty list shows the text for resource 2131886397 instead of the list; a
                    // non-empty list shows the entries.
                    if (entries.isEmpty()) {
                        composer8.R(-1565084900);
                        l6.b_2.h(n4.a_2.b0(2131886397, composer8), 0L, composer8, 0);
                        composer8.p(false);
                    } else {
                        composer8.R(-1564972835);
                        composer8.R(-327576313);
                        // List content is rebuilt when the entries, the selected runner or the
                        // handler changes; entries and handler are compared with h, the selection
                        // with f.
                        boolean entriesChanged = composer8.h(entries);
                        app.editor.ui.BrainfuckRunner selection = (app.editor.ui.BrainfuckRunner) first;
                        boolean selectionChanged = entriesChanged | composer8.f(selection);
                        I_2 handler = (I_2) second;
                        boolean handlerChanged = selectionChanged | composer8.h(handler);
                        Object cachedList = composer8.G();
                        if (handlerChanged || cachedList == empty) {
                            cachedList = new C_2(entries, selection, handler, 10);
                            composer8.b0(cachedList);
                        }
                        B7.c_2 listContent = (B7.c_2) cachedList;
                        composer8.p(false);
                        // Passes the cached content builder together with the true flag and a null
                        // first argument.
                        k8.l_2.C(null, true, listContent, composer8, 48);
                        composer8.p(false);
                    }
                    // Closes the card's column in both branches.
                    composer8.p(true);
                } else {
                    composer8.L();
                }
                return unit;
        }
    }

    /**
     * Kind 7 body: a row inside an elevated card with a weighted text field bound to the target
     * state and two buttons. The row is emitted with the same insert-or-reuse node sequence as the
     * other bodies.
     */
    private final Object buildElevatedCard(Object scopeArg, Object composerArg, Object changedArg) {
        z_2 cardScope = (z_2) scopeArg;
        V.p_2 composer = (V.p_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        C7.l_2.f("$this$ElevatedCard", cardScope);
        if ((intValue & 17) != 16 || !composer.x()) {
            // Row with center alignment (flag 48), unlike the top-aligned rows in the split
            // layout.
            i0.h_2 rowAlign = i0.b_2.D;
            i0.o_2 modifier = i0.o_2.a;
            b0_2 rowPolicy = Z_2.a(C.k.a, rowAlign, composer, 48);
            int hash = composer.P;
            i0_2 localMap = composer.m();
            r_2 materialized = i0.a_2.d(composer, modifier);
            H0.n_2 constructor = H0.i_2.b;
            composer.V();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.e0();
            }
            V.d_2.V(H0.i_2.f, composer, rowPolicy);
            V.d_2.V(H0.i_2.e, composer, localMap);
            H0.h_2 setHash = H0.i_2.i;
            if (composer.O || !C7.l_2.a(composer.G(), Integer.valueOf(hash))) {
                k1.c_2.p(hash, composer, hash, setHash);
            }
            V.d_2.V(H0.i_2.c, composer, materialized);
            // Field takes the row's weight via the scope, and padding 10 is applied on both axes,
            // so the buttons keep their natural width.
            r_2 weighted = c0_2.a(c0_2.a, modifier);
            float padding = 10;
            r_2 fieldModifier = androidx.compose.foundation.layout.b_2.i(weighted, padding, padding);
            // Current text is read from the state on each composition, so the field always shows
            // the stored value.
            X_2 textState = (X_2) this.target;
            String value = (String) textState.getValue();
            // Keyboard options are built from fixed arguments on each call and are not cached.
            J.b0_2 keyboardOptions = new J.b0_2(3, 7, 115);
            composer.R(2103473669);
            Context context = (Context) this.first;
            boolean contextChanged = composer.h(context);
            y_2 settings = (y_2) this.second;
            boolean inputsChanged = contextChanged | composer.h(settings);
            Object cachedAction = composer.G();
            Q empty = V.l_2.a;
            // Action lambda captures context, settings and text state with tag 9; it is rebuilt
            // only when context or settings change, because the state object itself is captured.
            if (inputsChanged || cachedAction == empty) {
                cachedAction = new C_2(context, settings, textState, 9);
                composer.b0(cachedAction);
            }
            B7.c_2 onAction = (B7.c_2) cachedAction;
            composer.p(false);
            // The same lambda fills all six keyboard action slots, so any IME action runs it.
            a0_2 keyboardActions = new a0_2(onAction, onAction, onAction, onAction, onAction, onAction);
            composer.R(2103466090);
            Object cachedValueChange = composer.G();
            // The value-change handler is built once and never rebuilt, since it captures only the
            // text state.
            if (cachedValueChange == empty) {
                cachedValueChange = new J3.z_2(textState, 22);
                composer.b0(cachedValueChange);
            }
            B7.c_2 onValueChange = (B7.c_2) cachedValueChange;
            composer.p(false);
            // Passes the current value, the cached handler and the padded modifier; the label is a
            // fixed lambda from m3.f_2, and the flag numbers are fixed call-site constants.
            T0_2.b(value, onValueChange, fieldModifier, false, false, null, m3.f_2.a, null, null, null, null, null, null, false, null, keyboardOptions,
                    keyboardActions, false, 0, 0, null, null, null, composer, 1572912, 196608, 0, 8290232);
            composer.R(2103475557);
            // Save action is keyed like the keyboard action, on context and settings, and uses tag
            // 13.
            boolean saveChanged = composer.h(context) | composer.h(settings);
            Object cachedSave = composer.G();
            if (saveChanged || cachedSave == empty) {
                cachedSave = new D_2(context, settings, textState, 13);
                composer.b0(cachedSave);
            }
            B7.a_2 onSave = (B7.a_2) cachedSave;
            composer.p(false);
            // First button runs the save action; its content label is a fixed lambda.
            j1_2.f(onSave, null, false, null, null, m3.f_2.b, composer, 196608, 30);
            d0.b_2 secondLabel = m3.f_2.c;
            // Second button runs the third field's action directly, without caching, since the
            // field does not change during this call.
            j1_2.f((B7.a_2) this.third, null, false, null, null, secondLabel, composer, 196608, 30);
            // Closes the row; the text field and both buttons are its children.
            composer.p(true);
        } else {
            composer.L();
        }
        // Returns Unit in both the drawn and the skipped case, matching the other branches of e.
        return kotlin.Unit.INSTANCE;
    }
}
