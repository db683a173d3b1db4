// Stand-in for Compose UI's AndroidImageBitmap under the name graphics.AndroidImage.
package graphics;

public final class AndroidImage {
    public final android.graphics.Bitmap bitmap;

    public AndroidImage(android.graphics.Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
