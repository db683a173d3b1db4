/*
 * A suspend body that passes the box scope's b() and a() values to splitState.resize. b copies
 * this body with a new continuation and carries both references over, so every copy resizes the
 * same state. g builds such a copy and runs its r with Unit.
 */
package app.menu;

/** Hands a split layout the size of its box once the box is measured. */
public final class MenuEffect extends u7.i_2 implements B7.e_2 {
    public final I2.i_2 splitState;
    public final C.v_2 boxScope;

    public MenuEffect(I2.i_2 splitState, C.v_2 boxScope, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.splitState = splitState;
        this.boxScope = boxScope;
    }

    @Override
    public final kotlin.coroutines.Continuation b(Object obj, kotlin.coroutines.Continuation continuation) {
        return new MenuEffect(this.splitState, this.boxScope, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        // g never runs on this instance. It always makes a fresh copy through b first and returns
        // Unit.
        MenuEffect effect = (MenuEffect) b((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        effect.r(unit);
        return unit;
    }

    @Override
    public final Object r(Object obj) {
        app.recycler.util.Y_2.q(obj);
        this.splitState.resize(this.boxScope.b(), this.boxScope.a());
        return kotlin.Unit.INSTANCE;
    }
}
