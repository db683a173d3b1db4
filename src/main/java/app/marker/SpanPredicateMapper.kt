/*
 * Bundles many small functions into one function object. The registry number fixed at construction
 * picks which branch of invoke runs, and each branch casts its argument to the type it expects and
 * returns a Boolean, a converted value, null or Unit. k from B7.c_2 forwards to invoke, so one
 * instance serves both interfaces.
 */
package app.marker

import app.editor.tasks.TextSpan
import app.text.rendering.TextRenderer
import app.editor.tasks.SpanRecord as StyledSpan
import app.text.tree.TextSpan as TreeTextSpan
import app.text.tree.FormatSpan
import app.util2.FormatItem
import app.files2.FileEntry
import app.filelist.FileListItem
import app.htmleditor.HtmlPatterns
import editor.indent.IndentRange
import classindex.DeclarationNode
import classindex.FieldNode
import classindex.ParameterNode
import classindex.ResolvedType2
import java.io.File

class SpanPredicateMapper(
    val registry: Int
) : (Any?) -> Any?, B7.c_2 {
    /**
     * Forwards to invoke, so both entry points give the same result for the same registry.
     */
    override fun k(p1: Any?): Any? = invoke(p1)

    /** The bounds of a blocked interval, in the form the span layout (SetupUtils.layoutSpans) keeps. */
    var start = 0
    var end = 0

    /**
     * This constructor stores the interval bounds and sets registry to -1. No numbered branch
     * matches -1, so invoke goes to the else branch.
     */
    constructor(start: Int, end: Int) : this(-1) {
        this.start = start
        this.end = end
    }

    /**
     * A plain as cast throws ClassCastException when the item has the wrong type. Only the as?
     * branches give null instead.
     */
    override fun invoke(item: Any?): Any? = when (registry) {
        0 -> {
            val entry = item as TextSpan<*>
            entry.span is RegionSpan
        }
        // Returns null, not an exception, when the item is not a TextRenderer.
        1 -> item as? TextRenderer
        2 -> {
            val host = item as TextRenderer
            host.render()
        }
        3 -> {
            val entry = item as TextSpan<*>
            entry.span as FormatSpan
        }
        4 -> Unit
        5 -> {
            val entry = item as TextSpan<*>
            // Copies the span, its start, its end and its flags into a new SpanRecord.
            StyledSpan(
                span = entry.span,
                start = entry.start,
                end = entry.end,
                flags = entry.flags
            )
        }
        6 -> File(item as String)
        7 -> {
            val file = item as File
            file.isFile
        }
        8 -> {
            val file = item as File
            // For example, libpackage-core gives true, while a name where that prefix comes later
            // in the name gives false.
            file.name.startsWith("libpackage-")
        }
        9 -> {
            val name = item as String
            // Both tests must hold: the prefix alone, without the .zip ending, gives false.
            name.startsWith("alif_data") && name.endsWith(".zip")
        }
        10 -> {
            val name = item as String
            name.startsWith("com.daltalin.packages.")
        }
        11 -> {
            val holder = item as FormatItem
            holder.value
        }
        12 -> Unit
        13 -> {
            // A line of only spaces or tabs gives false, and so does an empty line.
            val line = item as String
            line.isNotBlank()
        }
        14 -> {
            val line = item as String
            line.isNotBlank()
        }
        15 -> Unit
        16 -> Unit
        17 -> Unit
        18 -> {
            val file = item as FileEntry
            file.name
        }
        19 -> {
            val match = item as IndentRange
            // Gives a two-element list, start first, then end.
            listOf(match.start, match.end)
        }
        20 -> {
            val model = item as FileListItem
            model.id
        }
        21 -> {
            val model = item as FileListItem
            model.entry.name
        }
        22 -> {
            val file = item as FileEntry
            file.name
        }
        23 -> {
            val model = item as FileListItem
            model.entry.name
        }
        24 -> {
            true
        }
        25 -> {
            true
        }
        26 -> {
            val tag = item as String
            // For example, div passes unless VOID_TAGS_PATTERN matches it, while html, style and
            // script always give false.
            tag != "html" && tag != "style" && tag != "script" && !HtmlPatterns.VOID_TAGS_PATTERN.matches(tag)
        }
        27 -> {
            val field = item as ResolvedType2
            // Wraps the resolved type in a ParameterNode with null first and false last.
            ParameterNode(
                null,
                field,
                false
            )
        }
        28 -> {
            item as String
        }
        else -> {
            val field = item as DeclarationNode
            // Gives the node when it is a FieldNode and null for any other DeclarationNode.
            field as? FieldNode
        }
    }
}
