// Stand-in for R8 outlines under a decompiled name: a data class's hash step and toString end (see V.d0_2).
package v;

public class m_2 {
    public static int f(int hash, int factor, boolean value) { return (hash + Boolean.hashCode(value)) * factor; }
    public static String n(StringBuilder sb, boolean value, char end) { return V.d0_2.r(sb, value, end); }
    /** Creates a MutableInteractionSource and remembers it in the current slot. */
    public static B.k i(androidx.compose.runtime.Composer composer) {
        B.k source = new B.k();
        composer.updateRememberedValue(source);
        return source;
    }
}
