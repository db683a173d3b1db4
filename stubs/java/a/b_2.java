// Stand-in for kotlin.jvm.functions.Function0 under its decompiled name.
package a;

public interface b_2 extends kt.functions.ActionCallback {
}
