/*
 * Seven shared composable bodies, picked by $suffix and handed out through the PrimarySlots,
 * SecondarySlots, TertiarySlots and QuaternarySlots holders. Slots 0, 1 and 3 and the default
 * branch draw an icon through q0_2.b, while slots 2, 4 and 5 draw a text from a resource id
 * through U1_2.b. Every branch first tests the change bits: when (changedArg & 3) == 2 and
 * composer.x() is true, it calls composer.L() and draws nothing. Slot 3 builds its icon on first
 * use and keeps it in o5.f_2.c.
 */
package app.filemanager.groups;

import S.U1_2;
import S.q0_2;

import p0.Q;

import v0.G_2;

public final class IconSlotContent implements B7.e_2 {
    /**
     * Each constant wraps a fixed $suffix and is shared, so every use of a slot gets the same
     * object.
     */
    public static final IconSlotContent SLOT_0 = new IconSlotContent(0);
    public static final IconSlotContent SLOT_1 = new IconSlotContent(1);
    public static final IconSlotContent SLOT_2 = new IconSlotContent(2);
    public static final IconSlotContent SLOT_3 = new IconSlotContent(3);
    public static final IconSlotContent SLOT_4 = new IconSlotContent(4);
    public static final IconSlotContent SLOT_5 = new IconSlotContent(5);
    public static final IconSlotContent SLOT_6 = new IconSlotContent(6);
    /**
     * A value above 5 or below 0 falls to the default branch, which draws exactly like slot 0.
     */
    public final int $suffix;

    public IconSlotContent(int i) {
        this.$suffix = i;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.$suffix) {
            case 0:
                {
                    V.p_2 composer = (V.p_2) composerArg;
                    // Example: changedArg 2 or 6 gives 2 after & 3 and may skip drawing, while 0,
                    // 1 or 3 always draw.
                    if ((3 & ((Number) changedArg).intValue()) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        // This is the same icon source, l6.b_2.R(), that FolderGroup's INFO uses,
                        // with no modifier and flag values 48 and 12.
                        q0_2.b(l6.b_2.R(), null, null, 0L, composer, 48, 12);
                    }
                    return unit;
                }
            case 1:
                {
                    V.p_2 composer = (V.p_2) composerArg;
                    if ((3 & ((Number) changedArg).intValue()) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        // Differs from slot 0 only by a modifier from
                        // androidx.compose.foundation.layout.c_2.j(i0.o_2.a, 48) and by flags 432
                        // and 8 instead of 48 and 12.
                        q0_2.b(l6.b_2.R(), null, androidx.compose.foundation.layout.c_2.j(i0.o_2.a, 48), 0L, composer, 432, 8);
                    }
                    return unit;
                }
            case 2:
                {
                    V.p_2 composer = (V.p_2) composerArg;
                    if ((3 & ((Number) changedArg).intValue()) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        // The text comes from resource 2131886185, read through n4.a_2.b0 with the
                        // composer. All other arguments are null, zero or false, and the last one
                        // is 131070.
                        U1_2.b(n4.a_2.b0(2131886185, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return unit;
                }
            case 3:
                {
                    V.p_2 composer = (V.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        // The "create new folder" icon is built once and cached
                        v0.f_2 icon = o5.f_2.c;
                        // The vector has two sub-paths, each closed by path.g(), and is filled
                        // with a Q made from p0.t_2.b.
                        if (icon == null) {
                            v0.e_2 builder = new v0.e_2("Filled.CreateNewFolder", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                                    96);
                            int fillType = G_2.a;
                            Q fill = new Q(p0.t_2.b);
                            c8.l_2 path = new c8.l_2(3);
                            path.n(20.0F, 6.0F);
                            path.k(-8.0F);
                            path.m(-2.0F, -2.0F);
                            path.l(4.0F, 4.0F);
                            path.i(-1.11F, 0.0F, -1.99F, 0.89F, -1.99F, 2.0F);
                            path.l(2.0F, 18.0F);
                            path.i(0.0F, 1.11F, 0.89F, 2.0F, 2.0F, 2.0F);
                            path.k(16.0F);
                            path.i(1.11F, 0.0F, 2.0F, -0.89F, 2.0F, -2.0F);
                            path.l(22.0F, 8.0F);
                            path.i(0.0F, -1.11F, -0.89F, -2.0F, -2.0F, -2.0F);
                            path.g();
                            path.n(19.0F, 14.0F);
                            path.k(-3.0F);
                            path.s(3.0F);
                            path.k(-2.0F);
                            path.s(-3.0F);
                            path.k(-3.0F);
                            path.s(-2.0F);
                            path.k(3.0F);
                            path.l(14.0F, 9.0F);
                            path.k(2.0F);
                            path.s(3.0F);
                            path.k(3.0F);
                            path.s(2.0F);
                            path.g();
                            v0.e_2.a(builder, path.u, fill);
                            icon = builder.b();
                            o5.f_2.c = icon;
                        }
                        q0_2.b(icon, null, null, 0L, composer, 48, 12);
                    }
                    return unit;
                }
            case 4:
                {
                    V.p_2 composer = (V.p_2) composerArg;
                    if ((3 & ((Number) changedArg).intValue()) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        // This is the same label id that FolderGroup.getLabelRes returns.
                        U1_2.b(n4.a_2.b0(2131886732, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return unit;
                }
            case 5:
                {
                    V.p_2 composer = (V.p_2) composerArg;
                    if ((3 & ((Number) changedArg).intValue()) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        // The text comes from resource 2131886404. This slot is the body of
                        // QuaternarySlots.firstContent.
                        U1_2.b(n4.a_2.b0(2131886404, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return unit;
                }
            default:
                {
                    V.p_2 composer = (V.p_2) composerArg;
                    if ((3 & ((Number) changedArg).intValue()) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        // This is identical to slot 0 and is the body used by SLOT_6 in
                        // QuaternarySlots.secondContent.
                        q0_2.b(l6.b_2.R(), null, null, 0L, composer, 48, 12);
                    }
                    return unit;
                }
        }
    }
}
