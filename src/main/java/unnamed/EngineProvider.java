package unnamed;

import com.daltalin.text.Spanned;
import com.daltalin.text.rendering.RenderingEngine;

import java.util.List;

/**
 * Finds the engine that renders a text: the RenderingEngine span set on it.
 */
public final class EngineProvider {
    private EngineProvider() {
    }

    public static RenderingEngine getEngine(CharSequence text) {
        if (!(text instanceof Spanned)) {
            return null;
        }
        List<RenderingEngine> engines = ((Spanned) text).getSpans(0, text.length(), RenderingEngine.class);
        return engines.isEmpty() ? null : engines.get(0);
    }
}
