// Stand-in for Compose foundation's selection handle drawing block: nothing is drawn.
package selection;

public class HandleDrawer implements kotlin.jvm.functions.Function1<Object, Object> {
    public final Object iconVisible;
    public final boolean isLeft;

    public HandleDrawer(Object iconVisible, boolean isLeft) {
        this.iconVisible = iconVisible;
        this.isLeft = isLeft;
    }

    @Override
    public Object invoke(Object drawScope) {
        return kotlin.Unit.INSTANCE;
    }
}
