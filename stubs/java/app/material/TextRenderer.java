// Stand-in for Compose material3's Text under the name app.material.TextRenderer.
package app.material;

public class TextRenderer extends S.U1_2 {
    public static void text(Object... args) {
        of(args);
    }
}
