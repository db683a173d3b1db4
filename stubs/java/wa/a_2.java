// Stand-in for kotlin.jvm.functions.Function0 under its decompiled name.
package wa;

public interface a_2 extends a.b_2 {
}
