// Stand-in for an R8 outline under a decompiled name (see V.d0_2).
package composer;

import kotlin.NoWhenBranchMatchedException;

public class ComposeErrorFactory extends V.d0_2 {
    public static NoWhenBranchMatchedException unexpectedState(int key, runtime.Composer composer, boolean isNode) { return k(key, composer, isNode); }
}
