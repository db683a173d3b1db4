// Stand-in for androidx.compose.runtime.ScopeUpdateScope under its decompiled name: holds the restart block.
package runtime;

import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class ScopeUpdater implements ScopeUpdateScope {
    public Function2 block;

    protected Function2 block() {
        return block;
    }

    @Override
    public void updateScope(Function2<? super androidx.compose.runtime.Composer, ? super Integer, Unit> block) {
        this.block = block;
    }
}
