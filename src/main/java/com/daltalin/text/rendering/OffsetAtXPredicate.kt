/*
 * Tests whether a fixed x coordinate falls inside a horizontal span from minX to maxX, with the
 * flags choosing which ends count.
 */
package com.daltalin.text.rendering

@Suppress("FunctionName", "LocalVariableName")
private class OffsetAtXPredicate(val x: Float) : (Float, Float, Boolean, Boolean) -> Boolean {
    override fun invoke(minX: Float, maxX: Float, isEllipsis: Boolean, isLigatureStart: Boolean): Boolean {
        // For x = 10, minX = 10, maxX = 20: a ligature start matches (both ends inclusive), an
        // ellipsis does not (left end exclusive), and any other span matches (half-open [minX,
        // maxX)).
        return if (isLigatureStart) {
            x in minX.rangeTo(maxX)
        } else if (isEllipsis) minX < x && x <= maxX else minX <= x && x < maxX
    }
}
