/*
 * Draws one of two fixed text labels inside a button's row scope as a three-argument composable
 * lambda taking the row scope, the composer and the changed-flags integer. The variant field picks
 * the string resource, and DEFAULT (0) and ALTERNATE (1) are the shared instances. Every call
 * returns Unit.
 */
package app.index;

import app.cleanup.RowScopeHelper;
import app.functions.ComposeLambda3;
import app.material.TextRenderer;
import app.runtime.UiComposer;
import app.setup.SetupUtils;
import kotlin.Unit;

import Equalities.Equality;

public final class ButtonLabel implements ComposeLambda3 {
    public final int variant;

    public ButtonLabel(int variant) {
        this.variant = variant;
    }

    public static final ButtonLabel DEFAULT = new ButtonLabel(0);

    public static final ButtonLabel ALTERNATE = new ButtonLabel(1);

    @Override // app.functions.ComposeLambda3
    public final Object invoke(Object first, Object second, Object third) {
        // Any nonzero variant takes this branch, so ALTERNATE and any other nonzero value show the
        // same string.
        if (variant != 0) {
            RowScopeHelper Button = (RowScopeHelper) first;
            UiComposer $composer = (UiComposer) second;
            int $changed = ((Number) third).intValue();
            Equality.checkParameter("$this$Button", Button);
            // Mask 17 tests bits 0 and 4 together. Drawing is skipped only when bit 4 is set, bit
            // 0 is clear (e.g. 16 & 17 == 16) and the composer reports skipping.
            if (($changed & 17) == 16 && $composer.isSkipping()) {
                $composer.skipToGroupEnd();
            } else {
                TextRenderer.text(SetupUtils.stringResource(2131886124, $composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
            }
            return Unit.INSTANCE;
        }
        // Variant 0 shows a different string resource but uses the same skip rule.
        RowScopeHelper Button = (RowScopeHelper) first;
        UiComposer $composer = (UiComposer) second;
        int $changed = ((Number) third).intValue();
        Equality.checkParameter("$this$Button", Button);
        if (($changed & 17) == 16 && $composer.isSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            TextRenderer.text(SetupUtils.stringResource(2131886131, $composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
