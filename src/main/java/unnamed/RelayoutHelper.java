package unnamed;

import com.daltalin.text.rendering.Renderer;

/**
 * Asks the host of a renderer to measure, lay out and draw again.
 */
public final class RelayoutHelper {
    private RelayoutHelper() {
    }

    public static void requestRelayout(Renderer renderer) {
        renderer.getLayoutContext().requestRender();
    }
}
