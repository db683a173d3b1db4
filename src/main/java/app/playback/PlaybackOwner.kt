package app.playback

/**
 * What the stylus seek gesture asks of the node it runs for: whether presses outside its bounds
 * are read before children, and whether the gesture may take the pointer.
 */
interface PlaybackOwner {
    val interceptOutside: Boolean

    fun shouldConsume(): Boolean
}
