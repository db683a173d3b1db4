package spans

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.menu.LayoutScope
import text.SpanRange

object SpanUtils {
    /** True when the range covers no character. */
    @JvmStatic
    fun isCollapsed(range: SpanRange): Boolean = range.start() == range.end()

    /** The text of [start, end), spans left behind. */
    @JvmStatic
    fun textBetween(start: Int, end: Int, text: CharSequence): String = text.subSequence(start, end).toString()

    /** A menu column's button: its icon and label, running onClick when tapped. */
    @JvmStatic
    fun renderButton(scope: LayoutScope, label: String, icon: Any?, modifier: Modifier?, maxLines: Int, selected: Boolean,
                     onClick: B7.a_2, composer: Composer, changed: Int, defaults: Int) =
        app.spans.SpanUtils.ShowSection(scope, label, icon, modifier, maxLines, selected, onClick, composer, changed, defaults)
}
