// Stand-in for Compose material3's Text under the name material.TextRenderer.
package material;

public class TextRenderer extends S.U1_2 {
    public static void render(Object... args) {
        of(args);
    }

    public static void text(Object... args) {
        of(args);
    }

    public static void Text(Object... args) {
        of(args);
    }

    public static void renderText(Object... args) {
        of(args);
    }

    public static void AnnotatedText(Object... args) {
        of(args);
    }
}
