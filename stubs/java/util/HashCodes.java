// Stand-in for R8 outlines under a decompiled name: a data class's hash step for a boolean or a long.
package util;

public class HashCodes extends HashingUtils {
    public static int mixBoolean(int hash, int factor, boolean value) { return compose.ComposeErrorFactory.mixHash(value, hash, factor); }
}
