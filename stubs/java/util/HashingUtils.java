// Stand-in for R8 outlines under a decompiled name: a data class's hash step for a long and its toString end (see compose.ComposeErrorFactory).
package util;

public class HashingUtils {
    public static int mixLong(long value, int hash, int factor) { return compose.ComposeErrorFactory.mixHash(value, hash, factor); }
    public static String appendFlagAndClose(StringBuilder sb, boolean value, char end) { return compose.ComposeErrorFactory.appendClosing(sb, value, end); }
}
