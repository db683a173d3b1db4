// Stand-in for kotlin.jvm.functions.Function2 under its decompiled name.
package functions;

public interface Function2 extends functions.AsyncFunction {
}
