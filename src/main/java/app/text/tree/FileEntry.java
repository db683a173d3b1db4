package app.text.tree;

import app.editor.tasks.SpannableEditor;

/**
 * A span told when it is set on a text and when it leaves it; order ranks it among the spans told
 * of an edit. The spans answer each hook under one of two names.
 */
public interface FileEntry {
    default int order() {
        return priority();
    }

    default int priority() {
        return 0;
    }

    default void attach(SpannableEditor editor, int start, int end, int flags, boolean silent) {
        onSpanAttached(editor, start, end, flags, silent);
    }

    default void onSpanAttached(SpannableEditor editor, int start, int end, int flags, boolean reuse) {
        checkOwner(editor, start, end, flags, reuse);
    }

    default void checkOwner(SpannableEditor editor, int start, int end, int flags, boolean reuse) {
    }

    default void prune(SpannableEditor text) {
        onSpanDetached(text);
    }

    default void onSpanDetached(SpannableEditor text) {
        stop(text);
    }

    default void stop(SpannableEditor text) {
    }
}
