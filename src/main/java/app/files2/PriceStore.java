/*
 * Keeps a single composable lambda in a static field, created once when the class is first used,
 * so every composition that shows the name field's label reuses the same instance.
 */
package app.files2;

import androidx.compose.runtime.Composer;

import app.compose.ComposableLambda;

import com.daltalin.ide.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The label of the name field (SortSettingsContent 0), built once.
 */
final class PriceStore {
    static final ComposableLambda label = new ComposableLambda(-1340256437, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
        S.U1_2.b(n4.a_2.b0(R.string.sort_name, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 0);
        return Unit.INSTANCE;
    }, false);

    private PriceStore() {
    }
}
