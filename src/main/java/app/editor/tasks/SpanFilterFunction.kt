package app.editor.tasks

import androidx.navigation.NavOptionsBuilder
import app.marker.ActionSpan
import app.marker.SpanTracker

/**
 * A single-argument function whose behaviour is selected by [kind]:
 * 0 tests a [SpanRecord] against the class in [arg], 1 tests a [SpanEntry] holding an
 * [ActionSpan], and any other value configures navigation options for the route in [arg].
 *
 * @param kind Selects the behaviour.
 * @param arg The argument used by the selected behaviour.
 * @param negate The flag used by the selected behaviour.
 */
class SpanFilterFunction(
    val kind: Int,
    val arg: Any?,
    val negate: Boolean,
) : (Any?) -> Any?
{
    /**
     * The result of kind 0 and kind 1 is a Boolean. The other kinds return Unit.
     */
    override fun invoke(it: Any?): Any? = when (kind) {
        0 -> run {
            val it = it as SpanRecord
            var bool = true
            // When negate is false, every record passes and arg is never read.
            if (negate) {
                val cls = arg as Class<*>
                if (!cls.isInstance(it.span)) bool = false
            }
            bool
        }
        1 -> run {
            val it = it as SpanEntry
            // The cast throws if the span is not an ActionSpan; its value is unused.
            it.span as ActionSpan;
            // With negate set, only a null tracker id passes.
            !negate || null == (arg as SpanTracker).id
        }
        else -> run {
            val `$this$navigate` = it as NavOptionsBuilder

            run {
                val route = arg as String?
                if (!negate && route != null) {
                    `$this$navigate`.popUpTo(route) {
                        inclusive = true
                    }
                }
            }
            Unit
        }
    }
}
