/*
 * Runs one deferred edit on a text, picked by kind, and returns Unit so it can serve as a Kotlin
 * Function0, such as the callback FirstThemeSpan.onDetach queues. Kind 0 applies a fresh
 * StyleRequest through Styler, 1 adds a trailing span, and 2 adds a DecorSpan. Any other value
 * removes the shared DecorMarker instance.
 */
package app.text.tree;

import app.editor.tasks.SpannableEditor;
import app.editor.tasks.SpannableText;
import app.text.decor.DecorMarker;
import app.text.decor.DecorSpan;
import app.text.extras.TrailingSpan;
import app.text.styling.StyleRequest;
import app.text.styling.Styler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction implements Function0 {
    public final int kind;
    public final SpannableEditor text;

    public DeferredAction(SpannableEditor text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                StyleRequest request = new StyleRequest();
                Styler.apply(this.text, request);
                return Unit.INSTANCE;
            }
            case 1: {
                SpannableText text = (SpannableText) this.text;
                // add a trailing span only when none sits at the end of the text
                if (text.findSpan(text.length(), TrailingSpan.class) == null) {
                    text.addSpan(new TrailingSpan(text), 0);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                SpannableEditor text = this.text;
                // Unlike kind 1, this adds a DecorSpan without looking for an existing one.
                text.addSpan(new DecorSpan((SpannableText) text), 0);
                return Unit.INSTANCE;
            }
            default: {
                this.text.removeSpan(DecorMarker.instance);
                return Unit.INSTANCE;
            }
        }
    }
}
