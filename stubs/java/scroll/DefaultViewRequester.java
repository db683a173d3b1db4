// Stand-in for Compose foundation's default BringIntoViewParent: nothing is scrolled (there is no view to move).
package scroll;

public class DefaultViewRequester implements ViewRequester {
    public final Object node;

    public DefaultViewRequester(Object node) {
        this.node = node;
    }

    @Override
    public Object bringIntoView(Object layoutCoordinates, kotlin.jvm.functions.Function0<?> boundsProvider,
            Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
