// Stand-in for Compose UI's CanvasDrawScope.DrawParams under the name drawscope.DrawParams.
package drawscope;

public final class DrawParams {
    public units.DensityInfo density;
    public units.Direction direction = androidx.compose.ui.unit.LayoutDirection.Ltr;
    public graphics.DrawCanvas canvas;
    public long size;
}
