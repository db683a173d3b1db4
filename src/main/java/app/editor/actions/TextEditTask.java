package app.editor.actions;

import app.editor.tasks.SpannableText;
import app.textselection.CursorUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** An edit run once the current change of the text is over; kind 1 closes the tag name at the caret. */
public final class TextEditTask implements Function0 {
    public final SpannableText text;
    public final String value;
    public final int kind;

    public TextEditTask(SpannableText text, String value, int kind) {
        this.text = text;
        this.value = value;
        this.kind = kind;
    }

    /** The closing tag goes in after the caret, which stays between the two tags. */
    @Override
    public Object invoke() {
        Integer caret = CursorUtils.getSelectionOf(text);
        if (caret != null) {
            text.insert(caret, "</" + value + ">");
            CursorUtils.moveCursorTo(text, caret);
        }
        return Unit.INSTANCE;
    }
}
