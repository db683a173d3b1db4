/*
 * Builds a pointer-input block that runs SeekCoroutine against the owner for every gesture.
 */
package app.playback

import androidx.compose.ui.input.pointer.PointerInputScope
import app.gestures.onEachGesture

internal fun ObserveCoroutine(owner: PlaybackOwner): suspend PointerInputScope.() -> Unit = {
    onEachGesture(SeekCoroutine(owner))
}
