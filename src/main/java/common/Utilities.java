/*
 * Holds stateless helpers: a range clamp, and a permission dialog assembled from text lambdas and
 * ButtonSupport.
 */
package common;

import androidx.compose.runtime.Composer;

import com.daltalin.ide.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;

import material.ButtonSupport;

public final class Utilities {
    private Utilities() {
    }

    /**
     * coerceIn returns min below the range and max above it, so clamp(15, 0, 10) is 10; it throws
     * IllegalArgumentException when min exceeds max.
     */
    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /**
     * Explains why a permission is needed; its only button runs onRequest. The dialog can't be
     * dismissed: it stays until the permission is granted.
     */
    public static void permissionDialog(String title, String message, Function0<?> onRequest, Composer composer, int changed, int defaults) {
        // The dialog's dismiss request lands here and does nothing, which is what keeps it on
        // screen.
        Function0<Unit> stay = () -> Unit.INSTANCE;
        Function2<Composer, Integer, Unit> confirm = (c, ch) -> {
            // The button's content ignores its scope and shows the R.string.action_ok text.
            Function3<Object, Composer, Integer, Unit> ok = (scope, c2, ch2) -> label(n4.a_2.b0(R.string.action_ok, c2)).invoke(c2, ch2);
            ButtonSupport.button(onRequest, null, true, null, null, null, null, null, null, ok, c, 0, 0);
            return Unit.INSTANCE;
        };
        ButtonSupport.alertDialog(stay, confirm, null, null, null, label(title), label(message), null,
                0L, 0L, 0L, 0L, 0.0f, null, composer, 0, 0, 0);
    }

    /**
     * Wraps a fixed string as a composable, used for the title, the message and the button text.
     */
    private static Function2<Composer, Integer, Unit> label(String text) {
        return (c, ch) -> {
            S.U1_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 0);
            return Unit.INSTANCE;
        };
    }
}
