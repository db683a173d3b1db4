// Stand-in for an R8 outline under a decompiled name: a data class's hash step for an int field.
package sizing;

public class SizeMode {
    public static int mixInt(int value, int hash, int factor) { return (hash + value) * factor; }
}
