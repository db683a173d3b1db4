// Stand-in for an R8 outline under a decompiled name: a data class's hash step (see compose.ComposeErrorFactory).
package app.hashing;

public class StringFormatter extends hashing.StringFormatter {
    public static int combine(int hash, int factor, Object value) { return mixString(hash, factor, value); }
}
