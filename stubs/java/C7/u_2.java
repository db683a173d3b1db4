// Stand-in for kotlin.jvm.internal.Ref.BooleanRef under its shrunk name.
package C7;

public final class u_2 {
    public boolean f;

    public u_2(int kind) {
    }
}
