// Stand-in for Compose UI's AndroidCanvas under the name graphics.ImageCanvas: draws on an Android Canvas.
package graphics;

public final class ImageCanvas implements DrawCanvas {
    public final android.graphics.Canvas canvas;

    public ImageCanvas(android.graphics.Canvas canvas) {
        this.canvas = canvas;
    }

    @Override
    public void save() {
        canvas.save();
    }

    @Override
    public void restore() {
        canvas.restore();
    }
}
