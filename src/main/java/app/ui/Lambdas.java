/*
 * Builds one static composable lambda when the class loads; it hands the HISTORY vector to
 * S.q0_2.b and returns Unit.
 */
package app.ui;

import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Fixed contents of the recent-projects section: its icon.
 */
public final class Lambdas {
    private static final ImageVector HISTORY = ImageVector.placeholder("Filled.History");
    public static final d0.b_2 sectionIcon = new d0.b_2(-1581206447, (Function2<Object, Object, Object>) (composer, changed) -> {
        S.q0_2.b(HISTORY, null, null, 0L, (androidx.compose.runtime.Composer) composer, 48, 12);
        return Unit.INSTANCE;
    }, false);

    /**
     * The private constructor leaves only the static fields in use.
     */
    private Lambdas() {
    }
}
