// Stand-in for Compose material3's Text under the name app.widgets.TextRenderer.
package app.widgets;

public class TextRenderer extends S.U1_2 {
    public static void render(Object... args) {
        of(args);
    }
}
