/*
 * A composable lambda that draws one fixed text label from a string resource chosen by variant. It
 * takes only the composer and the changed flags, with no scope argument, and its skip test looks
 * at the two low bits. FIRST to SIXTH are the shared instances for variants 0 to 5, and
 * LabelLambdas wraps each one in a ComposableBlock. Every call returns Unit.
 */
package app.index;

import app.functions.AsyncFunction;
import app.material.TextRenderer;
import app.runtime.UiComposer;
import app.setup.SetupUtils;
import kotlin.Unit;

public final class SectionLabel implements AsyncFunction {
    /**
     * Variants 0 to 4 each pick their own string. Any other value, not only 5, uses the last
     * string.
     */
    public final int variant;

    public SectionLabel(int variant) {
        this.variant = variant;
    }

    /**
     * These shared instances are meant to be reused, so new instances are not needed for these six
     * labels.
     */
    public static final SectionLabel FIRST = new SectionLabel(0);

    public static final SectionLabel SECOND = new SectionLabel(1);

    public static final SectionLabel THIRD = new SectionLabel(2);

    public static final SectionLabel FOURTH = new SectionLabel(3);

    public static final SectionLabel FIFTH = new SectionLabel(4);

    public static final SectionLabel SIXTH = new SectionLabel(5);

    @Override // app.functions.AsyncFunction
    public final Object invoke(Object first, Object second) {
        if (variant == 0) {
            UiComposer $composer = (UiComposer) first;
            int $changed = ((Number) second).intValue();
            // Text is drawn unless the two low bits equal 2 and the composer is skipping. For
            // example, 2 while skipping skips the group, 3 or 0 always draws, and 2 while not
            // skipping also draws.
            if (($changed & 3) != 2 || !$composer.isSkipping()) {
                // All optional text arguments are zeros or nulls, so between branches only the
                // resource id differs.
                TextRenderer.text(SetupUtils.stringResource(2131886740, $composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
            } else {
                // skipToGroupEnd leaves the previously emitted text in place instead of drawing it
                // again.
                $composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        } else if (variant == 1) {
            UiComposer $composer2 = (UiComposer) first;
            int $changed2 = ((Number) second).intValue();
            if (($changed2 & 3) != 2 || !$composer2.isSkipping()) {
                TextRenderer.text(SetupUtils.stringResource(2131886406, $composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 0, 0, 131070);
            } else {
                $composer2.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        } else if (variant == 2) {
            UiComposer $composer3 = (UiComposer) first;
            int $changed3 = ((Number) second).intValue();
            if (($changed3 & 3) != 2 || !$composer3.isSkipping()) {
                TextRenderer.text(SetupUtils.stringResource(2131886378, $composer3), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer3, 0, 0, 131070);
            } else {
                $composer3.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        } else if (variant == 3) {
            UiComposer $composer4 = (UiComposer) first;
            int $changed4 = ((Number) second).intValue();
            if (($changed4 & 3) != 2 || !$composer4.isSkipping()) {
                TextRenderer.text(SetupUtils.stringResource(2131886403, $composer4), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer4, 0, 0, 131070);
            } else {
                $composer4.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        } else if (variant == 4) {
            UiComposer $composer5 = (UiComposer) first;
            int $changed5 = ((Number) second).intValue();
            if (($changed5 & 3) != 2 || !$composer5.isSkipping()) {
                TextRenderer.text(SetupUtils.stringResource(2131886412, $composer5), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer5, 0, 0, 131070);
            } else {
                $composer5.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        } else {
            UiComposer $composer6 = (UiComposer) first;
            int $changed6 = ((Number) second).intValue();
            if (($changed6 & 3) != 2 || !$composer6.isSkipping()) {
                TextRenderer.text(SetupUtils.stringResource(2131886392, $composer6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer6, 0, 0, 131070);
            } else {
                $composer6.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }
}
