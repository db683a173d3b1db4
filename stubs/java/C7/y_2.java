// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under its shrunk name.
package C7;

public final class y_2 {
    public Object f;

    public y_2(int kind) {
    }
}
