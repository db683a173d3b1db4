// Stand-in for Compose UI's cached handle image (image, canvas, draw scope) under the name workimpl.BitmapCache.
package workimpl;

public final class BitmapCache {
    public static graphics.AndroidImage image;
    public static graphics.ImageCanvas canvas;
    public static drawscope.CanvasDrawScope drawScope;
}
