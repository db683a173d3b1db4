// Stand-in for kotlin.jvm.functions.Function2 under its decompiled name.
package wa;

public interface e_2 extends kt.functions.AsyncFunction {
}
