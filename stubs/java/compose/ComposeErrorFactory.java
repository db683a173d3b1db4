// Stand-in for R8 outlines under a decompiled name: a data class's hash step and toString end (see V.d0_2).
package compose;

import java.util.Objects;

public class ComposeErrorFactory extends V.d0_2 {
    public static int mixHash(Object value, int hash, int factor) { return (hash + Objects.hashCode(value)) * factor; }
    public static String appendClosing(StringBuilder sb, Object value, char end) { return r(sb, value, end); }
}
