// Stand-in for Compose UI's TextRange(start, end) packing and the Icons.Filled.KeyboardArrowUp getter under the name textutil.RangeSupport.
package textutil;

public class RangeSupport {
    public static long packRange(int start, int end) { return androidx.compose.ui.text.TextRange.of(start, end); }
    public static androidx.compose.ui.graphics.vector.ImageVector arrowKeysIcon() { return androidx.compose.material.icons.Icons.get("Filled.KeyboardArrowUp"); }
}
