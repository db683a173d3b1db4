package app.editor;

import app.editor.tasks.SpannableText;

/**
 * One entry of the completion list: whether it matches what was typed, the text it puts in, and
 * its row. An item writes one name of each pair; the other name hands on to it.
 */
public interface CompletionItem {
    boolean matches(String query);

    default void insert(SpannableText text, int offset) {
        render(text, offset);
    }

    default void render(SpannableText text, int offset) {
        insert(text, offset);
    }

    default void content(V.p_2 composer) {
        Content((runtime.ComposeContext) composer);
    }

    default void Content(runtime.ComposeContext composer) {
        content((V.p_2) composer);
    }
}
