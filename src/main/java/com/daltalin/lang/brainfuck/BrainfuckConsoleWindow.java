/*
 * Brainfuck console window built on g0_2 that supplies its screen pieces through the overridden
 * callbacks k, l, m, e and b, plus renderOutput. Three observable fields tie them together:
 * errorMessage, a String, gates the restart action and the body's branches; state, a k_2, supplies
 * the output value a; and running adds a progress indicator beside the title and a stop action.
 * The body e lays out a column holding a box. Inside the box it either registers an effect built
 * from this window and a color, or renders state.a. Each callback ends by giving composer.t() an
 * object built from this, its flags and a per-method tag.
 */
package com.daltalin.lang.brainfuck;

import androidx.compose.material3.e4;
import androidx.compose.material3.n6_2;
import androidx.compose.material3.p1_2;
import androidx.compose.material3.q3_2;
import androidx.compose.material3.v0_2;
import androidx.compose.ui.platform.e1_2;
import androidx.compose.ui.platform.j2_2;

import b2.b_2;

import com.daltalin.core.n_2;
import com.daltalin.ide.R;

import d1.c_2;

import e0.d1_2;
import e0.m1_2;
import e0.q2_2;
import e0.w_2;

import i1.e0_2;

import k1.g_2;

import k6.z_2;

import p5.i_2;
import p5.j_2;
import p5.l_2;
import p5.u_2;

import q.b3_2;

import r4.f_2;

import t.o_2;
import t.v_2;
import t.z0_2;

import v0.r_2;

import v5.h_2;
import v5.k_2;
import v5.m_2;

import v9.l0_2;

import wa.a_2;

import y6.g0_2;
import y6.w0_2;
import y6.y0_2;

import z0.e_2;

public final class BrainfuckConsoleWindow extends g0_2 {

    /**
     * Read as a String in e and b; when non-null, b adds the restart action and e chooses between
     * creating state and rendering output.
     */
    public final d1_2 errorMessage = c_2.s0(null);
    /**
     * Holds the k_2 returned by getState; its field a is the output given to renderOutput and to
     * z.e1_2.o.
     */
    public final d1_2 state = c_2.s0(null);
    /**
     * Starts as Boolean.FALSE; while true, m adds a progress indicator after the title and b adds
     * the stop action.
     */
    public final d1_2 running = c_2.s0(Boolean.FALSE);

    /**
     * The returned window starts from its field initial values; only context is handed to the
     * constructor.
     */
    public static final BrainfuckConsoleWindow restore(n_2 context, y0_2 savedState) {
        l0_2.q(context, "context");
        l0_2.q(savedState, "savedState");
        return new BrainfuckConsoleWindow(context);
    }

    public BrainfuckConsoleWindow(n_2 context) {
        super(context, i_2.p, 3);
    }

    @Override
    public final void y(y0_2 savedState) {
    }

    /**
     * Returns state's value cast to k_2; callers in e compare it with null before reading its
     * field a.
     */
    public final k_2 getState() {
        return (k_2) state.getValue();
    }

    @Override
    public final void k(e0.i_2 rawComposer, int flags) {
        w_2 composer = (w_2) rawComposer;
        composer.a0(-1830782676);
        // Content is emitted unless bit 0 of flags is clear and composer.y() is true, in which
        // case only composer.T() runs.
        if ((flags & 1) == 0 && composer.y()) {
            composer.T();
        } else {
            p1_2.b(mb.w_2.y0(), null, null, 0L, composer, 48, 12);
        }
        // When composer.t() is non-null, its field d receives a v5.n_2 built from this, flags and
        // a tag; e, k, l and m pass tags 0, 1, 2 and 3, so each callback is told apart.
        m1_2 it = composer.t();
        if (it != null) {
            it.d = new v5.n_2(this, flags, 1);
        }
    }

