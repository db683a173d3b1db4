// Stand-in for Compose foundation's bringIntoView bounds lambda under the name focus.BoundsProvider: gives the bounds it was made with.
package focus;

public class BoundsProvider implements kotlin.jvm.functions.Function0<Object> {
    private final Object bounds;

    public BoundsProvider(Object bounds, int mode, Object layoutNode) {
        this.bounds = bounds;
    }

    @Override
    public Object invoke() {
        return bounds;
    }
}
