/*
 * Stateless singleton that renders the editor's welcome text from a string resource. It takes the
 * composer and change flags as its two arguments and always returns Unit.
 */
package app.editor.ui;

import com.daltalin.ide.R;

import material.TextRenderer;

import runtime.Composer;

import kotlin.Unit;

import kt.functions.AsyncFunction;

import app.setup.SetupUtils;

public final class DefaultContent implements AsyncFunction {
    public static final DefaultContent INSTANCE = new DefaultContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips only when the low two flag bits equal 2 and the composer allows skipping. Example:
        // flags 2 may skip, while flags 0 always draw the text.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextRenderer.Text(SetupUtils.stringResource(R.string.welcome_editor_brainfuck1, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }

}
