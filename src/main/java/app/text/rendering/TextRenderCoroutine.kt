/*
 * Walks the range tree of the owner's TreeSpan depth-first, starting below the root, and yields
 * every TextRenderer in each LineNode's renderer chain whose needsYield is true.
 */
package app.text.rendering

import app.sequence.SequenceScope
import app.text.tree.BlockSpan
import app.text.tree.LineNode
import app.text.tree.RangeNode
import app.text.tree.TreeSpan

@JvmSynthetic
private suspend fun SequenceScope<TextRenderer>.renderText(
	owner: BlockRendererController
) {
	val text = owner.text
	val tree = text.getText<TreeSpan>()
	val root = tree.rangeNode
	var node: RangeNode? = root.observers.firstOrNull()

	while (node != null) {
		if (node is LineNode) {
			val renderer = BlockRendererController.getRenderer(node)
			if (renderer != null) {
				// The successor is read before the head may be yielded, so the chain walk goes on
				// from that value once the consumer resumes.
				var sr = if (renderer is TextRenderer && !renderer.isLast()) {
					renderer.next as TextRenderer
				} else null

				if (renderer is TextRenderer && renderer.needsYield())
					yield(renderer)

				if (renderer is TextRenderer) {
					while (sr != null) {
						val next = if (!sr.isLast()) {
							sr.next as TextRenderer
						} else null

						if (sr.needsYield())
							yield(sr)

						sr = next
					}
				}
			}
		}

		// Depth-first walk: descend into the first child, otherwise take the next
		// sibling, climbing up through the parents until the root is reached.
		var nn: RangeNode = node
		node = node.observers.firstOrNull() ?: node.next

		// Climbing ends at the root or at a node with no parent, so the walk never moves on to the
		// root's own siblings.
		while (node == null) {
			nn = nn.parent ?: return
			if (nn === root)
				return
			node = nn.next
		}
	}

	return
}
