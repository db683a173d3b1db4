/*
 * Composable body that renders the default icon as the console icon, unless the runtime allows the
 * group to be skipped.
 */
package app.console;

import androidx.compose.foundation.layout.c_2;

import functions.Function2;

import kotlin.Unit;

import material.IconRenderer;

import app.flow2.ModifierCompanion;

import runtime.Composer;

import settings.SpanUtils;

public final class ConsoleIconContent implements Function2 {

    public static final ConsoleIconContent INSTANCE = new ConsoleIconContent();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // The icon is skipped only when the low two bits of the flags equal 2 (no change) and the
        // composer is skipping; otherwise it is drawn.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            IconRenderer.render(SpanUtils.getDefaultIcon(), null, c_2.j(ModifierCompanion.INSTANCE, 48), 0L, composer, 432, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
