// Stand-in for Compose foundation's selection handle semantics block: no semantics tree is kept, so it sets nothing.
package selection;

public class HandleSemantics implements functions.OneArgFunction {
    public final OffsetSource offsetSource;
    public final boolean isStartHandle;
    public final boolean isLeft;

    public HandleSemantics(OffsetSource offsetSource, boolean isStartHandle, boolean isLeft) {
        this.offsetSource = offsetSource;
        this.isStartHandle = isStartHandle;
        this.isLeft = isLeft;
    }

    @Override
    public Object invoke(Object semantics) {
        return kotlin.Unit.INSTANCE;
    }
}
