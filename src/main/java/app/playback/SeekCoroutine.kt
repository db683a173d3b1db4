/*
 * Claims a pen drag for the owner. The first loop waits for the pointer to move past a distance
 * threshold within a time limit. Only if the owner then agrees does the second loop consume every
 * later change of that pointer until it lifts.
 */
package app.playback

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerType

/**
 * Tracks a stylus or eraser press; once it moves far enough before the timeout and the owner
 * agrees, the pointer's changes are consumed until it is released.
 */
internal fun SeekCoroutine(owner: PlaybackOwner): suspend AwaitPointerEventScope.() -> Unit = gesture@{
    val down = awaitFirstDown(requireUnconsumed = true, pass = PointerEventPass.Initial)
    if (down.type != PointerType.Stylus && down.type != PointerType.Eraser) {
        return@gesture
    }
    val position = down.position
    val isInside = position.x >= 0f && position.x < size.width &&
            position.y >= 0f && position.y < size.height
    // A press outside the bounds is watched on the Main pass unless the owner intercepts outside
    // presses, so other handlers on the Initial pass see it first.
    val pass = if (!owner.interceptOutside && !isInside) PointerEventPass.Main else PointerEventPass.Initial
    var event = awaitPointerEvent(pass)
    while (true) {
        var change = event.changes.firstOrNull { !it.isConsumed && it.id == down.id && it.pressed }
        if (change != null) {
            // Once the time limit has passed, the change is dropped, so a late move ends the
            // gesture without asking the owner.
            if (change.uptimeMillis - down.uptimeMillis < viewConfiguration.c()) {
                if (!((change.position - down.position).getDistance() > viewConfiguration.e())) {
                    event = awaitPointerEvent(pass)
                    continue
                }
            } else {
                change = null
            }
        }
        // Ends the gesture without consuming when the change is null: a lift, a change consumed
        // elsewhere, or no event for this pointer.
        if (change != null && owner.shouldConsume()) {
            change.consume()
            event = awaitPointerEvent(PointerEventPass.Initial)
            break
        }
        return@gesture
    }
    while (true) {
        val change = event.changes.firstOrNull { !it.isConsumed && it.id == down.id && it.pressed }
            ?: return@gesture
        change.consume()
        event = awaitPointerEvent(PointerEventPass.Initial)
    }
}
