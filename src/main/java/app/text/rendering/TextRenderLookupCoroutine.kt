/*
 * Yields the renderer attached to one range node, then, if it is a TextRenderer, each following
 * renderer in its next chain until isLast.
 */
package app.text.rendering

import app.sequence.SequenceScope
import app.text.tree.RangeNode

@JvmSynthetic
private suspend fun SequenceScope<RenderNode>.lookupRenderer(
	rootNode: RangeNode
) {
	rootNode.run {
		val renderer = BlockRendererController.getRenderer(this)
			?: return@run

		yield(renderer)

		var nr = renderer as? TextRenderer ?: return@run

		while (!nr.isLast()) {
			val nn = nr.next as TextRenderer
			yield(nn)
			nr = nn
		}
	}
}
