// Stand-in for an R8 outline under a decompiled name: a data class's hash step (see compose.ComposeErrorFactory).
package app.layout;

public class SizeMode {
    public static int combineHash(Object value, int hash, int factor) { return compose.ComposeErrorFactory.mixHash(value, hash, factor); }
}
