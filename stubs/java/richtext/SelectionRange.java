// Stand-in for Compose UI's TextRange, boxed (a nullable range), under the name richtext.SelectionRange.
package richtext;

import androidx.compose.ui.text.TextRange;

public final class SelectionRange {
    public final long packed;

    public SelectionRange(long packed) {
        this.packed = packed;
    }

    public static int endOf(long packed) {
        return TextRange.end(packed);
    }
}
