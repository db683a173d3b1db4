/*
 * Moves the caret of a console editor view one step: left for kind 0, right for kind 1, up for
 * kind 2 and down for any other kind. A null view, or a view whose text is null, makes it do
 * nothing, and it returns Unit in every case.
 */
package brainfuck.console;

import app.editor.tasks.SpannableEditor;

import app.editor.view.SettingsState;

import app.textselection.CursorUtils;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ConsoleTextAction implements Function0 {

    public final int kind;
    public final SettingsState view;

    public ConsoleTextAction(SettingsState settingsState, int kind) {
        this.kind = kind;
        this.view = settingsState;
    }

    @Override
    public final Object invoke() {
        SpannableEditor text;
        switch (kind) {
            case 0:
                if (view != null) {
                    // The text is fetched from the view on each call, so the action works on
                    // whatever text the view holds at that moment.
                    text = view.getText();
                    if (text !=null) {
                        CursorUtils.moveLeft(text);
                    }
                }
                break;
            case 1:
                if (view != null) {
                    text = view.getText();
                    if (text != null) {
                        CursorUtils.moveRight(text);
                    }
                }
                break;
            case 2:
                if (view != null) {
                    text = view.getText();
                    if (text !=null) {
                        CursorUtils.moveUp(text);
                    }
                }
               break;
            default:
                if (view != null) {
                    text = view.getText();
                    if (text != null) {
                        CursorUtils.moveDown(text);
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
