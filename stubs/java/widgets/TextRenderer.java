// Stand-in for Compose material3's Text under the name widgets.TextRenderer.
package widgets;

public class TextRenderer extends S.U1_2 {
    public static void Text(Object... args) {
        of(args);
    }
}
