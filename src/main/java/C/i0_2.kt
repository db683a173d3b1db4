package C

import androidx.compose.runtime.DisposableEffectResult
import ui.Overlay
import ui.OverlayHost
import ui.TreeNode
import ui.TreeScope

// What a DisposableEffect leaves behind, chosen by kind: 12 takes a node out of its scope, 14 an overlay off its host.
class i0_2(private val owner: Any?, private val kind: Int, private val target: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            12 -> (owner as TreeScope).nodes.remove(target as TreeNode)
            14 -> (owner as OverlayHost).overlays.remove((target as V.X_2<*>).value as Overlay)
            else -> throw IllegalStateException("No effect of kind $kind")
        }
    }
}
