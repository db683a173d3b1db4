/*
 * Draws one j1_2.b with a cached click handler built from the stored Function1, and caseIndex
 * chooses between two setups. Case 0 wraps the action in ActionArgLambda variant 1 with
 * SearchInput.lambda2 as the content; any other value uses variant 4 with
 * ComposableSingletons.lambda24. The handler is fetched with G(), and is rebuilt and stored with
 * b0 only when f reports that the action changed or G() returns the V.l_2.a marker.
 */
package app.ui;

import S.j1_2;

import V.p_2;

import app.files2.ComposableSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToggleActionLambda implements Function2 {
    public final int caseIndex;
    public final Function1 action;

    /**
     * Takes the index first, the reverse of the other lambda classes in this package, which take
     * it last.
     */
    public ToggleActionLambda(int caseIndex, Function1 action) {
        this.caseIndex = caseIndex;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        switch (this.caseIndex) {
            case 0:
                p_2 composer = (p_2) obj;
                // When the low two bits of changed equal 2 and x() is true, L() runs and nothing
                // is drawn. For example, changed 6 stops here, but changed 5 (low bits 1) goes on.
                if ((((Number) changed).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                    return Unit.INSTANCE;
                }
                composer.R(-1515874109);
                Function1 callback = this.action;
                boolean callbackChanged = composer.f(callback);
                Object remembered = composer.G();
                // The action is the only checked input, so the handler stays the same object from
                // pass to pass until a different Function1 arrives.
                if (callbackChanged || remembered == V.l_2.a) {
                    remembered = new ActionArgLambda(1, callback);
                    composer.b0(remembered);
                }
                Function0 onClick = (Function0) remembered;
                composer.p(false);
                j1_2.b(
                        onClick,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        SearchInput.lambda2,
                        composer,
                        805306368,
                        510
                );
                return Unit.INSTANCE;
            // Every index other than 0 takes this path.
            default:
                p_2 composer2 = (p_2) obj;
                if ((((Number) changed).intValue() & 3) == 2 && composer2.x()) {
                    composer2.L();
                    return Unit.INSTANCE;
                }
                composer2.R(1702857026);
                Function1 callback2 = this.action;
                boolean callbackChanged2 = composer2.f(callback2);
                Object remembered2 = composer2.G();
                if (callbackChanged2 || remembered2 == V.l_2.a) {
                    remembered2 = new ActionArgLambda(4, callback2);
                    composer2.b0(remembered2);
                }
                Function0 onClick2 = (Function0) remembered2;
                composer2.p(false);
                // Uses the same fixed arguments and the flags 805306368 and 510 as case 0; only
                // the content lambda and the ActionArgLambda variant differ.
                j1_2.b(
                        onClick2,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        ComposableSingletons.lambda24,
                        composer2,
                        805306368,
                        510
                );
                return Unit.INSTANCE;
        }
    }
}
