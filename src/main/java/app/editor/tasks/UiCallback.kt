package app.editor.tasks

import app.text.tree.TextSpan

/** Puts a span that comes with the text of [edit] into it, to be set on [store] with the edit. */
class UiCallback(val store: SpanBuffer, val edit: SourceEdits) : (Any?, Any?, Any?, Any?) -> Any?
{
    override fun invoke(span: Any?, start: Any?, end: Any?, flags: Any?): Any?
    {
        edit.addSpan(span as TextSpan, (start as Number).toInt(), (end as Number).toInt(), (flags as Number).toInt())
        return Unit
    }
}
