// Stand-in for an R8 outline under a decompiled name: a data class's hash step (see compose.ComposeErrorFactory).
package hashing;

public class StringFormatter {
    public static int mixString(int hash, int factor, Object value) { return compose.ComposeErrorFactory.mixHash(value, hash, factor); }
}
