/*
 * Receives nested scroll deltas and offers a scroll factor that defaults to 0.
 */
package app.cleanup;

import scroll.NestedScrollSource;

public interface NestedScrollCallback {
    default float getScrollFactor() {
        return 0.0f;
    }

    void onNestedScroll(int dxConsumed, NestedScrollSource source, int[] consumedX, int[] consumedY);
}
