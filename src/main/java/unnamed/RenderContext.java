package unnamed;

import android.content.ContextWrapper;
import android.text.TextPaint;

import com.daltalin.text.rendering.RenderingEngine;
import com.daltalin.text.rendering.RenderingHost;

import java.util.HashMap;
import java.util.Map;

/**
 * What the renderers of one host share: the host's context and paint, the visible part of the
 * content (the viewport, moved by scrolling), the engine, and a session whose attributes live as
 * long as the host shows the text.
 */
public class RenderContext extends ContextWrapper {
    public final RenderingHost host;
    private final Session session = new Session();
    private RenderingEngine engine;
    private int viewportLeft;
    private int viewportTop;

    public RenderContext(RenderingHost host) {
        super(host.getContext());
        this.host = host;
    }

    public RenderingEngine getEngine() {
        return engine;
    }

    public void setEngine(RenderingEngine engine) {
        this.engine = engine;
    }

    public Session getSession() {
        return session;
    }

    public TextPaint getPaint() {
        return host.getPaint();
    }

    public int getViewportLeft() {
        return viewportLeft;
    }

    public int getViewportTop() {
        return viewportTop;
    }

    public int getViewportWidth() {
        return host.getHostWidth();
    }

    public int getViewportHeight() {
        return host.getHostHeight();
    }

    /** The width content is laid out in: the host's width less its left padding. */
    public int getMode() {
        return Math.max(0, host.getHostWidth() - host.getLeftPadding());
    }

    /** Moves the viewport by the given distance and lets the host scroll along. */
    public void scrollBy(int dx, int dy) {
        viewportLeft += dx;
        viewportTop += dy;
        host.scrollBy(dx, dy);
    }

    /** Asks the host to draw again. */
    public void invalidate() {
        host.requestInvalidate();
    }

    /** Asks the host to measure, lay out and draw again. */
    public void requestRender() {
        host.refresh();
    }

    public static final class Session {
        private final Map<String, Object> attributes = new HashMap<>();
        private boolean closed;

        public Map<String, Object> getAttributes() {
            return attributes;
        }

        public boolean isClosed() {
            return closed;
        }

        public void close() {
            closed = true;
            attributes.clear();
        }
    }
}
