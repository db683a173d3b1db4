// Stand-in for kotlin.jvm.functions.Function0 under its decompiled name.
package B7;

public interface Function0 extends wa.a_2 {
}
