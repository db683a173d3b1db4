package completion;

import app.editor.CompletionItem;
import app.editor.tasks.SpannableText;

/** A completion item under the member names the CSS items write. */
public interface Price extends CompletionItem {
    void appendText(SpannableText text, int offset);

    void Content(composer.Composer composer);

    @Override
    default void insert(SpannableText text, int offset) {
        appendText(text, offset);
    }

    @Override
    default void Content(runtime.ComposeContext composer) {
        Content((composer.Composer) composer);
    }
}
