package unnamed;

import android.text.TextPaint;

import com.daltalin.text.rendering.Renderer;

/**
 * A renderer that holds child renderers. Adding a renderer to the children makes this its
 * parent, and removing it clears the parent.
 */
public abstract class RootRenderer extends Renderer {
    private final RenderList<Renderer> children = new RenderList<Renderer>() {
        @Override
        protected void onAdded(Renderer node) {
            if (node.getParent() != RootRenderer.this) {
                node.setParent(RootRenderer.this);
            }
        }

        @Override
        protected void onRemoved(Renderer node) {
            if (node.getParent() == RootRenderer.this) {
                node.setParent(null);
            }
        }
    };

    public RootRenderer(RenderContext context) {
        super(context);
    }

    public RenderList<Renderer> getChildren() {
        return children;
    }

    /** A child that changed needs this renderer measured again too. */
    public void onChildInvalidated(Renderer child) {
        invalidate();
    }

    /** Adds a renderer to the parent right after this one, as the next sibling. */
    public final void addChild(Renderer renderer) {
        RootRenderer parentRenderer = getParent();
        if (parentRenderer == null) {
            throw new IllegalStateException("This renderer doesn't have a parent");
        }
        parentRenderer.getChildren().addAfter(this, renderer);
    }

    /** The host's paint, which every renderer of the host measures and draws with. */
    public final TextPaint getSharedPaint() {
        return getPaint();
    }

    /** The line breaks in the engine's text, so the number of its last line counted from 0. */
    public final int getLineCount() {
        return Checks.getLineNumber(getEngine().getText(), getEngine().getText().length());
    }
}
