// Stand-in for Compose material3's Icon under the name app.ui.render.IconRenderer.
package app.ui.render;

public class IconRenderer extends S.q0_2 {
    public static void draw(Object... args) {
        of(args);
    }
}
