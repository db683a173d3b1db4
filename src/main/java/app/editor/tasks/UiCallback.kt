package app.editor.tasks

import app.text.tree.TextSpan

/** Puts a span that comes with the text of [edit] into it, to be set on [store] with the edit. */
class UiCallback(val store: SpanBuffer, val edit: SourceEdits) : (Any?, Any?, Any?, Any?) -> Any?, B7.g_2
{
    override fun n(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = invoke(p1, p2, p3, p4)

    override fun invoke(span: Any?, start: Any?, end: Any?, flags: Any?): Any?
    {
        edit.addSpan(span as TextSpan, (start as Number).toInt(), (end as Number).toInt(), (flags as Number).toInt())
        return Unit
    }
}
