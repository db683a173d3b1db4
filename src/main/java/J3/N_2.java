package J3;

import androidx.compose.runtime.Composer;

import com.daltalin.ide.R;

import kotlin.Unit;

/** A composable with one captured value; kind 19 is a close button that runs the captured action (also as a bar's actions). */
public final class N_2 implements kotlin.jvm.functions.Function2<Object, Object, Object>,
        kotlin.jvm.functions.Function3<Object, Object, Object, Object>, kotlin.jvm.internal.FunctionBase<Object> {
    public final int kind;
    public final Object value;

    public N_2(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    /** Kind 19 is handed out as a bar's actions, which take their row scope. */
    @Override
    public int getArity() {
        return this.kind == 19 ? 3 : 2;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        return invoke(composerArg, changed);
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        if (this.kind != 19) {
            throw new IllegalStateException("No content of kind " + this.kind);
        }
        Composer composer = (Composer) composerArg;
        String label = n4.a_2.b0(R.string.action_close, composer);
        S.j1_2.node(composer, "Button", label, null, this.value, null, true,
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, flags) -> {
                    S.q0_2.b(k8.d_2.s(), label, null, 0L, (Composer) c, 0, 12);
                    return Unit.INSTANCE;
                }, null);
        return Unit.INSTANCE;
    }
}
