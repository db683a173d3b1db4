/*
 * Caches the spans of one type found on one text node, lazily built in three forms: the raw
 * NativeSpan list and array, the unwrapped TextSpan list, and an array whose runtime element type
 * is spanType. The NativeSpan list is shared, so the array and unwrapped getters query the node
 * once between invalidations. As a span listener it drops every cached form when a span of
 * spanType on the same text is changed or removed, or moved with different upper flag bits. It
 * registers itself as a listener only when the node is a SpannableEditor.
 */
package app.text.tree

import app.editor.tasks.NativeSpan
import app.editor.tasks.SpannableEditor
import app.editor.tasks.SpanTreeNode
import app.editor.ui3.EditorUiUtils

class SpanCacher(
    val text: SpanTreeNode,
    val spanType: Class<*>
) : TextSpan(), SpanListener, SpanMarkerType {
    private var typedArray: Array<Any>? = null
    private var spanList: List<NativeSpan>? = null
    private var spanArray: Array<NativeSpan>? = null
    private var version: Int = 0
    private var cachedSpans: ArrayList<TextSpan>? = null

    override fun onSpanChanged(text: SpannableEditor, span: TextSpan, start: Int, end: Int, flags: Int, insert: Boolean) {
        if (spanType.isInstance(span) && text === this.text) {
            this.invalidate()
        }
    }

    override fun onTextAttached(source: SpannableEditor, start: Boolean) {
    }

    override fun onSpanRemoved(text: SpannableEditor, span: TextSpan, start: Int, end: Int, flags: Int, insert: Boolean) {
        if (spanType.isInstance(span) && text === this.text) {
            this.invalidate()
        }
    }

    override fun getFlags(): Int {
        return -65465
    }

    fun invalidate() {
        // Counts invalidations, and all four caches are cleared together so no form outlives the
        // others.
        version++
        cachedSpans = null
        typedArray = null
        spanList = null
        spanArray = null
    }

    fun toTypedArray(): Array<Any> {
        if (this.typedArray == null) {
            val list: List<TextSpan> = this.getSpanList()
            // A reflective array has spanType as its runtime element type, so callers can cast it
            // to an array of that type. Each element must be an instance of spanType, or the store
            // throws ArrayStoreException.
            val array: Array<Any> = java.lang.reflect.Array.newInstance(spanType, list.size) as Array<Any>
            list.forEachIndexed { index: Int, item: TextSpan ->
                array[index] = item
            }
            typedArray = array
        }
        return typedArray!!
    }

    fun getSpanArray(): Array<NativeSpan> {
        if (spanArray == null) {
            if (spanList == null) {
                spanList = text.spans(spanClass = spanType).toList()
            }
            spanArray = spanList!!.toTypedArray()
        }
        return spanArray!!
    }

    fun getSpanList(): ArrayList<TextSpan> {
        if (cachedSpans == null) {
            if (spanList == null) {
                spanList = text.spans(spanClass = spanType).toList()
            }
            val list: List<NativeSpan> = spanList!!
            cachedSpans = list.mapTo(destination = ArrayList<TextSpan>(list.size)) { it: NativeSpan -> it.span() as TextSpan }
        }
        return cachedSpans!!
    }

    override fun onTextFinished(text: SpannableEditor, remove: Boolean) {
    }

    override fun toString(): String {
        return "Cacher[" + spanType.name + "]"
    }

    override fun onSpanMoved(text: SpannableEditor, span: TextSpan, oldStart: Int, oldEnd: Int, oldFlags: Int, newStart: Int, newEnd: Int, newFlags: Int, moved: Boolean) {
        // Only the bits above 16 are compared. A move that changes position or only the low 16
        // bits keeps the cache, while old 0x10001 to new 0x20001 clears it.
        if (newFlags ushr 16 != oldFlags ushr 16 && spanType.isInstance(span) && text === this.text) {
            this.invalidate()
        }
    }

    init {
        if (text is SpannableEditor) {
            // A node that is not a SpannableEditor gets no callbacks, so its caches reset only
            // through direct invalidate calls.
            EditorUiUtils.attachSpan(text, this)
        }
    }
}
