// Stand-in for the restart blocks of Compose foundation/animation composables whose bodies were inlined into app files:
// re-calls the composable by class and method name, so the stand-in does not tie the build to that file.
package androidx.compose.foundation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class RestartBlock implements Function2<Object, Object, Object> {
    private final String owner;
    private final String method;
    private final Object[] args;
    private final int changed;

    /** args are the composable's arguments before the composer; changed is the flag word after it. */
    public RestartBlock(String owner, String method, Object[] args, int changed) {
        this.owner = owner;
        this.method = method;
        this.args = args;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        Object[] all = java.util.Arrays.copyOf(args, args.length + 2);
        all[args.length] = composer;
        all[args.length + 1] = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        try {
            for (Method m : Class.forName(owner).getMethods()) {
                if (m.getName().equals(method) && m.getParameterCount() == all.length) {
                    m.invoke(null, all);
                    return Unit.INSTANCE;
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(owner + "." + method, e);
        }
        throw new IllegalStateException("no " + owner + "." + method);
    }
}
