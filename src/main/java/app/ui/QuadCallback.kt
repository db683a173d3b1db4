/*
 * Dispatches four-argument callbacks by kind. Kinds 0 and 1 share one body that renders file
 * plugins for a project window's tree, passing on the scope, file and composer with an adjusted
 * changed mask. Any other kind sets a text span on the captured span set over the given start, end
 * and flags.
 */
package app.ui

import com.daltalin.project.ProjectWindow
import java.io.File
import span.TextSpan
import text.SpanSet
import app.menu.LayoutScope as TreeScope

// Four-argument callback; `kind` selects the behaviour, `target` is its captured value.
class QuadCallback(val kind: Int, val target: Any?) : (Any?, Any?, Any?, Any?) -> Any?, B7.g_2 {
    override fun n(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = invoke(p1, p2, p3, p4)


    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = p1 as TreeScope
                val file = p2 as File
                val composer = p3 as V.p_2
                val changed = (p4 as Number).toInt()
                (target as ProjectWindow).viewModel.renderFilePlugins(scope, file, composer, (changed and 0x7e) or 0x200)
                return Unit
            }
            1 -> {
                val scope = p1 as TreeScope
                val file = p2 as File
                val composer = p3 as V.p_2
                val changed = (p4 as Number).toInt()
                (target as ProjectWindow).viewModel.renderFilePlugins(scope, file, composer, (changed and 0x7e) or 0x200)
                return Unit
            }
            else -> {
                // Converting through Number lets any boxed numeric type serve as start, end or
                // flags.
                val start = (p2 as Number).toInt()
                val end = (p3 as Number).toInt()
                val flags = (p4 as Number).toInt()
                val span = p1 as TextSpan
                (target as SpanSet).setSpan(span, start, end, flags)
                return Unit
            }
        }
    }
}
