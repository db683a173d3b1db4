/*
 * Composable body that shows one string resource as text through TextRenderer.Text unless the
 * composer can skip it. invoke receives the composer and a changed bit mask, and returns Unit in
 * both cases. ComposableCache wraps the shared instance.
 */
package app.editor.settings;

import material.TextRenderer;

import runtime.GroupComposer;

import kotlin.Unit;

import resources.ResourceStrings;

import functions.AsyncFunction;

public final class TextContent implements AsyncFunction {
    public static final TextContent instance = new TextContent();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        GroupComposer composer = (GroupComposer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Skips only when the low two bits of changed equal 2 and getSkipping() is true. For
        // example, changed 2 while skipping skips, and changed 0 always renders.
        if (((changed & 3) != 2 || !composer.getSkipping())) {
            String text = ResourceStrings.getString(2131886642, composer);
            TextRenderer.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
