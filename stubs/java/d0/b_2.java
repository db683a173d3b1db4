// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under its decompiled name: the runtime's impl runs the block with the V.p_2 adapter.
package d0;

import V.p_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import java.util.Objects;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.functions.Function8;

/**
 * Unlike the runtime's ComposableLambda, which accepts much longer parameter lists, this one stops
 * at six arguments before the composer and changed flags, and its block receives the V.p_2 adapter
 * instead of the runtime's composer.
 */
public class b_2 implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>,
        Function4<Object, Object, Object, Object, Object>, Function5<Object, Object, Object, Object, Object, Object>,
        Function6<Object, Object, Object, Object, Object, Object, Object>,
        Function7<Object, Object, Object, Object, Object, Object, Object, Object>,
        Function8<Object, Object, Object, Object, Object, Object, Object, Object, Object>, functions.ComposeLambda3,
        composables.ContentLambda, composables.ComposableContent, lambda.ComposableContent, lambda.ContentLambda,
        app.compose.lambda.ComposableLambda {
    private final ComposableLambdaImpl impl;

    public b_2(int key, Object block, boolean tracked) {
        impl = new ComposableLambdaImpl(key, tracked, new Block(block));
    }

    public final void update(Object block) {
        impl.update(new Block(block));
    }

    private static Composer c(Object composer) {
        return (Composer) composer;
    }

    private static int i(Object changed) {
        return (Integer) changed;
    }

    public final Object e(Object p1, Composer composer, int changed) {
        return impl.invoke(p1, composer, changed);
    }

    public final Object l(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Composer composer, int changed) {
        return impl.invoke(p1, p2, p3, p4, p5, p6, composer, changed);
    }

    public Object invoke(Object a, Object b) { return impl.invoke(c(a), i(b)); }
    public Object invoke(Object a, Object b, Object c) { return impl.invoke(a, c(b), i(c)); }
    public Object invoke(Object a, Object b, Object c, Object d) { return impl.invoke(a, b, c(c), i(d)); }
    public Object invoke(Object a, Object b, Object c, Object d, Object e) { return impl.invoke(a, b, c, c(d), i(e)); }
    public Object invoke(Object a, Object b, Object c, Object d, Object e, Object f) { return impl.invoke(a, b, c, d, c(e), i(f)); }
    public Object invoke(Object a, Object b, Object c, Object d, Object e, Object f, Object g) {
        return impl.invoke(a, b, c, d, e, c(f), i(g));
    }
    public Object invoke(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h) {
        return impl.invoke(a, b, c, d, e, f, c(g), i(h));
    }

    /** The file's block, called with the adapter of whichever composer the runtime hands in. */
    private static final class Block implements Function2, Function3, Function4, Function5, Function6, Function7, Function8,
            kotlin.jvm.internal.FunctionBase {
        final Object block;

        Block(Object block) {
            this.block = block;
        }

        /** The arity of the file's block: Kotlin's checked cast to a function type asks it, not the interfaces. */
        @Override
        public int getArity() {
            return block instanceof kotlin.jvm.internal.FunctionBase ? ((kotlin.jvm.internal.FunctionBase) block).getArity()
                    : block instanceof Function2 ? 2 : block instanceof Function3 ? 3 : block instanceof Function4 ? 4
                    : block instanceof Function5 ? 5 : block instanceof Function6 ? 6 : block instanceof Function7 ? 7 : 8;
        }

        private static p_2 a(Object composer) {
            return p_2.of((Composer) composer);
        }

        public Object invoke(Object a, Object b) { return ((Function2) block).invoke(a(a), b); }
        public Object invoke(Object a, Object b, Object c) { return ((Function3) block).invoke(a, a(b), c); }
        public Object invoke(Object a, Object b, Object c, Object d) { return ((Function4) block).invoke(a, b, a(c), d); }
        public Object invoke(Object a, Object b, Object c, Object d, Object e) {
            return ((Function5) block).invoke(a, b, c, a(d), e);
        }
        public Object invoke(Object a, Object b, Object c, Object d, Object e, Object f) {
            return ((Function6) block).invoke(a, b, c, d, a(e), f);
        }
        public Object invoke(Object a, Object b, Object c, Object d, Object e, Object f, Object g) {
            return ((Function7) block).invoke(a, b, c, d, e, a(f), g);
        }
        public Object invoke(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h) {
            return ((Function8) block).invoke(a, b, c, d, e, f, a(g), h);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Block && Objects.equals(block, ((Block) other).block);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(block);
        }
    }
}
