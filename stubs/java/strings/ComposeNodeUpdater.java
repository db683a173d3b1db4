// Stand-in for an R8 string-concatenation outline under a decompiled name.
package strings;

public final class ComposeNodeUpdater {
    public static String join(String first, String second) { return first + second; }
}
