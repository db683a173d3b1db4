// Stand-in for Compose material3's Icon under the name material.IconRenderer.
package material;

public class IconRenderer extends S.q0_2 {
    public static void render(Object... args) {
        of(args);
    }

    public static void renderIcon(Object... args) {
        of(args);
    }
}
