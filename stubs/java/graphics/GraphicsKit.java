// Stand-in for Compose UI's ImageBitmap, Canvas(ImageBitmap), Color(Long) and RectangleShape under the name graphics.GraphicsKit.
package graphics;

import android.graphics.Bitmap;

public final class GraphicsKit {
    public static final shapes.OutlineShape rectangleShape = androidx.compose.ui.graphics.RectangleShapeKt.RectangleShape;

    /** config 1 is ImageBitmapConfig.Argb8888 (the only one callers pass). */
    public static AndroidImage createImage(int width, int height, int config) {
        return new AndroidImage(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
    }

    public static ImageCanvas canvasFor(AndroidImage image) {
        return new ImageCanvas(new android.graphics.Canvas(image.bitmap));
    }

    public static long colorOf(long argb) {
        return androidx.compose.ui.graphics.Color.of(argb);
    }
}
