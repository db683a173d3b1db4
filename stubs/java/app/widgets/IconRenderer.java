// Stand-in for Compose material3's Icon under the name app.widgets.IconRenderer.
package app.widgets;

public class IconRenderer extends S.q0_2 {
    public static void render(Object... args) {
        of(args);
    }
}
