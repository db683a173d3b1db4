package app.editor.tasks

import app.text.tree.LayoutListener

/**
 * Tells a watcher span that comes with the text of an edit of [text] about that edit before it is
 * applied, as the text's own watchers are.
 */
class WatcherCopyCallback(val text: SpannableText, val start: Int, val before: Int, val count: Int) :
    (Any?, Any?, Any?, Any?) -> Any?
{
    override fun invoke(span: Any?, spanStart: Any?, spanEnd: Any?, flags: Any?): Any?
    {
        (span as LayoutListener).beforeTextChanged(text, start, before, count)
        return Unit
    }
}
