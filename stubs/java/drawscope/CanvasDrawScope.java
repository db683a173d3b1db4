// Stand-in for Compose UI's CanvasDrawScope under the name drawscope.CanvasDrawScope.
package drawscope;

public final class CanvasDrawScope {
    public final DrawParams params = new DrawParams();

    public long size() {
        return params.size;
    }
}
