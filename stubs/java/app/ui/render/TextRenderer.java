// Stand-in for Compose material3's Text under the name app.ui.render.TextRenderer.
package app.ui.render;

public class TextRenderer extends S.U1_2 {
    public static void draw(Object... args) {
        of(args);
    }
}
