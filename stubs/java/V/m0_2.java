// Stand-in for androidx.compose.runtime.RecomposeScopeImpl under its decompiled name: runs the restart block d (or block) with the V.p_2 adapter.
package V;

import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class m0_2 extends app.compose.ScopeUpdater {
    public Function2 d;

    @Override
    protected Function2 block() {
        return d != null ? d : block;
    }

    public static m0_2 of(ScopeUpdateScope scope) {
        if (scope == null) return null;
        m0_2 holder = new m0_2();
        scope.updateScope((composer, changed) -> {
            Function2 restart = holder.block();
            if (restart != null) restart.invoke(p_2.of(composer), changed);
            return Unit.INSTANCE;
        });
        return holder;
    }
}
