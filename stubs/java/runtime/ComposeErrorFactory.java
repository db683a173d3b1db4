// Stand-in for R8 outlines under a decompiled name (the work is in V.d0_2).
package runtime;

import kotlin.NoWhenBranchMatchedException;

public class ComposeErrorFactory extends V.d0_2 {
    public static NoWhenBranchMatchedException createError(int key, Composer composer, boolean isNode) { return k(key, composer, isNode); }
    public static NoWhenBranchMatchedException branchError(int key, Composer composer, boolean isNode) { return k(key, composer, isNode); }
    public static NoWhenBranchMatchedException invalidBranch(int key, Composer composer, boolean isNode) { return k(key, composer, isNode); }
    public static String appendAndClose(StringBuilder sb, Object value, char end) { return r(sb, value, end); }
    public static String prefixedMessage(int value, String prefix, String suffix) { return prefix + value + suffix; }

    public static Object startAndRemember(int key, int innerKey, Composer composer) {
        composer.startReplaceGroup(key);
        composer.startReplaceGroup(innerKey);
        return composer.rememberedValue();
    }
}
