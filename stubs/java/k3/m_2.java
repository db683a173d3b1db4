// Stand-in for kotlin.io.TextStreamsKt (j = readText) under its decompiled name (an R8-merged class).
package k3;

public final class m_2 {
    public static String j(java.io.Reader reader) {
        return kotlin.io.TextStreamsKt.readText(reader);
    }
}
