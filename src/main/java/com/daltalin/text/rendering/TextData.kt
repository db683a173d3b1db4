/*
 * Keeps a two-way mapping between the inline spans of one text and the renderers created for them,
 * held per render session. obtain reuses the instance whose text is the very same object,
 * otherwise creates one and stores it in the session attributes. Construction renders each inline
 * span already on the text and, when the text is Spannable, registers as a watcher so that later
 * span additions and removals update both maps. Span lookups are keyed on the value refreshId
 * returns for the span, not on the span object.
 */
package com.daltalin.text.rendering

import com.daltalin.text.Spannable
import com.daltalin.text.Spanned
import com.daltalin.text.span.InlineSpan
import com.daltalin.text.span.Span
import com.daltalin.text.span.SpanWatcher
import unnamed.MainThreadCheck
import unnamed.RenderContext
import java.util.LinkedList

/**
 * For each Inline Span in a Text, there is an associated Renderer.
 * This class keeps tracks of what Inline Span is attached to which Renderer
 * and helps to get the associated Inline Span for a Renderer or
 * vice versa.
 *
 * [SpanWatcher.onSpanMoved] is not used.
 */
class TextData private constructor(
        private val context: RenderContext,
        val text: CharSequence
) : Span(), SpanWatcher {
    /**
     * Keyed by the span's refreshId value; rendererSpanMap holds the reverse direction, and both
     * maps are changed together.
     */
    private val inlineSpanMap = hashMapOf<Int, Renderer>()
    private val rendererSpanMap = hashMapOf<Renderer, InlineSpan>()

    init {
        if (text is Spanned) {
            text.getSpans<InlineSpan>(InlineSpan::class.java).forEach {
                val child = it.render(context, text)
                inlineSpanMap[(it as Span).refreshId()] = child
                rendererSpanMap[child] = it
            }

            if (text is Spannable) {
                text.addSpanWatcher(this)
            }
        }
    }

    fun getSpanForRenderer(renderer: Renderer): InlineSpan? {
        MainThreadCheck.check()
        return rendererSpanMap[renderer]
    }

    fun getRendererForSpan(span: InlineSpan): Renderer {
        MainThreadCheck.check()
        val renderer = inlineSpanMap[(span as Span).refreshId()]
        if (renderer == null) {
            // A span on the text but not yet mapped is rendered now and the lookup retried; text
            // that is not Spanned makes this cast throw.
            if ((text as Spanned).hasSpan(span)) {
                addSpan(span)
                return getRendererForSpan(span)
            }
            throw IllegalArgumentException("Span is not present in this text")
        }
        return renderer
    }

    fun removeSpan(span: InlineSpan) {
        // Throws AssertionError when the span was never mapped or its renderer has no reverse
        // entry, so the two maps must stay in step.
        inlineSpanMap.remove((span as Span).refreshId())?.let { child ->
            rendererSpanMap.remove(child) ?: throw AssertionError()
        } ?: throw AssertionError()
    }

    fun addSpan(span: InlineSpan) {
        // Needs Spanned text; renders the span and records it in both directions under its
        // refreshId.
        val child = span.render(context, text as Spanned)
        inlineSpanMap[(span as Span).refreshId()] = child
        rendererSpanMap[child] = span
    }

    override fun getPriority(): Int = -905969657

    override fun onSpanAdded(text: Spannable, span: Span, start: Int, end: Int, flags: Int, notifyWatchers: Boolean) {
        // The session is gone, so stop listening to this text
        if (context.session.isClosed) {
            text.removeSpanWatcher(this)
            return
        }
        if (span is InlineSpan) {
            addSpan(span)
        }
    }

    override fun onSpanRemoved(text: Spannable, span: Span, start: Int, end: Int, flags: Int, notifyWatchers: Boolean) {
        if (span is InlineSpan) {
            removeSpan(span)
        }
    }

    override fun onSpanMoved(text: Spannable, span: Span, oldStart: Int, oldEnd: Int, oldFlags: Int, newStart: Int, newEnd: Int, newFlags: Int, notifyWatchers: Boolean) {
    }

    override fun toString(): String = NAME
    /**
     * Equality is by identity; every instance hashes the same fixed name, which stays consistent
     * with that equality.
     */
    override fun equals(other: Any?): Boolean = this === other
    override fun hashCode(): Int = toString().hashCode()

    companion object {
        fun obtain(context: RenderContext, text: CharSequence): TextData {
            @Suppress("UNCHECKED_CAST")
            var list = context.session.attributes[ATTR_TEXT_DATA]
                    as MutableList<TextData>?
            if (list == null) {
                list = LinkedList()
                context.session.attributes[ATTR_TEXT_DATA] = list
            }
            return list.firstOrNull { it.text === text } ?: run {
                val data = TextData(context, text)
                list.add(data)
                data
            }
        }

        private const val NAME: String = "Text data"
        const val ATTR_TEXT_DATA = "com.daltalin.text.rendering.key.text_data"
    }
}
