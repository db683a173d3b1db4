// Stand-in for kotlin.jvm.internal.Ref.LongRef under its shrunk name.
package C7;

public class x_2 {
    public long f;
}
