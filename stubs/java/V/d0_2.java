// Stand-in for R8 outlines under a decompiled name: composer group calls and string building.
package V;

import kotlin.NoWhenBranchMatchedException;

/**
 * Outlined helpers: k opens and at once closes a replace group and returns, rather than throws, a
 * NoWhenBranchMatchedException; n to r join strings.
 */
public class d0_2 {
    public static NoWhenBranchMatchedException k(int key, runtime.Composer composer, boolean isNode) {
        composer.startReplaceGroup(key);
        composer.end(isNode);
        return new NoWhenBranchMatchedException();
    }

    public static Object l(int key, int innerKey, p_2 composer) {
        composer.R(key);
        composer.R(innerKey);
        return composer.G();
    }

    public static String n(String first, String second) { return first + second; }
    public static String o(String first, String second, String third) { return first + second + third; }
    public static StringBuilder u(String first, Object second, String third) { return new StringBuilder(first).append(second).append(third); }
    public static String p(StringBuilder sb, int value, char end) { return r(sb, value, end); }

    public static String r(StringBuilder sb, Object value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