    @Override
    public final void l(e0.i_2 rawComposer, int flags) {
        w_2 composer = (w_2) rawComposer;
        composer.a0(1034833565);
        if ((flags & 1) == 0 && composer.y()) {
            composer.T();
        } else {
            n6_2.b(l0_2.E0(R.string.title_console, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }

        m1_2 it = composer.t();
        if (it != null) {
            it.d = new v5.n_2(this, flags, 2);
        }
    }

    @Override
    public final void m(e0.i_2 rawComposer, int flags) {
        w_2 composer = (w_2) rawComposer;
        composer.a0(1665664214);
        // Same test as in e: with flags 0, composer.e(this) false gives 2, and 2 & 0xb == 2 allows
        // the skip; true gives 4, and 4 & 0xb == 0, so the row is emitted.
        if ((((flags & 0xe) == 0 ? (composer.e(this) ? 4 : 2) | flags : flags) & 0xb) == 2 && composer.y()) {
            composer.T();
        } else {
            q0.e_2 alignment = z_2.F;
            composer.Z(693286680);
            q0.i_2 modifier = q0.i_2.o;
            e0_2 rowPolicy = z0_2.a(t.h_2.a, alignment, composer);
            composer.Z(-1323940314);
            b_2 density = (b_2) composer.k(e1_2.e);
            b2.j_2 layoutDirection = (b2.j_2) composer.k(e1_2.k);
            j2_2 viewConfiguration = (j2_2) composer.k(e1_2.p);

            k1.h_2.e.getClass();
            a.b_2 factory = g_2.b;
            l0.b_2 rowContent = androidx.compose.ui.layout.a_2.k(modifier);

            // Nodes are emitted only when composer.a is an e0.c_2; otherwise k0 is called and the
            // throw ends the branch even if k0 returns.
            if (!(composer.a instanceof e0.c_2)) {
                c_2.k0();
                throw null;
            }

            composer.c0();
            // composer.L decides between handing the factory g_2.b to l and calling o0.
            if (composer.L) {
                composer.l(factory);
            } else {
                composer.o0();
            }

            composer.x = false;
            // Measure policy, density and layout direction are paired with their setters from g_2
            // in this order; the view configuration follows in the next call along with the row
            // content.
            c_2.J0(composer, rowPolicy, g_2.e);
            c_2.J0(composer, density, g_2.d);
            c_2.J0(composer, layoutDirection, g_2.f);
            a7.g_2.r(0, rowContent, o.a_2.h(composer, viewConfiguration, g_2.g, composer), composer, 2058660585);

            n6_2.b(l0_2.E0(R.string.title_console, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);

            composer.Z(-1583400982);
            // Progress indicator next to the title while the program runs
            if ((Boolean) running.getValue()) {
                z.e1_2.E(t.e1_2.n(modifier, 10), composer, 6);
                q3_2.a(t.e1_2.k(modifier, 20), 0L, 2, 0L, 0, composer, 390, 26);
            }
            o.a_2.w(composer, false, false, true, false);
            composer.r(false);
        }

        m1_2 it = composer.t();
        if (it != null) {
            it.d = new v5.n_2(this, flags, 3);
        }
    }

    @Override
    public final void e(e0.i_2 rawComposer, int flags) {
        w_2 composer = (w_2) rawComposer;
        composer.a0(387023543);
        int dirty;
        // The 0xe bits describe this: if they are unset, composer.e(this) adds 4 or 2; for example
        // flags 0 becomes 2 when e(this) is false and 4 when it is true.
        if ((flags & 0xe) == 0) {
            dirty = (composer.e(this) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((dirty & 0xb) == 2 && composer.y()) {
            composer.T();
        } else {
            u_2 colors = j_2.e(j_2.a, composer, 8);
            composer.Z(-483455358);
            q0.i_2 modifier = q0.i_2.o;
            e0_2 columnPolicy = v_2.a(t.h_2.c, z_2.G, composer);
            composer.Z(-1323940314);
            q2_2 densityLocal = e1_2.e;
            b_2 density = (b_2) composer.k(densityLocal);
            q2_2 layoutDirectionLocal = e1_2.k;
            b2.j_2 layoutDirection = (b2.j_2) composer.k(layoutDirectionLocal);
            q2_2 viewConfigurationLocal = e1_2.p;
            j2_2 viewConfiguration = (j2_2) composer.k(viewConfigurationLocal);

            k1.h_2.e.getClass();
            a.b_2 factory = g_2.b;
            l0.b_2 columnContent = androidx.compose.ui.layout.a_2.k(modifier);

            // Computed once and checked again before the nested box at 233, since both nodes are
            // built through the same composer.
            boolean hasApplier = composer.a instanceof e0.c_2;
            if (!hasApplier) {
                c_2.k0();
                throw null;
            }

            composer.c0();
            if (composer.L) {
                composer.l(factory);
            } else {
                composer.o0();
            }

            composer.x = false;
            androidx.compose.material3.y0_2 setMeasurePolicy = g_2.e;
            c_2.J0(composer, columnPolicy, setMeasurePolicy);
            androidx.compose.material3.y0_2 setDensity = g_2.d;
            c_2.J0(composer, density, setDensity);
            androidx.compose.material3.y0_2 setLayoutDirection = g_2.f;
            c_2.J0(composer, layoutDirection, setLayoutDirection);
            androidx.compose.material3.y0_2 setViewConfiguration = g_2.g;
            columnContent.y(o.a_2.h(composer, viewConfiguration, setViewConfiguration, composer), composer, 0);

            composer.Z(2058660585);
            // The box is built from the column modifier with 1.0F and the color colors.p from the
            // scheme read at 183.
            q0.l_2 boxModifier = z.e1_2.U(t.w_2.a(t.e1_2.g(modifier), 1.0F), androidx.compose.ui.graphics.a_2.b(colors.p));
            composer.Z(733328855);
            e0_2 boxPolicy = o_2.c(z_2.z, false, composer);
            composer.Z(-1323940314);
            b_2 boxDensity = (b_2) composer.k(densityLocal);
            b2.j_2 boxLayoutDirection = (b2.j_2) composer.k(layoutDirectionLocal);
            j2_2 boxViewConfiguration = (j2_2) composer.k(viewConfigurationLocal);

            l0.b_2 boxContent = androidx.compose.ui.layout.a_2.k(boxModifier);

            if (!hasApplier) {
                c_2.k0();
                throw null;
            }

            composer.c0();
            if (composer.L) {
                composer.l(factory);
            } else {
                composer.o0();
            }

            composer.x = false;
            // Repeats the column's node setup with the same four setters, but reads density,
            // layout direction and view configuration again for the box.
            a7.g_2.r(0, boxContent, a7.g_2.g(composer, boxPolicy, setMeasurePolicy, composer, boxDensity, setDensity, composer, boxLayoutDirection, setLayoutDirection, composer, boxViewConfiguration, setViewConfiguration, composer), composer, 2058660585);

            // The branch is chosen from errorMessage first and state second; each branch calls Z
            // with its own key and closes with r(false), so the structure matches whichever branch
            // ran.
            if ((String) errorMessage.getValue() == null) {
                composer.Z(-1922688597);
                composer.r(false);
            } else if (getState() == null) {
                // No state yet: create it from a launched effect keyed on the background color
                composer.Z(-1922688490);
                int color = androidx.compose.ui.graphics.a_2.q(((v0_2) composer.k(androidx.compose.material3.w0_2.a_3)).q());
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                v6.c_2 colorKey = new v6.c_2(color);

                composer.Z(511388516);
                boolean thisChanged = composer.e(this);
                // A bitwise OR rather than ||, so composer.e runs for both keys on every pass; a
                // change of either, or the sentinel g8.i_2.z_3 from B(), creates a new m_2 that is
                // stored with m0.
                boolean invalid = composer.e(colorKey) | thisChanged;
                Object effect = composer.B();
                if (invalid || effect == g8.i_2.z_3) {
                    effect = new m_2(this, color, null);
                    composer.m0(effect);
                }

                composer.r(false);
                // F gets Unit as its key, so the key itself never changes; the cached m_2 object
                // is what changes.
                d7.a_2.F(unit, (wa.e_2) effect, composer);
                composer.r(false);
            } else {
                composer.Z(-1922687924);
                k_2 current = getState();
                l0_2.n(current);
                // Moves this-bits 1 to 3 of dirty into bits 4 to 6 and sets 8; for dirty 4 that
                // gives 32 | 8 = 40, so renderOutput sees a non-zero 0xe slot and skips its own
                // composer.e(output) check.
                renderOutput(current.a, composer, dirty << 3 & 0x70 | 8);
                composer.r(false);
            }

            o.a_2.w(composer, false, true, false, false);
            composer.Z(69700332);

            // Runs after the box closes, whatever branch was taken; with no state, null is passed
            // to z.e1_2.o.
            if (j_2.c(composer)) {
                k_2 current = getState();
                u6.v_2 output = current != null ? current.a : null;
                z.e1_2.o(output, composer, 8);
            }

            o.a_2.w(composer, false, false, true, false);
            composer.r(false);
        }

        m1_2 it = composer.t();
        if (it != null) {
            it.d = new v5.n_2(this, flags, 0);
        }
    }

    public final void renderOutput(u6.v_2 output, e0.i_2 rawComposer, int flags) {
        w_2 composer = (w_2) rawComposer;
        composer.a0(2016962883);
        int dirty;
        if ((flags & 0xe) == 0) {
            dirty = (composer.e(output) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }

        // Bits 1 to 3 describe output and bits 4 to 6 describe this. With flags 0 and no change to
        // either, dirty is 2 | 16 = 18, and 18 & 0x5b == 18 allows the skip. If output changed, 4
        // | 16 = 20, and 20 & 0x5b = 16, so output is rendered.
        if ((((flags & 0x70) == 0 ? dirty | (composer.e(this) ? 32 : 16) : dirty) & 0x5b) == 18 && composer.y()) {
            composer.T();
        } else {
            int consoleColor = j_2.d(composer);
            u_2 colors = j_2.e(j_2.a, composer, 8);

            q0.l_2 modifier = z.e1_2.T(q0.i_2.o, r_2.g, f_2.O);

            // The output goes to v5.j_2 and, together with consoleColor and colors, to b3_2.
            z.e1_2.a(new v5.j_2(output), modifier, new b3_2(output, consoleColor, colors, 6), composer, 0, 0);
        }

        m1_2 it = composer.t();
        if (it != null) {
            // Tag 1 for v5.i_2 here; b uses tag 0 with scope in place of output.
            it.d = new v5.i_2(this, output, flags, 1);
        }
    }

    @Override
    public final void b(w0_2 scope, e0.i_2 rawComposer, int flags) {
        l0_2.q(scope, "<this>");
        w_2 composer = (w_2) rawComposer;

        composer.a0(1585844499);
        composer.Z(-1019151329);
        // The message and running are each read once per pass, so the restart and stop actions
        // appear in that order when present.
        String message = (String) errorMessage.getValue();
        e4 empty = g8.i_2.z_3;

        if (message != null) {
            e_2 icon = mb.w_2.u0();
            String label = l0_2.E0(R.string.action_restart, composer);
            composer.Z(1157296644);
            boolean changed = composer.e(this);
            Object onClick = composer.B();
            // The click handler is cached through B and m0, and rebuilt only when this changed or
            // nothing was cached yet; the stop action repeats this with tag 1.
            if (changed || onClick == empty) {
                onClick = new h_2(this, 0);
                composer.m0(onClick);
            }

            composer.r(false);
            d7.a_2.b(icon, label, (a_2) onClick, composer, 0);
        }

        // Runs whether or not the restart action was added, so the Z calls at 330 and 351 are each
        // paired with one r(false) in every case.
        composer.r(false);

        composer.Z(-1019151166);

        if ((Boolean) running.getValue()) {
            e_2 icon = da.a_2.O();
            String label = l0_2.E0(R.string.action_stop, composer);
            composer.Z(1157296644);
            boolean changed = composer.e(this);
            Object onClick = composer.B();
            if (changed || onClick == empty) {
                onClick = new h_2(this, 1);
                composer.m0(onClick);
            }

            composer.r(false);

            d7.a_2.b(icon, label, (a_2) onClick, composer, 0);
        }

        composer.r(false);

        // f gets bits 4 to 6 of flags with 8 added; for flags 0x30 that is 0x38.
        f(scope, composer, flags & 0x70 | 8);

        // The more action comes last, after the restart, stop and f actions. Its content is built
        // by k8.a_2.m0 from an l_2 that holds flags and this.
        d7.a_2.Q(xa.i_2.s0(), l0_2.E0(R.string.action_more, composer), 0.0F, k8.a_2.m0(composer, -1643075991, new l_2(flags, 1, this)), composer, 3072, 4);

        m1_2 it = composer.t();
        if (it != null) {
            it.d = new v5.i_2(this, scope, flags, 0);
        }
    }
}
