// Stand-in for Compose foundation's NoOpOverscrollEffect under the name overscroll.SpanBase.
package overscroll;

public class SpanBase implements FileOperation {
    public static final SpanBase INSTANCE = new SpanBase();

    @Override
    public androidx.compose.ui.Modifier effectModifier() {
        return i0.o_2.a;
    }
}
