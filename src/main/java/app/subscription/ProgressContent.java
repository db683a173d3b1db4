/*
 * Composable text content that shows the same string resource the badge icon uses as its
 * description. It skips itself when the composer allows it and the caller reports no changes.
 */
package app.subscription;

import app.setup.SetupUtils;
import composer.UiComposer;
import functions.AsyncFunction;
import material.TextRenderer;
import kotlin.Unit;

public final class ProgressContent implements AsyncFunction {
    public static final ProgressContent INSTANCE = new ProgressContent();

    @Override
    public final Object invoke(Object composer, Object intVal) {
        UiComposer uiComposer = (UiComposer) composer;
        int changed = ((Number) intVal).intValue();
        // The text is left as it was only when the low two change bits are exactly 2 and the
        // composer is skipping.
        if ((changed & 3) == 2 && uiComposer.isSkipping()) {
            uiComposer.skipToGroupEnd();
        } else {
            String stringResource = SetupUtils.stringResource(2131886771, uiComposer);
            TextRenderer.renderText(stringResource, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, uiComposer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
